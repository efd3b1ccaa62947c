/*
 * Shows a two-column grid of products for the category id read from the "fid" argument, loading
 * further pages as the user nears the end of the list and replacing them on pull-to-refresh.
 * loadData uses app-wide flags to pick one of two sources: requestProducts calls the recommend API
 * and requestMaMaProducts fetches a URL it builds. Both deliver on the main thread, either to
 * onProductsLoaded or to an error handler with the same shape. The scroll listener, the visibility
 * hook and these callbacks share the loading and pageNumber fields, which gate new paged loads and
 * track the next page. One CompositeSubscription holds every request and is cleared when the view
 * is destroyed.
 */
package com.calvomex.tao.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.MaMaResponse;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.databinding.FragmentTabBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.RefreshLayout;
import com.calvomex.tao.widget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.functions.Action1;

public class WomenFragment extends Fragment {
    private FragmentTabBinding binding;
    /**
     * Default used only until "fid" is read. A missing "fid" gives 0, not -1, so the -1
     * branch in requestMaMaProducts runs only when "fid" is passed as -1.
     */
    private int categoryId = -1;
    private int pageNumber = 1;
    private CommProductAdapter adapter;
    /**
     * Index of the last visible grid item. It is updated on every scroll and read when scrolling
     * stops, to decide whether to load the next page.
     */
    private int lastVisiblePosition;
    /**
     * Collects every request subscription so that onDestroyView can cancel them all together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * True from the start of a non-refresh load until its success or error callback runs.
     * Refreshes never set it.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, null);
        binding = DataBindingUtil.bind(view);
        // getArguments() is null for a fragment created without a Bundle, so this fragment must be
        // given one.
        categoryId = getArguments().getInt("fid", 0);

        initViews();
        return view;
    }

    private void initViews() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Offsets depend only on the item's adapter position, which AppUtils turns into
                // grid padding.
                AppUtils.setGridPadding(outRect, position);
            }
        });
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommProductAdapter(getContext(), null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only once scrolling has stopped near the end. With 20 items
                // the threshold is 16, so the load starts when the last visible index is 17 or
                // more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading &&
                        lastVisiblePosition > adapter.getItemCount() - 4) {
                    loadData(false);
                }
                // Image loading for this tag is paused while the list moves and resumed once it is
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("women_fragment");
                } else {
                    ImageLoader.pauseLoad("women_fragment");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        ShopView header = new ShopView(getActivity());
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh plays a sound and then reloads from the first page, replacing
                // the list.
                AppUtils.playDoneSound();
                loadData(true);
            }
        });

        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the loading layout requests the current page again, without checking
                // the loading flag.
                binding.loadingLayout.showLoading();
                loadData(false);
            }
        });
    }

    /**
     * Shows the loading view when the adapter does not exist yet or holds at most one item.
     */
    public void showLoadingIfEmpty() {
        if (adapter == null || adapter.getItemCount() <= 1) {
            binding.loadingLayout.showLoading();
        }
    }

    public void onProductsLoaded(boolean refresh, List<Product> data) {
        if (!refresh) loading = false;
        // The page advances only after a non-refresh load that returned items. A refresh starts
        // paging again from 1 once it has replaced the list.
        if (!refresh && !AppUtils.isEmptyList(data)) {
            pageNumber += 1;
        }
        binding.refreshLayout.finishRefresh();
        // Reads the adapter back from the RecyclerView. This is the same instance initViews stored
        // in the field.
        CommProductAdapter adapter = (CommProductAdapter) binding.recyclerView.getAdapter();

        if (AppUtils.isEmptyList(data) && adapter.getItemCount() == 0) {
            binding.loadingLayout.showEmpty();
            return;
        }
        binding.loadingLayout.hideLoading();

        // A refresh replaces the list and paging starts over, and a paged load appends to it.
        if (refresh) {
            adapter.clearAll(); adapter.appendProducts(data);
            pageNumber = 1;
        } else {
            adapter.appendProducts(data);
        }
    }

    private void loadData(boolean refresh) {
        // A refresh always asks for page 0, and a paged load asks for pageNumber, which starts at
        // 1. For example, two paged loads request 1 and then 2; a refresh then requests 0 and
        // resets pageNumber to 1.
        int page = pageNumber;
        if (refresh) {
            page = 0;
        } else {
            loading = true;
        }
        // When this runs from setUserVisibleHint before the views exist, the adapter is still null
        // and this step is skipped.
        if (adapter != null && adapter.getItemCount() == 0) {
            binding.loadingLayout.showLoading();
        }
        // Either the app instance flag or the config flag routes the request to the channel URL
        // instead of the recommend API.
        boolean useLocal = App.getInstance().isLocalLoad || App.getInstance().config.isUseLocal;
        if (useLocal) {
            requestMaMaProducts(refresh, page);
        } else {
            requestProducts(refresh, page);
        }
    }

    private void requestProducts(final boolean refresh, int page) {
        subscriptions.add(ApiClient.getInstance().createRecommendApi()
                .getWomen(categoryId, page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                Response<List<Product>> response = (Response<List<Product>>) o;
                                onProductsLoaded(refresh, response.data);
                            }
                        },
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                // A failed paged load clears loading so that a later scroll can
                                // try again. The empty view appears only when nothing is on
                                // screen, so items already loaded stay visible, and the refresh
                                // animation is always stopped.
                                if (!refresh) loading = false;
                                if (adapter.getItemCount() == 0) {
                                    binding.loadingLayout.showEmpty();
                                }
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                ));
    }

    private void requestMaMaProducts(final boolean refresh, int page) {
        // Also guards against the binding being absent, since this can run from
        // setUserVisibleHint.
        if (binding != null && (adapter == null || adapter.getItemCount() == 0)) {
            binding.loadingLayout.showLoading();
        }
        String url;
        // A category of -1 requests the channel without a category filter. Any other id replaces
        // the {fid} placeholder in catIds, for example catIds=12 for id 12. Both URLs ask for 50
        // items per page at the given toPage.
        if (categoryId == -1) {
            url = ServerUrls.alimamaUrl + "items/channel/nzjh.json?channel=nzjh&perPageSize=50&toPage=" + page;
        } else {
            url = ServerUrls.alimamaUrl + "items/channel/nzjh.json?channel=nzjh&catIds={fid}&level=1&yxjh=-1&perPageSize=50&toPage=" + page;
            url = url.replace("{fid}", "" + categoryId);
        }
        subscriptions.add(ApiClient.getInstance().createHomeApi()
                .fetchUrl(url)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                MaMaResponse response = (MaMaResponse) o;
                                // A response marked as failed hides the loading view and finishes
                                // the hosting activity, without passing any products on.
                                if (response.failed) {
                                    binding.loadingLayout.hideLoading();
                                    getActivity().finish();
                                } else {
                                    onProductsLoaded(refresh, response.products);
                                }
                            }
                        },
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                if (!refresh) loading = false;
                                if (adapter.getItemCount() == 0) {
                                    binding.loadingLayout.showEmpty();
                                }
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                ));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads the first page when the tab becomes visible with nothing loaded and no page on its
        // way. This includes the case where the adapter does not exist yet, so "fid" is read here
        // as well.
        if (isVisibleToUser && (adapter == null || adapter.getItemCount() == 0) && !loading) {
            // Reads the category again here, because this hook can run before onCreateView has set
            // it.
            categoryId = getArguments().getInt("fid", 0);
            loadData(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing under "women", paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("women");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("women");
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes every pending request so no callback touches the views after they
        // are gone, and it leaves the composite usable for requests made after the view is
        // recreated.
        subscriptions.clear();
        super.onDestroyView();
    }
}
