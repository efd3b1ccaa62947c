/*
 * Shows a two-column grid of ranked products for the category and type passed in the fragment
 * arguments, loading pages from the rank endpoint. For type 0 and category 0 with coupons enabled,
 * a nine-grid ad header is fetched first and products follow whether or not it succeeds; otherwise
 * products load directly. Scrolling near the end appends pages, pull-to-refresh prepends page 0,
 * and becoming visible with at most one entry triggers a load. Every request is held in one
 * CompositeSubscription that is cleared when the view is destroyed.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.NineAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.ZheShelf;
import com.calvomex.tao.bean.ZheTop;
import com.calvomex.tao.databinding.AdHeaderBinding;
import com.calvomex.tao.databinding.AdHeaderItemBinding;
import com.calvomex.tao.databinding.FragmentTabBinding;
import com.calvomex.tao.databinding.ProductBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.GridDecoration;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RankFragment extends Fragment {
    private FragmentTabBinding binding;
    private CommProductAdapter adapter;
    /**
     * Both stay -1 until onCreateView reads the arguments; setUserVisibleHint uses type being -1
     * to tell that the view has not been created yet.
     */
    private int type = -1;
    private int categoryId = -1;
    /**
     * Next page to append; starts at 0 and advances only after a non-empty appended page.
     */
    private int page = 0;
    /**
     * Set only by non-refresh loads, blocking further scroll- or visibility-triggered loads until
     * the response or error arrives.
     */
    private boolean loadingMore = false;

    /**
     * Updated on every scroll so the idle check can compare it with the item count.
     */
    private int lastVisiblePosition;
    /**
     * Holds the in-flight requests so onDestroyView can drop their callbacks before the binding's
     * views go away.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Keeps the GridDecoration to one instance: whichever of bindAdHeader or loadProducts runs
     * first adds its variant and the other skips.
     */
    private boolean gridDecorationAdded = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, null);
        binding = DataBindingUtil.bind(view);

        // Missing arguments fall back to 0, which selects the ad-header path below when coupons
        // are on.
        categoryId = getArguments().getInt("fid", 0);
        type = getArguments().getInt("type", 0);

        setupList();

        if (type == 0 && categoryId == 0 && App.getInstance().config.showCoupon) {
            loadNineAd();
        } else {
            loadProducts(false);
        }
        return view;
    }

    private void setupList() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The lookup and the decoration read the adapter field when the list lays out, which
        // happens after the adapter is created and set further down.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.hasHeader()) {
                    // With a header, position 0 spans both columns and products take one column
                    // each.
                    return position == 0 ? 2 : 1;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (adapter.hasHeader()) {
                    if(position == 0 ) {
                        AppUtils.setUniformPadding(outRect, position);
                    } else {
                        // With a header, products are offset by one so the first product gets the
                        // padding of grid position 0.
                        AppUtils.setGridPadding(outRect, position - 1);
                    }
                } else {
                    AppUtils.setGridPadding(outRect, position);
                }
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommProductAdapter(getContext(), null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore &&
                        lastVisiblePosition > adapter.getItemCount() - 4){
                    loadProducts(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Image loads tagged "rank_fragment" run only while the list is idle and are
                    // paused during drags and flings.
                    ImageLoader.resumeLoad("rank_fragment");
                }else{
                    ImageLoader.pauseLoad("rank_fragment");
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
                // A refresh asks for page 0 and prepends it, leaving the page counter as is.
                loadProducts(true);
            }
        });
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is shown here because loadProducts shows it only when the
                // adapter is empty.
                binding.loadingLayout.showLoading();
                loadProducts(false);
            }
        });
    }

    public void showLoadingIfEmpty() {
        // A single entry still counts as empty, matching the check in setUserVisibleHint; it reads
        // the binding, which exists only after onCreateView.
        if (adapter == null || adapter.getItemCount() <= 1) {
            binding.loadingLayout.showLoading();
        }
    }

    // 加载九宫格广告
    private void loadNineAd() {
        binding.loadingLayout.showLoading();
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getNine()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Response<NineAd>>() {
                @Override
                public void call(Response<NineAd> response) {
                    // The header is bound before the first product load, so the ad variant of
                    // GridDecoration is the one added; on failure loadProducts adds the plain
                    // variant instead.
                    bindAdHeader(response.data);
                    loadProducts(false);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    e.printStackTrace();
                    // A failed ad request still loads products, so the list does not depend on the
                    // ads.
                    loadProducts(false);
                }
            }));
    }

    private void bindAdHeader(final NineAd nineAd) {
        if (!gridDecorationAdded) {
            binding.recyclerView.addItemDecoration(new GridDecoration(10, false, true));
            gridDecorationAdded = true;
        }
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.ad_header, null);
        AdHeaderBinding adBinding = DataBindingUtil.bind(header);
        Point screenSize = AppUtils.getScreenSize();
        // Both scales come from the screen width, so each image keeps the aspect ratio the server
        // gives: a 1080 px wide screen gives 1080/720 × 2/3 = 1.0, leaving a 300×200 image at
        // 300×200, while 720 px gives about 0.667, i.e. 200×133.
        float xScaleRate =  screenSize.x / 720f * 2 / 3;
        float yScaleRate =  screenSize.x / 720f * 2 / 3;
        for (int i = 0; i < nineAd.tops.size(); i++) {
            ImageView iv = new ImageView(header.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            final ZheTop data = nineAd.tops.get(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(data.picWidth * xScaleRate), (int) (data.picHeight * yScaleRate));
            lp.rightMargin = 15;
            lp.bottomMargin = 15;
            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.nine_ad_bg);
            ImageLoader.load(data.pic, iv);
            // The first half of the tops, by integer division, goes into the first row and the
            // rest into the second; with four tops, indices 0 and 1 fill row one and 2 and 3 fill
            // row two.
            if (i < nineAd.tops.size() / 2) {
                adBinding.topContainer1.addView(iv);
            } else {
                adBinding.topContainer2.addView(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(data.extend, data.title);
                }
            });
        }
        if (nineAd.tops.size() < 4) {
            adBinding.topContainer2.setVisibility(View.GONE);
        }

        // Each shelf becomes a block with a title, a total-count label and a row of product cards;
        // tapping a card or the block opens the shelf's URL, not a single product.
        for (int i = 0; i < nineAd.shelfs.size(); i++) {
            View itemAd = LayoutInflater.from(header.getContext()).inflate(R.layout.ad_header_item, null);
            AdHeaderItemBinding itemBinding = DataBindingUtil.bind(itemAd);
            final ZheShelf zheShelf = nineAd.shelfs.get(i);
            itemBinding.count.setText("共" + zheShelf.count + "件" + " >");
            itemBinding.title.setText(zheShelf.title);
            for (int j = 0; j < zheShelf.products.size(); j++) {
                View product = LayoutInflater.from(header.getContext()).inflate(R.layout.item_product, null);
                ProductBinding productBinding = DataBindingUtil.bind(product);
                final Product p = zheShelf.products.get(j);
                ImageLoader.load(p.pic, productBinding.image);
                productBinding.price.setText("￥" + p.price);
                productBinding.title.setText(p.productTitle);
                // The label prefers a non-zero coupon, falls back to a non-empty discount, and
                // hides the view when neither is present.
                if (p.coupon != 0) {
                    productBinding.productCoupon.setText(p.coupon + "元券");
                    productBinding.productCoupon.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(p.discount)){
                    productBinding.productCoupon.setText(p.discount + "折");
                    productBinding.productCoupon.setVisibility(View.VISIBLE);
                } else {
                    productBinding.productCoupon.setVisibility(View.GONE);
                }
                product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebView(zheShelf.url, zheShelf.title);
                    }
                });
                itemBinding.topContainer.addView(product);
            }
            itemAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(zheShelf.url, zheShelf.title);
                }
            });
            adBinding.container.addView(itemAd);
        }
        // A full data-set change is signalled because adding the header shifts every product
        // position by one.
        adapter.setHeaderView(header);
        adapter.notifyDataSetChanged();
    }



    /**
     * Opens the in-app web view with a close button, copying each config list into a new ArrayList
     * because the Intent extras take that type.
     */
    private void openWebView(String url, String title) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showClose", true);
        intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
        intent.putStringArrayListExtra("tag", new ArrayList<>(App.getInstance().config.detailTag));
        intent.putStringArrayListExtra("needDealTag", new ArrayList<>(App.getInstance().config.needDealTag));
        intent.putStringArrayListExtra("idTag", new ArrayList<>(App.getInstance().config.idTag));
        intent.putStringArrayListExtra("newWebView", new ArrayList<>(App.getInstance().config.newWebViewTags));
        getActivity().startActivity(intent);
    }

    /**
     * Ends any refresh, then shows the error view only for an empty result on an empty list, and
     * otherwise appends or prepends the given products.
     */
    public void showProducts(boolean append, List<Product> products) {
        binding.refreshLayout.finishRefresh();
        if (AppUtils.isEmptyList(products)) {
            if (adapter.getItemCount() == 0) {
                binding.loadingLayout.showError();
            }
            return;
        }
        if (append) {
            adapter.appendProducts(products);
        } else {
            adapter.prependProducts(products);
        }
    }

    private void loadProducts(final boolean refresh) {
        // Adds the plain GridDecoration variant only if bindAdHeader has not already added its
        // own.
        if (!gridDecorationAdded) {
            binding.recyclerView.addItemDecoration(new GridDecoration(10, false, false));
            gridDecorationAdded = true;
        }
        // A refresh requests page 0 through this local copy, so the field keeps counting appended
        // pages; e.g. with page 2 a scroll load asks for 2 and moves the field to 3, while a
        // refresh asks for 0 and leaves 2.
        int page = this.page;
        if (refresh) page = 0;
        if (!refresh) loadingMore = true;
        if (adapter != null && adapter.getItemCount() == 0) {
            binding.loadingLayout.showLoading();
        }
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getRankProducts(type, "products", categoryId, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Response<List<Product>>>() {
                        @Override
                        public void call(Response<List<Product>> baseResponse) {
                            if (!refresh) loadingMore = false;
                            // The page advances only on a non-empty appended page, so an empty
                            // end-of-list response leads to the same page being requested next
                            // time.
                            if (!refresh && !AppUtils.isEmptyList(baseResponse.data)) RankFragment.this.page ++ ;
                            if (refresh) {
                                adapter.prependProducts(baseResponse.data);
                                binding.refreshLayout.finishRefresh();
                            } else {
                                adapter.appendProducts(baseResponse.data);
                            }
                            binding.loadingLayout.hideLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            if (!refresh) loadingMore = false;
                            // With items already shown a failure stays silent; only an empty list
                            // gets the toast and the error view.
                            if (adapter.getItemCount() == 0) {
                                ToastUtils.show("加载失败，请重试");
                                binding.loadingLayout.showError();
                            }
                            binding.refreshLayout.finishRefresh();
                        }
                    }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads when the tab becomes visible holding at most a single entry and no page is on its way.
        // Before onCreateView, type is still -1, so nothing is requested then.
        if (isVisibleToUser && (adapter == null || adapter.getItemCount() <= 1) && type != -1 && !loadingMore) {
            loadProducts(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same "rank" name.
        MobclickAgent.onPageStart("rank");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("rank");
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes the pending requests but leaves the composite usable, so requests
        // added after the view is recreated are still delivered.
        subscriptions.clear();
        super.onDestroyView();
    }
}
