/*
 * Home tab: one vertical list from MainAdapter that combines banners from the app config, top
 * products from App.other and paged recommended products. The first page is requested when the
 * view is created, further pages are requested when scrolling stops near the end, and page 0 is
 * requested again on pull-to-refresh. page and loadingMore are shared between the scroll listener
 * and the RxJava callbacks, which run on the main thread. The top products come from
 * App.initMainOther, tried during setup and again each time the tab becomes visible while they are
 * missing.
 */
package com.calvomex.tao.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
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
import com.calvomex.tao.adapter.MainAdapter;
import com.calvomex.tao.bean.MainOther;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.FragmentTabMainBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TabMainFragment extends Fragment {
    private FragmentTabMainBinding binding;
    private MainAdapter mainAdapter;
    /**
     * Adapter position of the last visible row, updated on every scroll and read when scrolling
     * stops.
     */
    private int lastVisiblePosition = 0;

    /**
     * Next page for an append; it advances only after a non-empty non-refresh response.
     */
    private int page = 0;
    /**
     * Set while a non-refresh load is in flight, so the scroll listener does not start another.
     */
    private boolean loadingMore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_main, null);
        binding = DataBindingUtil.bind(root);

        setupViews();
        // Requests the first page immediately; this tab does not wait to become visible.
        loadProducts(false);

        return root;
    }

    private void setupViews() {
        ShopView shopView = new ShopView(getActivity());
        binding.refreshLayout.setRefreshHeader(shopView);
        binding.refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtils.playDoneSound();
                loadProducts(true);
            }
        });

        mainAdapter = new MainAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Offsets by adapter position: rows 0 to 6 get 12dp above, left and right, rows 7 to 12
        // get 8dp above only, and row 13 onward get no top gap. For example, row 3 is inset 12dp
        // on three sides and row 10 sits 8dp below the row before it.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Rows that are GONE keep zero offsets, so hidden rows take no space.
                if (view.getVisibility() == View.GONE) {
                    return;
                }

                if (pos <= 6) {
                    int gap = AppUtils.dpToPixels(12.0F);
                    outRect.top = gap;
                    outRect.right = gap;
                    outRect.left = gap;
                } else if (pos <= 12) {
                    int gap = AppUtils.dpToPixels(8.0F);
                    outRect.top = gap;
                } else if (pos == 13) {
                    outRect.top = 0;
                } else {
                    outRect.top = 0;
                }
            }
        });
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerView.setAdapter(mainAdapter);

        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loadingLayout.showLoading();
                loadProducts(false);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With 53 rows, the next page loads once the last visible position is above 48,
                // that is, within the last four rows (49 to 52).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore
                        && lastVisiblePosition > mainAdapter.getItemCount() - 5) {
                    loadProducts(false);
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("tab_main_fragment");
                } else {
                    ImageLoader.pauseLoad("tab_main_fragment");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the layout manager from the RecyclerView instead of capturing it.
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                } else {
                    lastVisiblePosition = ((GridLayoutManager) lm).findLastVisibleItemPosition();
                }
            }
        });

        // Banners are set only if the config was already loaded when the views were built.
        if (App.getInstance().config != null) {
            mainAdapter.setBanners(App.getInstance().config.banners);
        }

        // When App.other already holds tenProducts, no request is made here; otherwise the
        // callback ignores its Product argument and re-reads App.other before adding the top
        // products.
        if (App.getInstance().other == null || AppUtils.isEmpty((Object) App.getInstance().other.tenProducts)) {
            App.getInstance().initMainOther(new ResultCallback<Product>() {
                @Override
                public void onResult(Product product) {
                    MainOther other = App.getInstance().other;
                    if (other == null || AppUtils.isEmpty((Object) other.tenProducts)) {
                        return;
                    }

                    mainAdapter.addTopProducts(other.tenProducts);
                }
            });
        }


    }

    private void loadProducts(final boolean refresh) {
        // A refresh requests page 0 and leaves page unchanged; any other call marks a load in
        // progress.
        int pageNum = page;
        if (refresh) {
            pageNum = 0;
        } else {
            loadingMore = true;
        }

        ApiClient.getInstance().createRecommendApi()
                .getRecommend(pageNum)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleResponse((Response<List<Product>>) o);
                    }

                    private void handleResponse(Response<List<Product>> response) {
                        if (!refresh) {
                            loadingMore = false;
                        }
                        // Page 0 returning products moves page to 1; an empty page is requested
                        // again next time.
                        if (!AppUtils.isEmptyList(response.data) && !refresh) {
                            page += 1;
                        }
                        binding.refreshLayout.finishRefresh();
                        // The loading layout is hidden entirely once any response arrives.
                        binding.loadingLayout.hide();
                        // The refresh flag goes to the adapter, which decides how the new products
                        // merge with the rows already shown.
                        mainAdapter.addProducts(response.data, refresh);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable o) {
                        handleError((Throwable)o);
                    }

                    private void handleError(Throwable throwable) {
                        if (!refresh) {
                            loadingMore = false;
                        }
                        binding.refreshLayout.finishRefresh();

                        // An item count of 13 (the fixed rows alone) means no products are
                        // loaded. Only then does the retry view replace the list.
                        if (mainAdapter.getItemCount() == 13) {
                            // Visibility is set explicitly because the success path calls hide()
                            // on this layout.
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            binding.loadingLayout.showRetry();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics, paired with onPageEnd in onPause under "tab_main".
        MobclickAgent.onPageStart("tab_main");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("tab_main");
    }

    /**
     * Each time the tab becomes visible, it tries the top products again if they are still
     * missing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }

        loadMainOther();
    }

    /**
     * Like the check in setupViews, but this can run before onCreateView, so the callback also
     * requires mainAdapter and then asks the adapter to refresh its other ad.
     */
    private void loadMainOther() {
        if (App.getInstance().other == null
                || AppUtils.isEmpty((Object) App.getInstance().other.tenProducts)) {
            App.getInstance().initMainOther(new ResultCallback<Product>() {
                @Override
                public void onResult(Product product) {
                    MainOther other = App.getInstance().other;
                    if (mainAdapter == null || other == null || AppUtils.isEmpty((Object) other.tenProducts)) {
                        return;
                    }

                    mainAdapter.addTopProducts(other.tenProducts);
                    mainAdapter.refreshOtherAd();
                }
            });
        }
    }
}
