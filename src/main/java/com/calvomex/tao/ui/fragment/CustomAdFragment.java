/*
 * Shows a two-column product grid fetched through getAd from the URL in the arguments, page by
 * page from 0. One Subscription field tracks the request in flight: a paged load is dropped while
 * it runs, and a refresh cancels it and starts again at page 0. Scroll, pull-to-refresh, the
 * loading layout click and the visibility hint all go through loadProducts. Results reach
 * onProductsLoaded on the main thread, which updates page, the adapter and the loading views.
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CustomAdFragment extends Fragment {

    private FragmentTabBinding binding;
    private String url;
    private CommProductAdapter adapter;
    /**
     * Starts at 0, the same page refresh asks for, so the first paged load and a refresh fetch the
     * same data.
     */
    private int page = 0;
    private int lastVisiblePosition;
    /**
     * The latest request; while it is still subscribed, it marks a load as in flight.
     */
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_tab, null);
        binding = DataBindingUtil.bind(mView);
        url = getArguments().getString("url");
        initList();
        loadProducts(false);
        return mView;
    }

    private void initList() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                AppUtils.setGridPadding(outRect, pos);
            }
        });
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommProductAdapter(getContext(), null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // No loading flag is checked here, because loadProducts drops the call while a
                // request is still subscribed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > adapter.getItemCount() - 4) {
                    loadProducts(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("custom_ad_fragment");
                } else {
                    ImageLoader.pauseLoad("custom_ad_fragment");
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
        // Only a non-empty paged result moves page forward; refresh and empty pages keep it.
        if (!refresh && !AppUtils.isEmptyList(list))
            page++;

        // The refresh spinner stops for every result, paged or refresh.
        binding.refreshLayout.finishRefresh();

        // An empty result with rows already shown still reaches the adapter as an empty prepend or
        // append. The loading layout stays up only to show the error.
        if (AppUtils.isEmptyList(list) && adapter.getItemCount() == 0) {
            binding.loadingLayout.showError();
        } else {
            binding.loadingLayout.hide();
            if (refresh) {
                adapter.prependProducts(list);
            } else {
                adapter.appendProducts(list);
            }
        }
    }

    private void loadProducts(final boolean refresh) {
        // Example: a scroll during a running request returns here. A refresh instead unsubscribes
        // it, so its callbacks never run and page is not advanced for it, then asks for page 0.
        if (subscription != null && !subscription.isUnsubscribed()) {
            if (!refresh) return;
            subscription.unsubscribe();
        }
        int req_page = page;
        if (refresh) req_page = 0;

        // The full-screen loading view appears only when there are no rows to cover.
        if (adapter != null && adapter.getItemCount() == 0)
            binding.loadingLayout.showLoading();
        requestProducts(refresh, req_page);
    }

    private void requestProducts(final boolean refresh, int page) {
        // Replacing the field is safe to track because any earlier request has finished or was
        // just unsubscribed.
        subscription = ApiClient.getInstance().createRecommendApi()
                .getAd(url, page)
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

                    // page stays unchanged on failure, so the next paged load asks for the same
                    // page.
                    public void handleError(Throwable throwable) {
                        if (adapter.getItemCount() == 0)
                            binding.loadingLayout.showError();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getView() being non-null means initList has run, so adapter and binding exist. The URL
        // is re-read from the arguments if it is still empty.
        if (isVisibleToUser && getView() != null && adapter.getItemCount() == 0) {
            if (AppUtils.isEmpty(url)) url = getArguments().getString("url");
            loadProducts(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes any pending request so its callbacks never touch the binding after the view
        // is gone.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroyView();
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
}
