/*
 * Shows one feed of products for the Feature passed in the arguments, as a two-column grid with an
 * optional full-width header holding a category grid and brand cards. onCreateView builds the list
 * through setupList, and loadProducts fetches pages whose results pass through onProductsLoaded
 * and applyProducts into one shared CommProductAdapter. pageOffset and loadingMore are shared
 * between the scroll listener and the request callbacks: stopping near the end asks for the next
 * page unless one is already in flight, and pull-to-refresh asks for page 0 and prepends it. In
 * editor-pick mode resetState adds the header at most once, asking App for MainOther first when it
 * is missing.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CategoryAdapter;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.BrandItem;
import com.calvomex.tao.bean.CatRecommend;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.MainOther;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.SearchResult;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.FragmentGuangBinding;
import com.calvomex.tao.databinding.ItemBrandBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.BrandActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.ui.ZoneCategoryActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GuangFragment extends BaseFragment {

    private FragmentGuangBinding binding;
    /**
     * Read from the "feature" argument; its type is sent with every product request and its text
     * decides isEditorPick.
     */
    private Feature feature;
    private boolean isEditorPick;
    /**
     * Index of the next page for load-more; refresh always requests page 0 and leaves this value
     * unchanged.
     */
    private int pageOffset = 0;
    private List<Category> categories;
    private List<Brand> brands;
    private CommProductAdapter productAdapter;
    /**
     * Updated on every scroll callback and read only when scrolling becomes idle.
     */
    private int lastVisiblePosition;
    /**
     * Keeps resetState from inserting the header more than once, even though each visibility
     * change calls it again.
     */
    private boolean headerShown;
    private CategoryAdapter categoryAdapter;
    /**
     * True while a non-refresh request is in flight; both the success and error callbacks clear
     * it, so the scroll trigger cannot start a second load-more.
     */
    private boolean loadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guang, null);
        binding = DataBindingUtil.bind(rootView);
        // The arguments must hold a Parcelable under "feature", or the next line fails.
        feature = getArguments().getParcelable("feature");
        isEditorPick = feature.text.equals("小编精选");
        // Called with nulls, so the list starts without a header; a header is added later by
        // onProductsLoaded or resetState.
        setupList(null, null);
        bindRetryListener();
        return rootView;
    }

    /**
     * Keeps new categories and brands only when cat is non-empty, so a call with nulls keeps the
     * earlier ones; after the first call it returns early, so the layout manager, decoration and
     * listeners are attached only once.
     */
    private void setupList(List<Category> cat, List<Brand> bra) {
        if (!AppUtils.isEmpty(cat)) {
            categories = cat;
            brands = bra;
        }

        if (productAdapter != null) {
            return;
        }

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header spans both columns. With a header, position 0 takes 2 spans and the
                // first product, at position 1, takes 1.
                return position == 0 && productAdapter.hasHeader() ? 2 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Positions are shifted so the header is always 0 and the first product is always
                // 1. Without a header, adapter position 0 becomes 1 and then 0 for setGridPadding;
                // with a header, adapter position 1 also ends up as 0.
                int position = parent.getChildAdapterPosition(view);
                if (!productAdapter.hasHeader()) {
                    position += 1;
                }
                // In editor-pick mode the header gets no offsets; otherwise it gets uniform
                // padding.
                if (isEditorPick) {
                    if (position != 0) {
                        position -= 1;
                        AppUtils.setGridPadding(outRect, position);
                    }
                } else {
                    if (position == 0) {
                        AppUtils.setUniformPadding(outRect, position);
                    } else {
                        position -= 1;
                        AppUtils.setGridPadding(outRect, position);
                    }
                }
            }
        });
        /**
         * help to disabling the changes animation
         */
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with no products, and it exists before createHeaderView runs, so that
        // method inflates a fresh header here.
        productAdapter = new CommProductAdapter(getContext(), null);

        if (!AppUtils.isEmpty(cat)) {
            productAdapter.setHeaderView(createHeaderView(cat, bra));
        }

        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more starts when scrolling stops within the last three items. With 20 items
                // the threshold is 16, so a last visible position of 17 triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore && lastVisiblePosition > productAdapter.getItemCount() - 4) {
                    loadProducts(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Images tagged "guang_fragment" are paused during scrolling and resumed when
                    // the list is idle.
                    ImageLoader.resumeLoad("guang_fragment");
                } else {
                    ImageLoader.pauseLoad("guang_fragment");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        ShopView shopView = new ShopView(getActivity());
        binding.refreshLayout.setRefreshHeader(shopView);
        binding.refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtils.playDoneSound();
                // Refresh requests page 0, and its products are prepended above the current list.
                loadProducts(true);
            }
        });

        if (isEditorPick) {
            // Editor-pick mode tries to add its header right away instead of waiting for a
            // response with categories.
            resetState();
        }
    }

    /**
     * If MainOther or its recommends are missing, they are requested first, and the header is
     * built only once tenProducts has arrived. Either path adds the header once, at position 0,
     * above any products already shown.
     */
    private void resetState() {
        // The two branches use different conditions: after a fetch the header needs a non-empty
        // tenProducts, while the direct branch needs no stored categories and an adapter.
        if (App.getInstance().other == null || AppUtils.isEmpty(App.getInstance().other.recommends)) {
            App.getInstance().initMainOther(new ResultCallback<Product>() {
                @Override
                public void onResult(Product result) {
                    MainOther other = App.getInstance().other;
                    if (!headerShown && other != null && !AppUtils.isEmpty(other.tenProducts)) {
                        headerShown = true;
                        productAdapter.setHeaderView(createHeaderView(categories, brands));
                        // Inserting at 0 moves every shown product down one position and switches
                        // the span lookup and decoration to header mode.
                        productAdapter.notifyItemInserted(0);
                    }
                }
            });
        } else {
            if (!headerShown && AppUtils.isEmpty(categories) && productAdapter != null) {
                headerShown = true;
                productAdapter.setHeaderView(createHeaderView(categories, brands));
                productAdapter.notifyItemInserted(0);
            }
        }
    }

    /**
     * Reuses the adapter's existing header view when there is one, so repeated calls refill the
     * same view instead of inflating another. The category grid is filled only when cat is
     * non-empty, brand cards are rebuilt when bra is non-empty, and the scroll view, category
     * title and ad sections are hidden on every call.
     */
    private View createHeaderView(final List<Category> cat, List<Brand> bra) {
        View headerView;
        if (productAdapter == null || !productAdapter.hasHeader()) {
            headerView = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_guang_header, null);
        } else {
            headerView = productAdapter.getHeaderView();
        }

        if (!AppUtils.isEmpty(cat)) {
            GridView categoryGrid = headerView.findViewById(R.id.category);
            categoryGrid.setVisibility(View.VISIBLE);
            categoryGrid.setNumColumns(4);
            categoryGrid.setSelector(new ColorDrawable(Color.WHITE));
            // Replaced on every call that has categories.
            categoryAdapter = new CategoryAdapter(getContext(), cat);
            categoryGrid.setAdapter(categoryAdapter);
            categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the cat list captured by this call, the same list the
                    // grid adapter was given.
                    Category category = cat.get(position);
                    Intent intent = new Intent(getActivity(), ZoneCategoryActivity.class);
                    intent.putExtra("category", category);
                    getActivity().startActivity(intent);
                }
            });
        }

        if (!AppUtils.isEmpty(bra)) {
            addBrandViews(bra, (LinearLayout) headerView.findViewById(R.id.container));
        }

        headerView.findViewById(R.id.scrollView).setVisibility(View.GONE);
        headerView.findViewById(R.id.cat_title).setVisibility(View.GONE);
        headerView.findViewById(R.id.ad).setVisibility(View.GONE);

        return headerView;
    }

    /**
     * Appends one row per CatRecommend, in list order, and each row opens its url and title in
     * openWebView. App's other and its recommends must be non-null for the loop to run.
     */
    private void addRecommendViews(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(App.getInstance());
        for (final CatRecommend recommend : App.getInstance().other.recommends) {
            View view = inflater.inflate(R.layout.item_cat_recommend, null);
            ImageView imageView = view.findViewById(R.id.image);
            ImageLoader.load(recommend.pic, imageView);
            ((TextView) view.findViewById(R.id.title)).setText(recommend.title);
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(recommend.url, recommend.title);
                }
            });
        }
    }

    /**
     * Copies each config tag list into a new ArrayList, as putStringArrayListExtra requires; App's
     * config and each of these lists must be non-null.
     */
    private void openWebView(String url, String title) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showTip", false);
        intent.putStringArrayListExtra("ads", new ArrayList<>(App.getInstance().config.ads));
        intent.putStringArrayListExtra("tag", new ArrayList<>(App.getInstance().config.detailTag));
        intent.putStringArrayListExtra("needDealTag", new ArrayList<>(App.getInstance().config.needDealTag));
        intent.putStringArrayListExtra("idTag", new ArrayList<>(App.getInstance().config.idTag));
        intent.putStringArrayListExtra("newWebView", new ArrayList<>(App.getInstance().config.newWebViewTags));
        intent.putExtra("showClose", true);
        getActivity().startActivity(intent);
    }

    private void addBrandViews(List<Brand> brands, LinearLayout container) {
        container.setVisibility(View.VISIBLE);
        // Clearing first keeps a rebuilt header from showing duplicate brand cards.
        container.removeAllViews();

        // Quarter of the screen width plus 12dp. On a 1080-pixel-wide screen where 12dp is 36
        // pixels, that is 270 + 36 = 306 pixels.
        int headerHeight = (int) (AppUtils.getScreenSize().x / 4) + AppUtils.dpToPixels(12);

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int i = 0; i < brands.size(); i++) {
            View convertView = inflater.inflate(R.layout.item_brand, null);
            View header = convertView.findViewById(R.id.header);
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            layoutParams.height = headerHeight;
            header.setLayoutParams(layoutParams);
            ItemBrandBinding binding = DataBindingUtil.bind(convertView);
            final Brand brand = brands.get(i);
            binding.brandName.setText(brand.title);
            binding.count.setVisibility(View.GONE);
            if (!AppUtils.isEmpty(brand.image)) {
                ViewGroup.LayoutParams layoutParams1 = binding.brandBg.getLayoutParams();
                // Background height is the screen width minus 24dp, divided by 3.85. With 1080
                // pixels and 72 pixels for 24dp: 1008 / 3.85 = 261.8, cast to 261.
                layoutParams1.height = (int) ((AppUtils.getScreenSize().x - AppUtils.dpToPixels(24)) / 3.85);
                binding.brandBg.setLayoutParams(layoutParams1);
                ImageLoader.loadBrand(brand.image, binding.brandBg);
            }
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.logo.getLayoutParams();
            // Logo margins scale with the screen width. At 1080 pixels they are 74 on the left and
            // 76 on top after truncation.
            layoutParams2.leftMargin = (int) (AppUtils.getScreenSize().x * 0.069);
            layoutParams2.topMargin = (int) (AppUtils.getScreenSize().x * 0.071);

            ImageLoader.loadNoPlaceholder(brand.logo, binding.logo);
            if (!TextUtils.isEmpty(brand.desc)) {
                binding.desc.setText(brand.desc);
            }

            // Every brand needs at least three items, because slots 0 to 2 are read by fixed
            // index; fewer items throw IndexOutOfBoundsException.
            BrandItem item = brand.items.get(0);
            ImageLoader.load(item.pic, binding.pic);
            // Badge order: a positive coupon shows when config.showCoupon is on, otherwise a
            // non-empty discount shows, otherwise the badge is hidden. Coupon 5 shows "5元券";
            // coupon 0 with discount "8.5" shows "8.5折".
            if (item.coupon > 0 && App.getInstance().config.showCoupon) {
                binding.coupon.setText(item.coupon + "元券");
            } else if (!TextUtils.isEmpty(item.discount)){
                binding.coupon.setText(item.discount + "折");
            } else {
                binding.coupon.setVisibility(View.GONE);
            }
            binding.title.setText(item.title);
            binding.price.setText("到手价￥" + AppUtils.formatTwoDecimals(item.price));

            BrandItem item1 = brand.items.get(1);
            ImageLoader.load(item1.pic, binding.pic1);
            if (item1.coupon > 0 && App.getInstance().config.showCoupon) {
                binding.coupon1.setText(item1.coupon + "元券");
            } else if (!TextUtils.isEmpty(item1.discount)){
                binding.coupon1.setText(item1.discount + "折");
            } else {
                binding.coupon1.setVisibility(View.GONE);
            }
            binding.title1.setText(item1.title);
            binding.price1.setText("到手价￥" + AppUtils.formatTwoDecimals(item1.price));

            BrandItem item2 = brand.items.get(2);
            ImageLoader.load(item2.pic, binding.pic2);
            if (item2.coupon > 0 && App.getInstance().config.showCoupon) {
                binding.coupon2.setText(item2.coupon + "元券");
            } else if (!TextUtils.isEmpty(item2.discount)){
                binding.coupon2.setText(item2.discount + "折");
            } else {
                binding.coupon2.setVisibility(View.GONE);
            }
            binding.title2.setText(item2.title);
            binding.price2.setText("到手价￥" + AppUtils.formatTwoDecimals(item2.price));

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BrandActivity.class);
                    intent.putExtra("brand", brand);
                    getActivity().startActivity(intent);
                }
            });

            container.addView(convertView);
        }
    }

    private void bindRetryListener() {
        // Retry from the loading layout asks for the page at pageOffset, not for a refresh.
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loadingLayout.showLoading();
                loadProducts(false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs again each time the editor-pick page becomes visible; headerShown makes repeat
        // calls add nothing.
        if (isVisibleToUser && isEditorPick) {
            resetState();
        }
    }

    @Override
    protected void onLazyLoad() {
        // The first load is a non-refresh request, so it uses pageOffset (0 at this point) and
        // advances it on success.
        loadProducts(false);
    }

    /**
     * The full-screen loading state shows only when the list is empty. Only load-more sets
     * loadingMore, so a pull-to-refresh can run while a load-more is in flight.
     */
    private void loadProducts(final boolean refresh) {
        if (productAdapter == null || productAdapter.getItemCount() == 0) {
            if (binding != null && binding.loadingLayout != null) {
                binding.loadingLayout.showLoading();
            }
        }
        int page = refresh ? 0 : pageOffset;
        if (!refresh) {
            loadingMore = true;
        }
        // The request runs on the io scheduler and delivers on the main thread, where the
        // callbacks update views.
        ApiClient.getInstance().createRecommendApi().getForYouSearch(feature.type, page)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Action1<Response<SearchResult>>() {
                      @Override
                      public void call(Response<SearchResult> result) {
                          if (!refresh) {
                              loadingMore = false;
                          }
                          onProductsLoaded(refresh, result);
                      }
                  },
                  new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                          if (!refresh) {
                              loadingMore = false;
                          }
                          // With nothing shown, the error screen appears and its click retries;
                          // otherwise the refresh spinner stops and a toast reports the failure.
                          if (productAdapter == null || productAdapter.getItemCount() == 0) {
                              binding.loadingLayout.showError();
                          } else {
                              binding.refreshLayout.finishRefresh();
                              ToastUtils.show("加载失败啦，请重试~");
                          }
                      }
                  });
    }

    /**
     * Does nothing once the adapter or binding is gone. The first response that carries categories
     * supplies the header if none exists yet.
     */
    private void onProductsLoaded(boolean refresh, Response<SearchResult> result) {
        if (productAdapter == null || binding == null) {
            return;
        }

        if (!AppUtils.isEmpty(result.data.categories) && !productAdapter.hasHeader()) {
            productAdapter.setHeaderView(createHeaderView(result.data.categories, result.data.brands));
        }

        // A failure code or an empty product list shows the error screen when the list is empty,
        // and a toast otherwise; pageOffset does not move.
        if (result.code != Constants.CODE_SUCCESS || AppUtils.isEmptyList(result.data.products)) {
            if (productAdapter.getItemCount() == 0) {
                binding.loadingLayout.showError();
            } else {
                binding.loadingLayout.showContent();
                binding.refreshLayout.finishRefresh();
                ToastUtils.show("加载失败啦，请重试~");
            }
            return;
        }

        if (!refresh && !AppUtils.isEmptyList(result.data.products)) {
            // Advances only after a successful load-more. After pages 0 and 1 are appended, the
            // next request asks for page 2.
            pageOffset++;
        }

        applyProducts(refresh, result);

        binding.loadingLayout.showContent();
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Refresh results go above the existing items and load-more results go below them.
     */
    private void applyProducts(boolean refresh, Response<SearchResult> result) {
        if (refresh) {
            productAdapter.prependProducts(result.data.products);
        } else {
            productAdapter.appendProducts(result.data.products);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking for "guang" runs from onResume to the matching onPause.
        MobclickAgent.onPageStart("guang");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("guang");
    }
}
