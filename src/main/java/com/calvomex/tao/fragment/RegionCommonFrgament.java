/*
 * Base fragment that shows one region's products in a two-column pull-to-refresh grid, loaded from
 * a URL template that a subclass passes to setUrl before the view is created. onCreateView builds
 * the views and starts a first refresh; pulling down refreshes again, and stopping a scroll near
 * the end of the list asks for the next page. fetchProduct lets only one request run at a time
 * through isLoading, fills the region id into the template, and sends the result to doOnSuccess or
 * doOnFailed. Setting isLoadData makes the next visibility change to visible trigger one refresh.
 */
package com.calvomex.tao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.activity.TAOApplication;
import com.calvomex.tao.adapter.CommAdapter;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.listener.OnResultListener;
import com.calvomex.tao.manager.ImageLoader;
import com.calvomex.tao.net.NetService;
import com.calvomex.tao.utils.CommonUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.ProductGridViewDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class RegionCommonFrgament extends Fragment {
    /**
     * Region id that fetchProduct puts in place of the * in mUrl.
     */
    protected String mRid;
    protected String mUrl;
    /**
     * Read only in initView, when the grid decoration is built, so it must be set before the view
     * is created.
     */
    protected boolean mMarginTop;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mEmptyLayout;
    protected CommAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Adapter position of the last visible cell, refreshed on every scroll and read when scrolling
     * stops.
     */
    private int mLastVisibleItem;
    /**
     * True while a request is in flight; further fetchProduct calls are ignored until a callback
     * clears it.
     */
    private boolean isLoading = false;
    /**
     * One-shot flag consumed by setUserVisibleHint.
     */
    public boolean isLoadData = false;
    private View mFeedbackView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_region_common, null);
        initView(view);
        // Runs after initView because the first fetch uses the refresh layout, the adapter and the
        // empty layout that initView sets up.
        initData();
        return view;
    }

    protected void initData() {
        fetchProduct(true);
    }

    private void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_widget);
        // Moves the refresh spinner down to 24dp, converted to pixels for the current screen.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_pink);

        mRecycleView = view.findViewById(android.R.id.list);
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecycleView.setLayoutManager(mGridLayoutManager);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        int padding = CommonUtils.dip2px(8);
        ProductGridViewDividerItemDecoration decoration = new ProductGridViewDividerItemDecoration(padding, mMarginTop);
        mRecycleView.addItemDecoration(decoration);
        mAdapter = new CommAdapter(getActivity(), new ArrayList<Product>());
        mRecycleView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout
                .OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchProduct(true);
            }
        });
        mRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when the list comes to rest near its end: with 20
                // items, positions 18 and 19 pass the check (greater than 17), position 17 does
                // not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem > mAdapter.getItemCount()
                        - 3) {
                    fetchProduct(false);
                }
                // Image loading is paused while the user drags and resumed when scrolling stops;
                // the settling state changes neither.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resume();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ImageLoader.pause();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });

        mEmptyLayout = view.findViewById(R.id.empty_layout);
        // When the app gender value is 1, the empty-state tip gets a different text.
        if (TAOApplication.getInstance().gender == 1) {
            TextView tip = view.findViewById(R.id.feedback_tip);
            tip.setText(R.string.search_empty_man);
        }
        view.findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.openFeedback(getActivity());
            }
        });
    }

    public void fetchProduct(final boolean refresh) {
        if (!isLoading) {
            isLoading = true;
            // The * is replaced in mUrl itself, so after the first request the URL no longer
            // contains * and later calls keep the same region; with mRid null the * stays in the
            // URL.
            if (mRid != null && mUrl.contains("*")) {
                mUrl = mUrl.replace("*", mRid);
            }
            // Only a refresh shows the spinner; a page request loads silently, though both
            // callbacks stop it.
            if (mSwipeRefreshLayout != null && refresh) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            NetService.getInstance().fetchRegionProduct(mUrl, new OnResultListener() {
                @Override
                public void onComplete(List<Product> beans) {
                    // Both callbacks clear isLoading before anything else so the next pull or
                    // scroll can start a request.
                    isLoading = false;
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    doOnSuccess(refresh, beans);
                }

                @Override
                public void onError(int errorCode) {
                    isLoading = false;
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    doOnFailed();
                }
            });
        }
    }

    /**
     * An empty result hides the grid, except when a later page comes back empty while items are
     * already shown. A refresh goes to the front of the adapter and a page goes to the end.
     */
    protected void doOnSuccess(boolean refresh, List<Product> data) {
        if (CommonUtils.isEmptyList(data)) {
            if (!refresh && mAdapter.getItemCount() > 0) {
                return;
            }
            mEmptyLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (refresh) {
                mAdapter.addHeader(data);
            } else {
                mAdapter.addLast(data);
            }
        }
    }

    public void cleanData() {
        // The adapter only exists once the view is created, so calls before that do nothing.
        if (mAdapter != null) {
            mAdapter.cleanData();
        }
    }

    private void doOnFailed() {
        ToastUtils.show(R.string.load_failed);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is cleared after the fetch, so it causes only one refresh until it is set
        // again.
        if (isVisibleToUser && isLoadData) {
            fetchProduct(true);
            isLoadData = false;
        }
    }
}
