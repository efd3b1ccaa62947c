/*
 * Shows a two-column product grid for the category id passed in the arguments, fetched page by
 * page from the recommend API. Scrolling near the end appends the next page, pull-to-refresh
 * fetches page 0 and prepends it, and tapping the loading layout retries. Every request is added
 * to one CompositeSubscription, which onDestroyView clears. The loading flag is shared by the
 * scroll and visibility triggers to avoid duplicate paged loads.
 */
package com.calvomex.tao.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.FragmentTabBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BrandHotFragment extends Fragment {
    /**
     * -1 means onCreateView has not read the arguments yet, and setUserVisibleHint skips loading
     * until then. A missing "cid" argument becomes 0, not -1.
     */
    private int cid = -1;
    private FragmentTabBinding binding;
    private CommProductAdapter adapter;
    /**
     * Paged loads start at 1, and refresh asks for page 0.
     */
    private int page = 1;
    private int lastVisiblePosition;
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * True while a paged load is in flight. The scroll and visibility triggers check it, but
     * loadProducts does not.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, null);
        binding = DataBindingUtil.bind(view);
        cid = getArguments().getInt("cid", 0);
        initList();
        loadProducts(false);
        return view;
    }

    private void initList() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // The adapter position decides the cell padding, so both columns get offsets from
                // one rule.
                AppUtils.setGridPadding(outRect, pos);
            }
        });
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommProductAdapter(getContext(), null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with 20 items, a load starts when scrolling stops with the last visible
                // position at 17 or more and no paged load running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && lastVisiblePosition > adapter.getItemCount() - 4) {
                    loadProducts(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("brand_hot_fragment");
                } else {
                    ImageLoader.pauseLoad("brand_hot_fragment");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        ShopView header = new ShopView(getActivity());
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtils.playDoneSound();
                loadProducts(true);
            }
        });
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loadingLayout.showLoading();
                loadProducts(false);
            }
        });
    }

    public void showEmptyViewIfNeeded() {
        // One item or fewer counts as empty, and a null adapter means the list is not set up yet.
        if (adapter == null || adapter.getItemCount() <= 1) {
            binding.loadingLayout.showLoading();
        }
    }

    public void onProductsLoaded(boolean refresh, List<Product> list) {
        // Only a non-empty paged result advances page, so an empty page is asked for again next
        // time.
        if (!refresh && !AppUtils.isEmptyList(list))
            page++;
        if (!refresh) loading = false;

        binding.loadingLayout.hide();
        binding.refreshLayout.finishRefresh();

        // An empty result with nothing shown becomes the error view; otherwise even an empty list
        // goes to the adapter.
        if (AppUtils.isEmptyList(list) && adapter.getItemCount() == 0) {
            binding.loadingLayout.showError();
        } else {
            if (refresh) {
                // Refresh results go ahead of the existing items instead of replacing them.
                adapter.prependProducts(list);
            } else {
                adapter.appendProducts(list);
            }
        }
    }

    private void loadProducts(final boolean refresh) {
        int req_page = page;
        if (refresh) req_page = 0;
        // Refresh does not set loading, so it can run alongside a paged load.
        if (!refresh) loading = true;

        if (adapter != null && adapter.getItemCount() == 0)
            binding.loadingLayout.showLoading();
        requestProducts(refresh, req_page);
    }

    private void requestProducts(final boolean refresh, int page) {
        // cid goes into the same argument slot that BrandFragment fills with a fixed 1.
        subscriptions.add(ApiClient.getInstance().createRecommendApi()
                .getPreRecommend("dapai_list", cid, page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response res) {
                        handleResponse(res);
                    }

                    public void handleResponse(Response<List<Product>> response) {
                        onProductsLoaded(refresh, response.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // On failure, page stays unchanged and loading is cleared, so the next scroll
                    // retries the same page.
                    public void handleError(Throwable throwable) {
                        if (adapter.getItemCount() == 0)
                            binding.loadingLayout.showError();
                        binding.refreshLayout.finishRefresh();
                        if (!refresh) loading = false;
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs before super, when the tab is shown with its view created, the list empty and no
        // paged load running.
        if (cid != -1 && isVisibleToUser && (adapter == null || adapter.getItemCount() == 0) && !loading) {
            loadProducts(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("women");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("women");
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending requests so their callbacks never touch the destroyed
        // binding, and it leaves the composite usable for a recreated view.
        subscriptions.clear();
        super.onDestroyView();
    }
}
