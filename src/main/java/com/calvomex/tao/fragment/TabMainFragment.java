/*
 * Shows the home tab: a banner carousel, a list of regions, a two-column grid of recommended
 * products and three fixed tiles that open a region screen. initData reads cached main-page data
 * and fetches fresh data at the same time, and both results go through the same three deal
 * methods. With isCache true, data only fills views that are still empty. Network data replaces
 * the regions and products, and new banners are placed in front of the existing ones. A network
 * result is saved to the database, and shown, only when its banner list is non-empty.
 */
package com.calvomex.tao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.activity.BannerDetailActivity;
import com.calvomex.tao.activity.RegionActivity;
import com.calvomex.tao.adapter.CommAdapter;
import com.calvomex.tao.adapter.RegionAdapter;
import com.calvomex.tao.banner.BannerLayout;
import com.calvomex.tao.bean.Banner;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Region;
import com.calvomex.tao.db.DBUtils;
import com.calvomex.tao.listener.OnMainListener;
import com.calvomex.tao.manager.ImageLoader;
import com.calvomex.tao.net.NetService;
import com.calvomex.tao.utils.CommonUtils;
import com.calvomex.tao.widget.ProductGridViewDividerItemDecoration;
import com.calvomex.tao.widget.RegionDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TabMainFragment extends Fragment implements View.OnClickListener {
    /**
     * A single shared fragment, created when the class loads.
     */
    private static TabMainFragment INSTANCE = new TabMainFragment();

    private RecyclerView mRegionRecycleView;
    private RegionAdapter mRegionAdapter;
    private RecyclerView mProductsRecycleView;
    private CommAdapter mProductAdapter;
    private BannerLayout mBannerLayout;
    private List<Banner> mBanners = new ArrayList<Banner>();
    private List<Region> mRegions = new ArrayList<Region>();
    private List<Product> mProducts = new ArrayList<Product>();
    private List<Product> mRecommendProducts;
    private View mHeaderView;
    private View mTipView;

    public static TabMainFragment getInstance() {
        return INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_main_fragment, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        mTipView = view.findViewById(R.id.text_recommend);
        mBannerLayout = (BannerLayout) view.findViewById(R.id.banner);
        mRegionRecycleView = (RecyclerView) view.findViewById(R.id.region_recycleview);
        mProductsRecycleView = (RecyclerView) view.findViewById(R.id.product_recycleview);
        mBannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps whose position lies outside the current banner list.
                if (position >= 0 && mBanners != null && position < mBanners.size()) {
                    MobclickAgent.onEvent(getActivity(), "banner");
                    Banner banner = mBanners.get(position);
                    Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
                    // The banner's link is passed to the detail screen under the key
                    // "banner_link".
                    intent.putExtra("banner_link", banner.link);
                    getActivity().startActivity(intent);
                }
            }
        });
        // 8dp in pixels, used by both the region list and the product grid.
        int divider = CommonUtils.dip2px(8);
        mRegionRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRegionRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRegionAdapter = new RegionAdapter(getContext(), mRegions);
        mRegionRecycleView.setAdapter(mRegionAdapter);
        mRegionRecycleView.addItemDecoration(new RegionDividerItemDecoration(divider));
        // Image loading pauses while the user drags and resumes once the list is idle.
        mRegionRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resume();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ImageLoader.pause();
                }
            }
        });

        // Recommended products are laid out two per row.
        mProductsRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mProductsRecycleView.setItemAnimator(new DefaultItemAnimator());
        mProductAdapter = new CommAdapter(getContext(), mProducts);
        mProductsRecycleView.setAdapter(mProductAdapter);
        mProductsRecycleView.addItemDecoration(new ProductGridViewDividerItemDecoration(divider, false));
        mProductsRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resume();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ImageLoader.pause();
                }
            }
        });
        // The three tiles share onClick, which tells them apart by view id.
        view.findViewById(R.id.layout99).setOnClickListener(this);
        view.findViewById(R.id.layout199).setOnClickListener(this);
        view.findViewById(R.id.layout299).setOnClickListener(this);
    }

    private void initData() {
        // Either callback may arrive first. The isCache checks in the deal methods stop cached
        // data from overwriting views that network data has already filled.
        DBUtils.getInstance().getCacheMainPageData(new OnMainListener() {
            @Override
            public void onComplete(List<Banner> banners, List<Region> regions, List<Product> products) {
                dealBannerResult(banners, true);
                dealRegionLoginc(regions, true);
                dealRecommendProductLogic(products, true);
            }
        });
        NetService.getInstance().fetchMain(new OnMainListener() {

            @Override
            public void onComplete(List<Banner> banners, List<Region> regions, List<Product> products) {
                // If banners is null or empty, the regions and products from this result are also
                // dropped and nothing is saved.
                if (!CommonUtils.isEmptyList(banners)) {
                    DBUtils.getInstance().saveMainPageData(banners, regions, products);
                    dealBannerResult(banners, false);
                    dealRegionLoginc(regions, false);
                    dealRecommendProductLogic(products, false);
                }
            }
        });

    }

    /**
     * Cached banners are skipped if any banner is already shown. Otherwise incoming banners are
     * added in front and the list is cut to four. Example: three banners are shown and three
     * different ones arrive. That gives six, cut to the three new ones plus the first old one.
     */
    private void dealBannerResult(List<Banner> banners, boolean isCache) {
        if (isCache && mBanners.size() > 0) {
            return;
        }
        // Removes from the caller's list any banner that mBanners already holds, as judged by
        // Banner.equals, so a repeated result adds no duplicates.
        banners.removeAll(mBanners);
        if (!CommonUtils.isEmptyList(banners)) {
            mBanners.addAll(0, banners);
            if (mBanners.size() > 4) {
                // keep only the first four banners
                mBanners.subList(4, mBanners.size()).clear();
            }
            List<String> urls = new ArrayList<String>();
            for (Banner banner : mBanners) {
                urls.add(banner.imgUrl);
            }
            // The carousel receives the image URLs in the same order as mBanners, so click
            // positions line up with banners.
            mBannerLayout.setViewUrls(urls);
        }
    }

    private void dealRegionLoginc(List<Region> regions, boolean isCache) {
        // Cache data only fills an empty region list, while network data first clears it.
        if (isCache && mRegionAdapter.getItemCount() > 0) {
            return;
        }
        if (!isCache) {
            mRegionAdapter.cleanData();
        }
        mRegionAdapter.add(regions);
    }

    private void dealRecommendProductLogic(List<Product> products, boolean isCache) {
        if (isCache && mProductAdapter.getItemCount() > 0) {
            return;
        }
        if (!isCache) {
            mProductAdapter.clean();
        }
        // The recommendation label is shown whenever product data reaches this point, even an
        // empty list.
        mTipView.setVisibility(View.VISIBLE);
        mProductAdapter.addHeader(products);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FragmentMain");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FragmentMain");
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        Region region = new Region();
        if (clickId == R.id.layout99) {
            // Each tile sets a fixed region id and display text that the region screen receives.
            region.rid = "1";
            region.text = "9块9专区";
            MobclickAgent.onEvent(getActivity(), "product99");
        } else if (clickId == R.id.layout199) {
            region.rid = "2";
            region.text = "19块9专区";
            MobclickAgent.onEvent(getActivity(), "product199");
        } else if (clickId == R.id.layout299) {
            region.rid = "3";
            region.text = "29块9专区";
            MobclickAgent.onEvent(getActivity(), "product299");
        }
        gotoRegionDetail(region);
    }

    private void gotoRegionDetail(Region region) {
        Intent intent = new Intent(getActivity(), RegionActivity.class);
        // The Region travels as the "region" extra, so Region must be Parcelable or Serializable
        // for putExtra to accept it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("region", region);
        startActivity(intent);
    }

}
