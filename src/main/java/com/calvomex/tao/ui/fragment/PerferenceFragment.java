/*
 * Shows a two-column grid of a paged preference feed, optionally topped by a full-width header of
 * hot products. onCreateView reads the app config and wires the list through setupList. It then
 * starts the hot-product and feed requests, whose main-thread callbacks update the shared adapter.
 * Scrolling near the end appends the next page, pull-to-refresh prepends page 0, and tapping the
 * error view retries. The page, loadingMore and retryCount fields carry state between these
 * asynchronous callbacks.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.FragmentBrandBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.ChooseActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PerferenceFragment extends Fragment {
    private FragmentBrandBinding binding;
    private CommProductAdapter adapter;
    /**
     * Index of the next feed page to append; it starts at 0 and advances only after a non-empty
     * appended page, so a refresh, which asks for page 0, leaves it unchanged.
     */
    private int page = 0;
    /**
     * Defaults to true and is overwritten from the app config in onCreateView only when that
     * config exists.
     */
    private boolean showPreHeader = true;

    /**当前页面最后一个item的position*/
    private int lastVisiblePosition;

    /**记录热销爆款加载的重试次数*/
    private int retryCount = 0;

    /**Set while a page is being appended, so the same page is not requested twice.*/
    private boolean loadingMore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand, null);
        binding = DataBindingUtil.bind(view);
        if (App.getInstance().config != null) {
            showPreHeader = App.getInstance().config.showPreHeader;
        }
        // setupList must run first because it creates the adapter that loadHotProducts and
        // loadProducts write into.
        setupList();
        if (showPreHeader) loadHotProducts();
        loadProducts(false);
        return view;
    }

    private void setupList() {
        adapter = new CommProductAdapter(getActivity(), null);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only position 0 can be the header, so with a header the first row is one
                // full-width cell and each product takes half a row.
                return position == 0 && adapter.hasHeader() ? 2 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Products are numbered from 0 for padding, so when a header sits at position 0
                // each product's position is shifted back by one before its grid padding is
                // computed.
                if (adapter.hasHeader()) {
                    if (position == 0 ) {
                        AppUtils.setUniformPadding(outRect, position);
                    } else {
                        AppUtils.setGridPadding(outRect, position - 1);
                    }
                } else {
                    AppUtils.setGridPadding(outRect, position);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page once scrolling stops with the last visible position inside
                // the final five items; e.g. with 20 items a last position of 15 triggers it (15 >
                // 14) but 14 does not, and loadingMore blocks a second request while one is
                // pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore &&
                        lastVisiblePosition > adapter.getItemCount() - 6){
                    loadProducts(false);
                }
                // Image loads tagged "preference" are paused during any drag or fling and resumed
                // when the list settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    ImageLoader.resumeLoad("preference");
                }else{
                    //如果为其他状态，就要停止加载图片
                    ImageLoader.pauseLoad("preference");
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        ShopView view = new ShopView(getActivity());
        binding.refreshLayout.setRefreshHeader(view);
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
                // Retries from the error view; the hot header is requested again only when it is
                // enabled.
                if (showPreHeader) loadHotProducts();
                loadProducts(false);
            }
        });
    }
    
    /**
     * Builds the hot-products header: the title and "more" views open the hot list screen, and one
     * product card per item is inflated into hot_container, each opening that product's detail
     * screen.
     */
    private View createHeaderView(List<Product> hotProducts) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View headerView = inflater.inflate(R.layout.preference_header, null);
        headerView.findViewById(R.id.text_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChooseActivity("热销爆款", "hot_list");
            }
        });
        headerView.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChooseActivity("热销爆款", "hot_list");
            }
        });
        for (final Product product : hotProducts) {
            View v = inflater.inflate(R.layout.item_product, null);
            ImageView image = (ImageView) (v.findViewById(R.id.image));
            ImageLoader.load(product.pic, image);

            ((TextView) (v.findViewById(R.id.title))).setText(product.productTitle);
            ((TextView) (v.findViewById(R.id.price))).setText("￥" + AppUtils.formatTwoDecimals(product.price));
            TextView productCoupon =  (TextView) (v.findViewById(R.id.product_coupon));
            // The coupon label shows only when the config exists, allows coupons and the product
            // has a positive coupon; otherwise the view is removed from layout.
            if (App.getInstance().config != null && App.getInstance().config.showCoupon && product.coupon > 0) {
                productCoupon.setText(product.coupon + "元券");
            } else {
                productCoupon.setVisibility(View.GONE);
            }
            ((LinearLayout)(headerView.findViewById(R.id.hot_container))).addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product", product);
                    bundle.putBoolean("coupon", App.getInstance().config.showCoupon);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }

        return headerView;
    }

    private void openChooseActivity(String title, String tabName) {
        Intent intent = new Intent(getActivity(), ChooseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("action", tabName);
        getActivity().startActivity(intent);
    }

    //加载热销爆款
    private void loadHotProducts() {
        // Requests page 1 of the hot list and handles the result on the main thread, so the
        // adapter and views can be touched directly.
        ApiClient.getInstance().createRecommendApi().getPreRecommendPage("hot_list", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Product>>>() {

                    @Override
                    public void call(Response<List<Product>> response) {
                        List<Product> datas = response.data;
                        //判断有没有数据，没有就重新加载
                        if (AppUtils.isEmpty(datas)) {
                            // Empty responses call this method again at most three times:
                            // retryCount goes 0, 1, 2, 3 and the fourth empty response stops, so
                            // up to four requests are made; the counter is reset only after a
                            // non-empty response.
                            if (retryCount >= 3) {
                                return;
                            }
                            retryCount++;
                            loadHotProducts();
                            return;
                        }
                        if (AppUtils.isEmpty(datas)) {
                            return;
                        } else {
                            // Setting the header (new, or again after a retry) and then scrolling
                            // to 0 keeps it in view even if products loaded first.
                            adapter.setHeaderView(createHeaderView(datas));
                            // A full data-set change is signalled because adding the header shifts
                            // every product position by one.
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.scrollToPosition(0);
                        }
                        //加载数据的操作都完成之后，这里需要重置一下
                        retryCount = 0;
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; unlike empty responses they are not retried.
                        throwable.printStackTrace();
                    }
                });
    }

    //加载产品
    private void loadProducts(final boolean refresh) {
        // The full-screen loading view appears only while the list is empty; later loads rely on
        // the refresh header or run silently.
        if (adapter.getItemCount() == 0) {
            binding.loadingLayout.showLoading();
        }
        // Local copy so a refresh can ask for page 0 without resetting the field; e.g. with page
        // at 3 a scroll load asks for 3 and moves the field to 4 on a non-empty result, while a
        // refresh asks for 0 and leaves it at 3.
        int page = this.page;
        // Only non-refresh loads set loadingMore, so a pull-to-refresh does not block the
        // scroll-triggered load.
        if (refresh) page = 0;
        else loadingMore = true;
        ApiClient.getInstance().createRecommendApi().getPreference(page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Response<List<Product>>>() {
                                @Override
                        public void call(Response<List<Product>> response) {
                            finishRefreshing();
                            if (!refresh) loadingMore = false;
                            if (!refresh && !AppUtils.isEmptyList(response.data)) PerferenceFragment.this.page ++ ;

                            if (refresh) {
                                // Refreshed items go in front of the existing ones, then the list
                                // jumps to the top so they are visible.
                                adapter.prependProducts(response.data);
                                binding.recyclerView.scrollToPosition(0);
                            } else {
                                adapter.appendProducts(response.data);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            finishRefreshing();
                            if (!refresh) loadingMore = false;
                            // The error view with its retry tap appears only when nothing is
                            // shown; failures with items already present stay silent.
                            if (adapter.getItemCount() == 0) {
                                binding.loadingLayout.showError();
                            }
                        }
                    });
    }

    /**
     * Called from both the success and failure callbacks so neither the loading overlay nor the
     * pull-to-refresh header is left running.
     */
    private void finishRefreshing() {
        binding.loadingLayout.hideLoading();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page time covers the period this
        // fragment is resumed.
        MobclickAgent.onPageStart("preference");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("preference");
    }

}
