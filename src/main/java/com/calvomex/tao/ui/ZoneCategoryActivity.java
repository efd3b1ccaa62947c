/*
 * Lists products for one category, passed as a Parcelable "category" extra, in a two-column grid
 * titled with its text. loadProducts requests a page by the category's type, appends it to the
 * adapter and advances page when products arrive. The loading flag keeps at most one request in
 * flight. Scrolling to within the last three items and stopping triggers the next page, and image
 * loading is paused during scrolls. The full-screen loading, failure and retry views only cover
 * the case where the adapter holds no products.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.TopicBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.functions.Action1;

public class ZoneCategoryActivity extends BaseFragmentActivity {

    private TopicBinding binding;
    /**
     * Read once in onCreate; its text sets the title and its type selects the products requested.
     */
    private Category category;
    /**
     * Next page to request; starts at 0 and advances only after a non-empty page.
     */
    private int page;
    private CommProductAdapter adapter;
    private int lastVisiblePosition;
    /**
     * Set for the duration of one request; loadProducts returns at once while it is true, which
     * covers both the scroll trigger and the retry tap.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic);
        category = getIntent().getParcelableExtra("category");
        initViews();
        loadProducts();
    }

    private void initViews() {
        binding.mTitle.mBack.setVisibility(View.VISIBLE);
        binding.mTitle.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mTitle.mTitleText.setText(category.text);
        // The adapter is created here, so this method must run before loadProducts, which
        // reads the adapter's item count.
        adapter = new CommProductAdapter(this, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mRecycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // There is no header here, so the adapter position is used directly as the grid
                // index.
                AppUtils.setGridPadding(outRect, position);
            }
        });
        binding.mRecycleview.setLayoutManager(gridLayoutManager);
        binding.mRecycleview.setAdapter(adapter);
        binding.mLoadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProducts();
            }
        });
        binding.mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // loadProducts drops the call if a request is pending. With 20 items the trigger
                // fires once position 17, 18 or 19 is the last visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > adapter.getItemCount() - 4) {
                    loadProducts();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    ImageLoader.resumeLoad("zone_category");
                } else {
                    ImageLoader.pauseLoad("zone_category");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Adapter position of the last visible item, compared with getItemCount when
                    // scrolling stops.
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    GridLayoutManager gridLayoutManager1 = (GridLayoutManager) layoutManager;
                    lastVisiblePosition = gridLayoutManager1.findLastVisibleItemPosition();
                }
            }
        });
    }

    private void loadProducts() {
        if (loading) {
            return;
        }
        loading = true;
        // Only an empty list shows the full loading view; later pages load behind the existing
        // list.
        if (adapter.getItemCount() == 0) {
            binding.mLoadingLayout.showLoading();
        }
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getForYouByCid(category.type, page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Product>>>() {
                    @Override
                    public void call(Response<List<Product>> response) {
                        loading = false;
                        adapter.appendProducts(response.data);
                        binding.mLoadingLayout.hideLoading();
                        // An empty page leaves page unchanged, so the next trigger requests that
                        // page again.
                        if (!AppUtils.isEmptyList(response.data)) {
                            page++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                        // An error with products on screen just hides the loading view; page is
                        // unchanged, so the next scroll retries it.
                        if (adapter.getItemCount() == 0) {
                            binding.mLoadingLayout.showFailed();
                        } else {
                            binding.mLoadingLayout.hideLoading();
                        }
                    }
                }));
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
}
