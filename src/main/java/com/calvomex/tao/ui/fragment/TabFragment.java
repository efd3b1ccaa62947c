/*
 * Shows one feature's products as a two-column grid under a full-width category header and pages
 * through them with the recommend API. onCreateView reads the "feature" argument before
 * setupViews, because the header is built from feature.categories. Loads start when the tab first
 * becomes visible while empty, when scrolling stops near the end, on pull-to-refresh, and on a tap
 * on the retry view. Loads that are not refreshes share page and loadingMore with the RxJava
 * callbacks, and those callbacks run on the main thread. Because the header is always the
 * adapter's first item, an item count of 1 is the test for "no products".
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CategoryAdapter;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.FragmentTabBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.CategoryActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TabFragment extends Fragment {
    private FragmentTabBinding binding;
    private Feature feature;
    /**
     * Index of the next page to request for an append; it advances only after a non-refresh
     * response with a non-empty list, and refreshes neither use nor change it.
     */
    private int page = 0;
    private CategoryAdapter categoryAdapter;
    private CommProductAdapter productAdapter;
    /**
     * Adapter position of the last visible item, written in onScrolled and read when scrolling
     * stops to decide whether to fetch the next page.
     */
    private int lastVisiblePosition;
    /**
     * True from the start of a non-refresh load until its response or error arrives, so the scroll
     * and visibility triggers cannot start a second one; refresh loads never set it.
     */
    private boolean loadingMore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab, null);
        binding = DataBindingUtil.bind(root);
        // Must happen before setupViews, since createCategoryHeader reads feature.categories.
        feature = getArguments().getParcelable("feature");
        setupViews();
        return root;
    }

    private void setupViews() {
        // Two columns; the span lookup below makes position 0, the header, take both columns and
        // every product take one.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // The header gets uniform padding, while products are passed pos - 1 so grid
                // padding counts from the first product: adapter position 1 is grid index 0,
                // position 2 is grid index 1.
                if (pos == 0) {
                    AppUtils.setUniformPadding(outRect, pos);
                } else {
                    AppUtils.setGridPadding(outRect, pos - 1);
                }
            }
        });

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts with a null product list and the category header as its only item, which is why a
        // count of 1 means empty.
        productAdapter = new CommProductAdapter(getContext(), null);
        productAdapter.setHeaderView(createCategoryHeader());
        binding.recyclerView.setAdapter(productAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With 21 items (the header plus 20 products), the next page loads once the last
                // visible position is above 17, that is, one of the last three items (18 to 20).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore
                        && lastVisiblePosition > productAdapter.getItemCount() - 4) {
                    loadProducts(false);
                }

                // Image requests under this tag pause while the list is dragged or flinging and
                // resume once it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("tab_fragment");
                } else {
                    ImageLoader.pauseLoad("tab_fragment");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Uses the final layoutManager captured from setupViews.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        ShopView shopView = new ShopView(getActivity());
        binding.refreshLayout.setRefreshHeader(shopView);
        binding.refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtils.playDoneSound();
                // Pull-to-refresh always asks for page 0 and prepends the result.
                loadProducts(true);
            }
        });

        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry shows the loading view and fetches the current page again.
                binding.loadingLayout.showLoading();
                loadProducts(false);
            }
        });
    }

    /**
     * Starts no request: it only shows the loading view, and only when the adapter holds at most
     * the header or setup has not run.
     */
    public void refreshIfEmpty() {
        if (productAdapter == null || productAdapter.getItemCount() <= 1) {
            binding.loadingLayout.showLoading();
        }
    }

    /**
     * Entry point for a product list fetched elsewhere. An empty or null list changes nothing
     * except showing the error view when no products are shown. Otherwise refresh prepends and any
     * other call appends.
     */
    public void showProducts(boolean refresh, List<Product> products) {
        binding.refreshLayout.finishRefresh();
        // This is the same adapter that setupViews stored in productAdapter.
        CommProductAdapter commProductAdapter = (CommProductAdapter) binding.recyclerView.getAdapter();

        if (AppUtils.isEmptyList(products)) {
            // The header is always there, so a count of 1 means no products.
            if (commProductAdapter.getItemCount() <= 1) {
                binding.loadingLayout.showError();
            }

            return;
        }

        if (refresh) {
            commProductAdapter.prependProducts(products);
        } else {
            commProductAdapter.appendProducts(products);
        }
    }

    private View createCategoryHeader() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.category_header, null);
        GridView categoryView = view.findViewById(R.id.category);
        categoryView.setBackground(AppUtils.createStyledDrawable("#FFFFFF", "", 0f, 8f));
        // Four columns, so eight categories fill two rows.
        categoryView.setNumColumns(4);

        // A solid white selector replaces the default pressed highlight.
        categoryView.setSelector(new ColorDrawable(0xFFFFFFFF));

        categoryAdapter = new CategoryAdapter(getContext(), feature.categories);
        categoryView.setAdapter(categoryAdapter);
        categoryView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same list given to CategoryAdapter, so a cell and its
                // category always match.
                Category category = feature.categories.get(position);
                // Only type -1 with config.showCoupon on opens the category's herf in
                // WebViewActivity; every other case, including type -1 with coupons off, opens
                // CategoryActivity with the feature type and the category.
                if (category.type == -1 && App.getInstance().config.showCoupon) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", category.herf);
                    intent.putExtra("title", category.text);
                    intent.putExtra("showClose", true);
                    // Each config list is copied into a new ArrayList because
                    // putStringArrayListExtra takes an ArrayList.
                    intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
                    intent.putStringArrayListExtra("tag", new ArrayList<String>(App.getInstance().config.detailTag));
                    intent.putStringArrayListExtra("needDealTag", new ArrayList<String>(App.getInstance().config.needDealTag));
                    intent.putStringArrayListExtra("idTag", new ArrayList<String>(App.getInstance().config.idTag));
                    intent.putStringArrayListExtra("newWebView", new ArrayList<String>(App.getInstance().config.newWebViewTags));
                    getActivity().startActivity(intent);
                } else {
                    Intent categoryIntent = new Intent(getActivity(), CategoryActivity.class);
                    categoryIntent.putExtra("fid", feature.type);
                    categoryIntent.putExtra("category", category);
                    getActivity().startActivity(categoryIntent);
                }
            }
        });

        return view;
    }

    /**
     * Fetches one page of this feature. A refresh asks for page 0 and prepends it; any other call
     * asks for page and appends it.
     */
    private void loadProducts(final boolean refresh) {
        // Without a feature there is nothing to request, so the call is dropped silently.
        if (feature == null) {
            return;
        }

        // A refresh requests page 0 but leaves page untouched, so appends continue where they left
        // off.
        int pageNum = page;
        if (refresh) {
            pageNum = 0;
        } else {
            loadingMore = true;
        }

        // The full-screen loading view appears only while the list holds the header alone; later
        // pages load behind the visible list.
        if (productAdapter != null && productAdapter.getItemCount() == 1) {
            binding.loadingLayout.showLoading();
        }

        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views and fields directly.
        ApiClient.getInstance().createRecommendApi()
                .getFeature(feature.type, -1, pageNum)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The cast is unchecked; the response is expected to carry a list of
                        // products.
                        handleResponse((Response<List<Product>>) o);
                    }

                    private void handleResponse(Response<List<Product>> response) {
                        if (!refresh) {
                            loadingMore = false;
                        }
                        // If page 0 returns 20 products, page becomes 1 and the next scroll load
                        // asks for page 1; an empty page leaves page as it is, so the next attempt
                        // repeats it.
                        if (!refresh && !AppUtils.isEmptyList(response.data)) {
                            page += 1;
                        }

                        // update product adapter
                        if (refresh) {
                            productAdapter.prependProducts(response.data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            productAdapter.appendProducts(response.data);
                        }

                        // The loading view is hidden even when the page came back empty.
                        binding.loadingLayout.hideLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable o) {
                        handleError((Throwable) o);
                    }

                    private void handleError(Throwable throwable) {
                        if (!refresh) {
                            loadingMore = false;
                        }
                        // An error is shown to the user only when the adapter holds no products
                        // (the header alone); otherwise the list stays as it is.
                        if (productAdapter != null && productAdapter.getItemCount() <= 1) {
                            ToastUtils.show("加载失败，请重试");
                            binding.loadingLayout.showError();
                        }

                        // Ends the refresh animation after any error, whether or not the load was
                        // a refresh.
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads lazily the first time the tab becomes visible with no products and no page on its
        // way. This can run before onCreateView, so feature is read from the arguments here as
        // well.
        if (isVisibleToUser && (productAdapter == null || productAdapter.getItemCount() == 1) && !loadingMore) {
            if (feature == null) {
                feature = getArguments().getParcelable("feature");
            }

            loadProducts(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics: onPageStart here pairs with onPageEnd in onPause under the same
        // name "tab".
        MobclickAgent.onPageStart("tab");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("tab");
    }
}
