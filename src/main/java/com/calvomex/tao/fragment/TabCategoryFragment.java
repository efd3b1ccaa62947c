/*
 * Shows a category screen: a three-column grid of categories in a header above a vertical list of
 * recommended products. The list is filled from a local cache and from the network, and more
 * products are fetched whenever scrolling stops near the end. getInstance returns one shared
 * fragment and fills the category list it and the header grid read. onCreateView builds the views
 * before loading data, because every data callback writes into mProductAdapter. The hasCacheData
 * flag links the cache callback to the network callback: after the cache answers, the next network
 * result clears the list, saves itself as the new cached copy and is then shown.
 */
package com.calvomex.tao.fragment;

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

import com.calvomex.tao.R;
import com.calvomex.tao.activity.TAOApplication;
import com.calvomex.tao.adapter.CategoryAdapter;
import com.calvomex.tao.adapter.CategoryProductAdapter;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.db.DBUtils;
import com.calvomex.tao.listener.OnCompleteListener;
import com.calvomex.tao.listener.OnResultListener;
import com.calvomex.tao.manager.ImageLoader;
import com.calvomex.tao.net.NetService;
import com.calvomex.tao.utils.CommonUtils;
import com.calvomex.tao.widget.CategoryGridViewDividerItemDecoration;
import com.calvomex.tao.widget.ProductListViewDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TabCategoryFragment extends Fragment {
    private CategoryProductAdapter mProductAdapter = null;
    private CategoryAdapter mCategoryAdapter = null;
    private List<Product> mProducts = new ArrayList<Product>();
    private List<Category> mCategories;
    /**
     * Created once when the class loads; every getInstance call returns this same object.
     */
    private static final TabCategoryFragment INSTANCE = new TabCategoryFragment();
    private RecyclerView mCategoryRecycleView;
    private RecyclerView mRecommendRecycleView;
    private View mHeaderView;
    private LinearLayoutManager mLinearLayoutManger;
    /**
     * Adapter position of the last visible row. onScrolled updates it, and it is read when
     * scrolling goes idle.
     */
    private int mLastVisibleItem;
    /**
     * Set by the cache callback and cleared by the first network result that arrives after it.
     */
    private boolean hasCacheData = false;

    public static TabCategoryFragment getInstance() {
        INSTANCE.mCategories = TAOApplication.getInstance().categories;
        // When the application-wide list is null or empty, the database copy is used and stored
        // back on the application. initHeaderView builds its adapter from that application list,
        // so this call must run before the view is created.
        if (CommonUtils.isEmptyList(INSTANCE.mCategories)) {
            List<Category> categories = DBUtils.getInstance().getCategory();
            INSTANCE.mCategories = categories;
            TAOApplication.getInstance().categories = categories;
        }
        return INSTANCE;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_category_fragment, null);
        // initView must run before initData, since the cache and network callbacks call
        // mProductAdapter.
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        fetchProduct();
        DBUtils.getInstance().getCategoryRecommend(new OnCompleteListener<List<Product>>() {
            @Override
            public void onComplete(List<Product> beans) {
                // The flag is set even when the cache is empty, so the next network result is
                // still saved to the database.
                hasCacheData = true;
                if (!CommonUtils.isEmptyList(beans)) {
                    mProductAdapter.addLast(beans);
                }
            }
        });

    }

    private void initView(View view) {
        initHeaderView();
        mRecommendRecycleView = (RecyclerView) view.findViewById(R.id.product_recycleview);
        initHeaderView();
        // 8dp converted to pixels for the spacing between product rows.
        int divider = CommonUtils.dip2px(8);
        mLinearLayoutManger = new LinearLayoutManager(getActivity());
        mRecommendRecycleView.setLayoutManager(mLinearLayoutManger);
        mRecommendRecycleView.setItemAnimator(new DefaultItemAnimator());
        mProductAdapter = new CategoryProductAdapter(getActivity(), mProducts);
        // The header carries the category grid and scrolls with the products as the adapter's
        // header item.
        mProductAdapter.setHeaderView(mHeaderView);
        mRecommendRecycleView.setAdapter(mProductAdapter);
        mRecommendRecycleView.addItemDecoration(new ProductListViewDividerItemDecoration(divider, false, false));
        mRecommendRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load more when the list stops near its end
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mLastVisibleItem >= mProductAdapter.getItemCount() - 3) {
                    // Example: with getItemCount returning 20, stopping with the last visible
                    // position at 17 or higher starts another fetch.
                    fetchProduct();
                }

                // Image loading is paused while the finger drags and resumed when idle. In the
                // settling state neither branch runs, so the loader keeps its current state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resume();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ImageLoader.pause();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = mLinearLayoutManger.findLastVisibleItemPosition();
            }
        });
    }

    private void fetchProduct() {
        // Each successful result is appended to the end of the product adapter.
        NetService.getInstance().fetchCategory("http://www.shop.example/aitao/api/v2/cate_recommend?deviceId=^", new OnResultListener() {
            @Override
            public void onError(int status) {
            }

            @Override
            public void onComplete(List<Product> beans) {
                // Only the first result after the cache read replaces the cached rows and
                // overwrites the stored copy. Later results from load-more are only appended.
                if (hasCacheData){
                    mProductAdapter.cleanData();
                    hasCacheData = false;
                    DBUtils.getInstance().saveCategoryRecommend(beans);
                }
                mProductAdapter.addLast(beans);
            }
        });
    }

    private void initHeaderView() {
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.category_header, null);
        RecyclerView mCategoryRecycleView = (RecyclerView) mHeaderView.findViewById(R.id.category_recycleview);
        int divider = CommonUtils.dip2px(1);
        // Three categories per row, separated by a 1dp divider.
        mCategoryRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mCategoryRecycleView.addItemDecoration(new CategoryGridViewDividerItemDecoration(divider, false));
        mCategoryRecycleView.setItemAnimator(new DefaultItemAnimator());
        // Reads the application-wide category list that getInstance fills.
        CategoryAdapter mCategoryAdapter = new CategoryAdapter(getActivity(), TAOApplication.getInstance().categories);
        mCategoryRecycleView.setAdapter(mCategoryAdapter);
        mHeaderView.setTag("header");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so analytics counts
        // the time this tab is visible.
        MobclickAgent.onPageStart("category_fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("category_fragment");
    }

}
