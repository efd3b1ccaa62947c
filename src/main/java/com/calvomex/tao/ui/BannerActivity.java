/*
 * Shows the products of the Banner passed in the "banner" intent extra as a two-column grid,
 * loading them page by page from the recommend API. fetchBannerProducts runs once at start, from
 * the loading layout's retry button, and when scrolling stops near the end of the list. The
 * loading flag keeps scroll triggers from starting overlapping requests. Results arrive on the
 * main thread and are appended to the adapter, and page advances only when a reply is non-empty.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.BaseFeatureAdapter;
import com.calvomex.tao.adapter.FeatureGridAdapter;
import com.calvomex.tao.bean.Banner;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.BaseFeatureBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.GridDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BannerActivity extends BaseFragmentActivity implements View.OnClickListener {

    private BaseFeatureBinding binding;
    private BaseFeatureAdapter adapter;
    private Banner banner;
    /**
     * Zero-based page number sent with banner.type. It moves on only after a non-empty reply, so
     * an empty or failed page is requested again the next time.
     */
    private int page = 0;
    // True while a page request is outstanding
    private boolean loading;
    // recyclerView中显示的最后一项的位置
    private int lastVisiblePosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_feature);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        banner = getIntent().getParcelableExtra("banner");

        // The extra is read as a Parcelable, and a missing one gives null. The screen then
        // finishes before the adapter or any request exists.
        if (banner == null) {
            ToastUtils.show("程序异常，请退出应用重试~");
            finish();
            return;
        }

        if (TextUtils.isEmpty(banner.name))
            binding.includedLayout.titleText.setText("专场");
        else
            binding.includedLayout.titleText.setText(banner.name);
        binding.includedLayout.backView.setVisibility(View.VISIBLE);
        binding.includedLayout.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Tapping the retry button of the loading layout retries the current page.
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchBannerProducts();
            }
        });
        // Called before the adapter is created. This works because the reply is delivered later on
        // the main thread. hasData already returns false while adapter is null, so the full
        // loading view shows.
        fetchBannerProducts();

        adapter = new FeatureGridAdapter(this, null);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.recyclerView.addItemDecoration(new GridDecoration(10, false));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // 当recyclerView滚动到底部，会出现上拉加载
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滚动停止，并且显示的最后一项位置大于总长度-4 显示上拉加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > adapter.getItemCount() - 4 && !loading) {
                    fetchBannerProducts();
                }
                // Images tagged "banner" load only while the list is idle, so they do not compete
                // with scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("banner");
                } else {
                    ImageLoader.pauseLoad("banner");
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
                // findLastVisibleItemPosition 属于 LinearLayoutManager，所以这里需要先对 rvLayoutManager 进行强制类型转换
                if (rvLayoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) rvLayoutManager)
                            .findLastVisibleItemPosition();
                } else {
                    lastVisiblePosition = ((GridLayoutManager) rvLayoutManager)
                            .findLastVisibleItemPosition();
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Appends rather than replaces, so each page extends the grid in request order.
     */
    public void onComplete(List <Product> products) {
        adapter.addProducts(products);
    }

    public void onError() {
        ToastUtils.show("onError");
    }

    /**
     * Decides whether a fetch shows the full-screen loading view, which happens only before the
     * adapter exists or while it holds no items.
     */
    public boolean hasData() {
        if (adapter == null) {
            return false;
        } else {
            return adapter.getItemCount() > 0;
        }
    }

    public void stopLoadingView() {
    }

    public void showLoadingView() {
        binding.loadingLayout.showLoading();
    }

    public void showRetry() {
        binding.loadingLayout.showRetry();
    }

    public void hide() {
        binding.loadingLayout.hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The subscription is kept in the inherited subscriptions collection. loading is set before
     * subscribing so that scroll events during the request do not start another one.
     */
    public void fetchBannerProducts() {
        if (!hasData()) {
            showLoadingView();
        }

        loading = true;
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getBanner(banner.type, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<List<Product>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing loading lets a later scroll stop try again. The retry view is
                        // shown even when items are already listed.
                        loading = false;
                        showRetry();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<List<Product>> response) {
                        handleProducts(response);
                    }

                    private void handleProducts(Response<List<Product>> response) {
                        // Order on success: clear the flag, hide the loading view, append the
                        // items, then advance page only if the list was non-empty.
                        loading = false;
                        hide();
                        onComplete(response.data);
                        if (!AppUtils.isEmptyList(response.data)) {
                            page++;
                        }
                    }
                }));
    }
}
