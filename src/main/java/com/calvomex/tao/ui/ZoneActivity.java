/*
 * Shows one zone, picked by the "tid" intent extra, as a two-column product grid under a
 * full-width header with the zone's cover image and description. fetchBannerProducts requests one
 * page of cover products for the zone. handleBanner then checks the response code, fills the
 * header and title through bindBannerInfo, appends the products and advances page. A scroll
 * listener requests the next page when the list stops near its end and no request is in flight,
 * and it pauses image loading while scrolling. The loading layout shows progress or the retry view
 * only while the list holds nothing but the header.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.CoverProduct;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.BaseFeatureBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

public class ZoneActivity extends BaseFragmentActivity implements View.OnClickListener {

    private BaseFeatureBinding binding;
    private CommProductAdapter adapter;
    /**
     * Next page to request; starts at 0 and advances only after a response with products.
     */
    private int page = 0;
    /**
     * Adapter position of the last visible row, refreshed in onScrolled and read when scrolling
     * stops.
     */
    private int lastVisiblePosition;
    /**
     * True from the start of fetchBannerProducts until its success or error callback; the scroll
     * listener will not start another load while it is set.
     */
    private boolean loading;
    /**
     * Zone id from the intent; 0 when the extra is absent.
     */
    private long tid;
    /**
     * Header views are kept so bindBannerInfo can fill them after each page arrives.
     */
    private ImageView headerImage;
    private TextView headerDesc;
    private View zoneIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_feature);
        tid = getIntent().getLongExtra("tid", 0);
        initViews();
        initList();
        fetchBannerProducts();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        binding.mTitle.mTitleText.setText("");
        binding.mTitle.mBack.setVisibility(View.VISIBLE);
        binding.mTitle.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mLoadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchBannerProducts();
            }
        });
    }

    private void initList() {
        adapter = new CommProductAdapter(this, null);
        adapter.setHeaderView(createHeader());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and takes both columns; every product takes one.
                return (position == 0) ? 2 : 1;
            }
        });
        binding.mRecycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    return;
                }
                // Products start at adapter position 1, so padding is computed on the product
                // index: adapter position 3 becomes product 2.
                position = position - 1;
                AppUtils.setGridPadding(outRect, position);
            }
        });
        binding.mRecycleview.setLayoutManager(gridLayoutManager);
        binding.mRecycleview.setItemAnimator(new DefaultItemAnimator());
        binding.mRecycleview.setAdapter(adapter);
        binding.mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads once the last visible position is within the final three rows: with a
                // header plus 20 products (21 items) it fires when position 18, 19 or 20 is
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && lastVisiblePosition > adapter.getItemCount() - 4) {
                    fetchBannerProducts();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    // Images load only while the list is idle; the tag groups this screen's image
                    // requests.
                    ImageLoader.resumeLoad("zone_activity");
                } else {
                    ImageLoader.pauseLoad("zone_activity");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Stores the adapter position, the same numbering getItemCount uses in the
                    // load trigger.
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    GridLayoutManager gridLayoutManager1 = (GridLayoutManager) layoutManager;
                    lastVisiblePosition = gridLayoutManager1.findLastVisibleItemPosition();
                }
            }
        });
    }

    private View createHeader() {
        // Inflated without a parent; the adapter places it at position 0.
        View view = LayoutInflater.from(this).inflate(R.layout.item_zone_header, null);
        headerImage = view.findViewById(R.id.image);
        headerDesc = view.findViewById(R.id.desc);
        zoneIcon = view.findViewById(R.id.icon_zone);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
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

    public void fetchBannerProducts() {
        // A count of 1 or less means only the header is present, so the full loading view is
        // shown; later pages load behind the visible list.
        if (adapter == null || adapter.getItemCount() <= 1) {
            binding.mLoadingLayout.showLoading();
        }
        loading = true;
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getCoverProducts(tid, page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<CoverProduct>>() {
                    @Override
                    public void call(Response<CoverProduct> response) {
                        loading = false;
                        handleBanner(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                        // With products already shown, an error just hides the loading view so the
                        // list stays usable; page is unchanged, so the next trigger retries the
                        // same page.
                        if (adapter.getItemCount() <= 1) {
                            binding.mLoadingLayout.showFailed();
                        } else {
                            binding.mLoadingLayout.hideLoading();
                        }
                    }
                }));
    }

    private void handleBanner(Response<CoverProduct> booleanResponse) {
        // A non-success code leaves page and the list as they are; the failure view appears only
        // when there are no products to show.
        if (booleanResponse.code != Constants.CODE_SUCCESS) {
            if (adapter == null || adapter.getItemCount() <= 1) {
                binding.mLoadingLayout.showFailed();
            }
            return;
        }
        // The header and title are rebound from every successful page, not only the first.
        bindBannerInfo(booleanResponse);
        binding.mLoadingLayout.hideLoading();
        adapter.appendProducts(booleanResponse.data.products);
        // An empty page does not advance page, so later scroll triggers ask for the same page
        // again.
        if (!AppUtils.isEmptyList(booleanResponse.data.products)) {
            page++;
        }
    }

    private void bindBannerInfo(Response<CoverProduct> booleanResponse) {
        // With no zone name, the header image, description and title are all left untouched.
        if (TextUtils.isEmpty(booleanResponse.data.name)) {
            return;
        }
        ImageLoader.loadNoPlaceholder(booleanResponse.data.cover, headerImage);
        binding.mTitle.mTitleText.setText(booleanResponse.data.name);
        if (TextUtils.isEmpty(booleanResponse.data.desc)) {
            // The description and its icon are hidden together when there is no text.
            headerDesc.setVisibility(View.GONE);
            zoneIcon.setVisibility(View.GONE);
        } else {
            headerDesc.setText(booleanResponse.data.desc);
        }
    }
}
