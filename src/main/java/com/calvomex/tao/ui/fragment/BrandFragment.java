/*
 * Shows a vertical list of brands under a header of top products, both fetched from the recommend
 * API. onCreateView binds the layout, sets up the list, then starts both loads. Scrolling near the
 * end fetches the next brand page, pull-to-refresh fetches page 0, and tapping the loading layout
 * retries both. Responses arrive on the main thread and update the shared adapter, page counter
 * and loading flag. Image loading pauses while the list moves and resumes when it settles.
 */
package com.calvomex.tao.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.BrandAdapter;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.FragmentBrandBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.ListDecoration;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BrandFragment extends Fragment {

    private FragmentBrandBinding binding;
    private BrandAdapter adapter;
    /**
     * Set on every scroll and read when scrolling stops to decide whether to fetch more.
     */
    private int lastVisiblePosition;
    /**
     * Next brand page for paged loads; it advances only after a non-empty page.
     */
    private int page = 0;
    /**
     * Counts automatic header re-requests; nothing shown resets it, so at most three retries
     * happen in total.
     */
    private int retryCount;
    /**
     * Stops paged loads from overlapping; refresh loads neither check nor change it.
     */
    private boolean loadingBrands;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand, null);
        binding = DataBindingUtil.bind(view);
        initList();
        // Both loads start before the view is returned, so binding and adapter must already be
        // set.
        loadTopProducts();
        loadBrands(false);
        return view;
    }

    private void initList() {
        adapter = new BrandAdapter(getActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        int padding = AppUtils.dpToPixels(10.0F);
        binding.recyclerView.addItemDecoration(new ListDecoration(padding, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with getItemCount() at 30, a load starts when scrolling stops with the
                // last visible position at 25 or more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > adapter.getItemCount() - 6) {
                    loadBrands(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("brand_fragment");
                } else {
                    ImageLoader.pauseLoad("brand_fragment");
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
                loadBrands(true);
            }
        });
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTopProducts();
                loadBrands(false);
            }
        });
    }

    private void loadTopProducts() {
        // This local page shadows the field, so the header request always asks for page 1.
        int type = 1;
        int page = 1;
        ApiClient.getInstance().createRecommendApi()
                .getPreRecommend("dapai_list", type, page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response res) {
                        handleResponse(res);
                    }

                    public void handleResponse(Response<List<Product>> response) {
                        if (response.code == Constants.CODE_SUCCESS && !AppUtils.isEmpty(response.data)) {
                            List<Product> products = response.data;
                            // Keeps at most the first 20 products for the header.
                            if (products.size() > 20) products = products.subList(0, 20);
                            adapter.setHeaderProducts(products);
                            // Moves the list back to its first position once the header data is
                            // set.
                            binding.recyclerView.scrollToPosition(0);
                        } else {
                            // A bad code or empty data re-requests at once, up to three times. A
                            // thrown error only shows a toast and logs the trace, with no retry.
                            if (retryCount >= 3) return;
                            retryCount++;
                            loadTopProducts();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        ToastUtils.show("加载品牌热门推荐失败");
                        throwable.printStackTrace();
                    }
                });
    }

    private void loadBrands(final boolean refresh) {
        if (!refresh) {
            if (loadingBrands) return;
            loadingBrands = true;
        }
        // The full-screen spinner appears only when the list is empty, so paging or refreshing a
        // filled list leaves it hidden.
        if (adapter.getItemCount() == 0)
            binding.loadingLayout.showLoading();

        // Refresh always asks for page 0 and leaves the page counter alone.
        int req_page = refresh ? 0 : page;

        ApiClient.getInstance().createRecommendApi().getBrands("brand", req_page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response res) {
                        handleResponse(res);
                    }

                    public void handleResponse(Response<List<Brand>> response) {
                        // Clears the guard first, so a later scroll can page again even if the
                        // steps below throw.
                        if (!refresh) loadingBrands = false;
                        finishRefresh();
                        // Refresh and paged results both go through appendBrands.
                        adapter.appendBrands(response.data);
                        // Example: a non-empty page 2 sets page to 3 for the next scroll. An empty
                        // page keeps 2, so the next scroll asks for page 2 again.
                        if (!refresh && !AppUtils.isEmptyList(response.data)) {
                            page++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        if (!refresh) loadingBrands = false;
                        finishRefresh();
                        // The error view shows only when there is nothing to display; otherwise
                        // the existing rows stay.
                        if (adapter.getItemCount() == 0)
                            binding.loadingLayout.showError();
                    }
                });
    }

    private void finishRefresh() {
        binding.loadingLayout.hide();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("brand");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("brand");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter is null until onCreateView runs. After that, showing the tab re-requests the
        // header if it is still missing.
        if (isVisibleToUser && adapter != null) {
            if (!adapter.hasHeader()) {
                loadTopProducts();
            }
        }
    }
}
