/*
 * Shows one feature's product feed. The feature is the config entry whose text equals the "text"
 * extra. A header grid of the feature's categories sits above a two-column product grid that pages
 * in from the recommend API. onCreate must resolve mFeature before initViews and loadProducts run,
 * because both read it. Scrolling near the end loads the next page through pageIndex and the
 * loading flag. Pull-to-refresh fetches page 0 again and prepends it, and tapping the loading
 * layout retries. Category taps open either a web page or a category screen.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CategoryAdapter;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.ActivityMainCategoryBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MainCategoryActivity extends BaseFragmentActivity {
    private ActivityMainCategoryBinding mBinding;
    private Feature mFeature;
    /**
     * Next page to request for append loads. It rises only after a non-refresh answer that carried
     * products, so refreshes never move it.
     */
    private int pageIndex = 0;
    private CommProductAdapter mCommProductAdapter;
    /**
     * Adapter position of the last visible item. It is updated on every scroll and read when
     * scrolling stops.
     */
    private int lastVisiblePosition;
    /**
     * Set only by non-refresh loads. It blocks scroll-triggered paging until that load answers;
     * refresh loads neither set nor check it.
     */
    private boolean loading;
    private CategoryAdapter mCategoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without config the feature lookup below has nothing to search, so the screen closes at
        // once.
        if(App.getInstance(). config == null) {
            ToastUtils.show("App初始化异常，请退出App重试");
            finish();
            return;
        }
        MobclickAgent.onEvent(this, "new_category_page");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_category);
        String text = getIntent().getStringExtra("text");
        // Features are matched by display text, and the first equal one wins.
        for (Feature feature : App.getInstance().config.features) {
            if (feature.text.equals(text)) {
                mFeature = feature;
                break;
            }
        }

        // No matching feature, including a missing extra, ends the screen before initViews
        // and loadProducts dereference mFeature.
        if(mFeature == null) {
            ToastUtils.show("页面异常，请重试");
            finish();
            return;
        }

        initViews();
        loadProducts(false);
    }

    private void initViews() {
        mBinding.activityTitle.closeButton.setVisibility(View.VISIBLE);
        mBinding.activityTitle.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if(!AppUtils.isEmpty(mFeature.text)) {
            mBinding.activityTitle.titleText.setText(mFeature.text);
        } else {
            mBinding.activityTitle.titleText.setText("特色宝贝");
        }

        // Each row has two spans. Position 0, the category header, takes both and fills the width,
        // while each product takes one, so products sit two per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mBinding.recycleView.setLayoutManager(layoutManager);
        mBinding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The adapter position is named viewType. The header at 0 gets no offsets, and
                // products are passed counted from the first product, so position 3 reaches
                // setGridPadding as 2.
                int viewType = parent.getChildAdapterPosition(view);
                if (viewType == 0) {
                    return;
                }

                int skipTopPadding = viewType - 1;
                AppUtils.setGridPadding(outRect, skipTopPadding);
            }
        });
        mBinding.recycleView.setItemAnimator(new DefaultItemAnimator());
        // The list starts with no products, but the header is set before the adapter is attached.
        // getItemCount therefore counts the header, which is why checks elsewhere compare the
        // count against 1.
        mCommProductAdapter = new CommProductAdapter(this, null);
        mCommProductAdapter.setHeaderView(createCategoryHeader());
        mBinding.recycleView.setAdapter(mCommProductAdapter);
        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Paging starts when scrolling stops with the last visible position inside the
                    // final three. With 21 items (header plus 20), the threshold is 17, so
                    // positions 18 to 20 trigger it.
                    if(!loading && lastVisiblePosition > mCommProductAdapter.getItemCount() - 4) {
                        loadProducts(false);
                    }
                }

                // Image loads under this screen's tag pause while the list drags or settles and
                // resume once it is idle.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("main_category_activity");
                } else {
                    ImageLoader.pauseLoad("main_category_activity");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        ShopView shopView = new ShopView(this);
        mBinding.refresh.setRefreshHeader(shopView);
        mBinding.refresh .setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtils.playDoneSound();
                loadProducts(true);
            }
        });

        //异常提示
        mBinding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading view first, then requests the next page as a normal
                // append load.
                mBinding.loadingLayout.showLoading();
                loadProducts(false);
            }
        });
    }

    public void showLoadingView() {
        // A count of 1 or less means only the header is listed, so the full-screen loading view is
        // shown only then.
        if(mCommProductAdapter == null || mCommProductAdapter.getItemCount() <= 1) {
            mBinding.loadingLayout.showLoading();
        }
    }

    //结果返回
    public void onResult(boolean isRefresh, List<Product> result) {
        // The refresh spinner stops whatever the result. Unlike loadProducts, this path changes
        // neither pageIndex nor loading, and non-empty results go to the top on refresh and to the
        // bottom otherwise.
        mBinding.refresh.finishRefresh();
        CommProductAdapter commProductAdapter = (CommProductAdapter) mBinding.recycleView.getAdapter();
        if(AppUtils.isEmptyList(result)) {
            // An empty result shows the error view only when nothing but the header is listed.
            if(commProductAdapter.getItemCount() <= 1) {
                mBinding.loadingLayout.showError();
            }
        } else {
            if (isRefresh) {
                commProductAdapter.prependProducts(result);
            } else {
                commProductAdapter.appendProducts(result);
            }
        }
    }

    private View createCategoryHeader() {
        // Inflated without a parent. The header's grid is fixed at four columns with a white
        // selector.
        final View categoryLayout = LayoutInflater.from(this).inflate(R.layout.category_header, null);
        GridView category = categoryLayout.findViewById(R.id.category);
        category.setNumColumns(4);
        category.setSelector(new ColorDrawable(Color.WHITE));
        mCategoryAdapter = new CategoryAdapter(MainCategoryActivity.this, mFeature.categories);
        category.setAdapter(mCategoryAdapter);
        category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mFeature.categories directly; it is the same list the
                // adapter was given, so taps line up with the cells shown.
                Category category = mFeature.categories.get(position);
                // Type -1 opens a web view on the category's herf with copies of the config tag
                // lists. Any other type opens CategoryActivity with the feature type as fid and
                // the Category itself.
                if(category.type == -1) {
                    Intent intent = new Intent(MainCategoryActivity.this, WebViewActivity.class);
                    intent.putExtra("url", category.herf);
                    intent.putExtra("title", category.text);
                    intent.putExtra("showClose", true);
                    intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
                    intent.putStringArrayListExtra("tag", new ArrayList<String>(App.getInstance().config.detailTag));
                    intent.putStringArrayListExtra("needDealTag", new ArrayList<String>(App.getInstance().config.needDealTag));
                    intent.putStringArrayListExtra("idTag", new ArrayList<String>(App.getInstance().config.idTag));
                    intent.putStringArrayListExtra("newWebView", new ArrayList<String>(App.getInstance().config.newWebViewTags));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainCategoryActivity.this, CategoryActivity.class);
                    intent.putExtra("fid", mFeature.type );
                    intent.putExtra("category", category );
                    startActivity(intent);
                }
            }
        });
        return categoryLayout;
    }

    private void loadProducts(final boolean isRefresh) {
        //网络
        int currentIndex;
        // A refresh always asks for page 0 and leaves loading alone. Paging asks for pageIndex and
        // marks a load in flight.
        if(isRefresh) {
            currentIndex = 0;
        } else {
            currentIndex = pageIndex;
            loading = true;
        }


        // The full loading view appears only while the header is the sole item, as on the first
        // load.
        if(mCommProductAdapter.getItemCount() == 1) {
            mBinding.loadingLayout.showLoading();
        }

        // The request runs on the io scheduler and answers on the main thread. It is kept in the
        // base activity's subscriptions.
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getFeature(mFeature.type, -1, currentIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Product>>>() {
                    @Override
                    public void call(Response<List<Product>> listResponse) {
                        // For append loads, pageIndex advances only when the page had products, so
                        // an empty page is requested again on the next trigger.
                        if(!isRefresh) loading = false;
                        if(!isRefresh) {
                            if(!AppUtils.isEmptyList(listResponse.data)) {
                                pageIndex += 1;
                            }
                        }
                        if(isRefresh) {
                            // Page 0 of a refresh goes to the top of the list, and the spinner
                            // stops.
                            mCommProductAdapter.prependProducts(listResponse.data);
                            mBinding.refresh.finishRefresh();
                        } else {
                            mCommProductAdapter.appendProducts(listResponse.data);
                        }

                        // The content view is shown after any successful answer, even an empty
                        // one.
                        mBinding.loadingLayout.showContent();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isRefresh) loading = false;
                        // The toast and error view appear only when nothing but the header is
                        // listed. With products present, a failure just stops the spinner.
                        if(mCommProductAdapter.getItemCount() <= 1) {
                            ToastUtils.show("加载失败，请重试");
                            mBinding.loadingLayout.showError();
                        }

                        mBinding.refresh.finishRefresh();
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
