/*
 * Shows a two-column grid of products for the CustomAd passed in the intent, paged from the ad's
 * dataUrl, with pull-to-refresh on top. loadProducts serves two modes. Paging uses and advances
 * pageNumber and sets the loading flag. Refresh always asks for page 0 and puts the result in
 * front without touching either. Scrolling near the end triggers paging only while loading is
 * clear. The refresh header and the load view's retry click are the other entry points.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.HotBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CommProductListActivity extends BaseFragmentActivity {

    private HotBinding binding;
    private CustomAd customAd;
    private CommProductAdapter productAdapter;
    /**
     * Index of the next page to fetch, starting at 0. Refresh requests never change it.
     */
    private int pageNumber = 0;
    private int lastVisiblePosition;
    /**
     * Set only for paging requests. loadProducts has no guard of its own, so the scroll listener
     * checks this before calling it.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot);
        customAd = getIntent().getParcelableExtra("customAd");
        initViews();
        // Runs after initViews, because loadProducts reads productAdapter.
        loadProducts(false);
    }

    private void initViews() {
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The intent must carry a "customAd" extra, since its title here and its dataUrl in
        // loadProducts are read directly.
        binding.titleBar.titleText.setText(customAd.title);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                AppUtils.setGridPadding(outRect, pos);
            }
        });
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        productAdapter = new CommProductAdapter(this, null);
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load the next page once scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && lastVisiblePosition > productAdapter.getItemCount() - 4) {
                    // The threshold here is 4. With 20 items, a last visible position of 17 passes
                    // (17 > 16) but 16 does not.
                    loadProducts(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeLoad("comm_product_list");
                else
                    ImageLoader.pauseLoad("comm_product_list");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the grid manager captured in initViews instead of asking the RecyclerView
                // for its manager.
                lastVisiblePosition = manager.findLastVisibleItemPosition();
            }
        });
        ShopView refreshHeader = new ShopView(this);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        binding.refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtils.playDoneSound();
                // Refresh fetches page 0 and places its items in front of those already listed.
                loadProducts(true);
            }
        });
        binding.loadView.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown here explicitly because loadProducts shows it only when the list is empty.
                binding.loadView.showLoading();
                loadProducts(false);
            }
        });
    }

    private void loadProducts(final boolean refresh) {
        int page = pageNumber;
        // A refresh requests page 0 whatever pageNumber holds, so pulling down never skips ahead.
        if (refresh) {
            page = 0;
        }
        // Refreshes leave loading alone, so a pull-to-refresh neither blocks nor unblocks scroll
        // paging.
        if (!refresh) loading = true;
        if (productAdapter.getItemCount() == 0) {
            binding.loadView.showLoading();
        }
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getAd(customAd.dataUrl, page).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Response<List<Product>>>() {
            @Override
            public void call(Response<List<Product>> response) {
                if (!refresh) loading = false;
                binding.loadView.dismiss();
                if (refresh) {
                    productAdapter.prependProducts(response.data);
                } else {
                    productAdapter.appendProducts(response.data);
                }
                // Only a non-empty paging result advances pageNumber. For example, a refresh
                // returning 10 items leaves it unchanged.
                if (!AppUtils.isEmptyList(response.data) && !refresh)
                    pageNumber++;
                // finishRefresh is called on success and in both error branches, so the refresh
                // state ends whichever mode started the request.
                binding.refreshLayout.finishRefresh();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!refresh) loading = false;
                // The error view appears only when nothing is listed. With items on screen the
                // load view is just dismissed, and the same page can be fetched again by the next
                // scroll.
                if (productAdapter.getItemCount() == 0) {
                    binding.loadView.showError();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.loadView.dismiss();
                    binding.refreshLayout.finishRefresh();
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
