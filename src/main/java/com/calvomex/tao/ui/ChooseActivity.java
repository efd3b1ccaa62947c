/*
 * Shows a two-column grid of products for the "action" extra and fetches it page by page from one
 * of two recommend endpoints. onCreate builds the views and requests the first page. The scroll
 * listener records the last visible position and calls loadProducts again when scrolling settles
 * near the end. The load view's retry click does the same after a failure. The loading flag,
 * pageNumber and the adapter are the state these paths share. Every request callback is delivered
 * on the main thread, so it touches views directly.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.TopicBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ChooseActivity extends BaseFragmentActivity {

    private TopicBinding binding;
    private String title;
    private String action;
    /**
     * Updated on every scroll event and read when scrolling stops, to decide whether the list is
     * close enough to its end to fetch more.
     */
    private int lastVisiblePosition;
    /**
     * True from the moment a request is sent until either of its callbacks runs. Every load goes
     * through loadProducts, which returns at once while this is set, so only one page request is
     * ever in flight.
     */
    private boolean loading;
    /**
     * Next page to request. It starts at 1 here and advances only after a non-empty page arrives,
     * so an error leaves it pointing at the same page.
     */
    private int pageNumber = 1;
    private CommProductAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic);
        title = getIntent().getStringExtra("title");
        // The intent must carry an "action" extra, because loadProducts calls equals on it.
        action = getIntent().getStringExtra("action");
        initViews();
        // Runs after initViews, because it reads productAdapter, which initViews
        // creates.
        loadProducts();
    }

    private void initViews() {
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.titleText.setText(title);
        productAdapter = new CommProductAdapter(this, null);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // Each cell's offsets come from its adapter position through AppUtils.setGridPadding, so
        // padding depends on where the item sits in the grid.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                AppUtils.setGridPadding(outRect, pos);
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(productAdapter);
        binding.loadView.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadProducts();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load the next page once scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > productAdapter.getItemCount() - 5) {
                    // Example: with 20 items, a last visible position of 16 passes (16 > 15) and
                    // triggers a fetch. A repeat trigger while a request is pending is dropped by
                    // the loading check in loadProducts.
                    loadProducts();
                }
                // Image loading under this tag is paused while the list is dragged or settling and
                // resumed once it comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeLoad("choose_activity");
                else
                    ImageLoader.pauseLoad("choose_activity");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                // GridLayoutManager is a subclass of LinearLayoutManager, so with the grid manager
                // set in initViews this first branch is the one taken.
                if (layoutManager1 instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager1).findLastVisibleItemPosition();
                } else {
                    lastVisiblePosition = ((GridLayoutManager) layoutManager1).findLastVisibleItemPosition();
                }
            }
        });
        binding.loadView.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadProducts();
            }
        });
    }

    private void loadProducts() {
        if (loading)
            return;
        loading = true;
        // The full-screen loading view appears only for the first page. Later pages load below the
        // items already shown.
        if (productAdapter.getItemCount() == 0) {
            binding.loadView.showLoading();
        }
        // "jinkou" and "dapai" are served by a separate endpoint
        if (action.equals("jinkou") || action.equals("dapai")) {
            // The request runs on the io scheduler and delivers on the main thread. The
            // subscription is added to the inherited subscriptions collection.
            subscriptions.add(ApiClient.getInstance().createRecommendApi().getDapai(action, pageNumber).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Response<List<Product>>>() {
                        @Override
                        public void call(Response<List<Product>> response) {
                            // Cleared first, so a later scroll or retry can send the next request.
                            loading = false;
                            // An empty page leaves pageNumber unchanged, so the next near-end
                            // scroll asks for that same page again.
                            if (response.data.size() > 0)
                                pageNumber++;
                            productAdapter.appendProducts(response.data);
                            binding.loadView.dismiss();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Any failure shows the error view, even with items listed. Tapping it
                            // calls loadProducts again for the same page.
                            loading = false;
                            binding.loadView.showError();
                        }
                    }));
        } else {
            // Every other action uses the pre-recommend page endpoint. Its callbacks handle
            // success and failure exactly as in the branch above.
            subscriptions.add(ApiClient.getInstance().createRecommendApi().getPreRecommendPage(action, pageNumber).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Response<List<Product>>>() {
                @Override
                public void call(Response<List<Product>> response) {
                    loading = false;
                    if (response.data.size() > 0)
                        pageNumber++;
                    productAdapter.appendProducts(response.data);
                    binding.loadView.dismiss();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    loading = false;
                    binding.loadView.showError();
                }
            }));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause, so the analytics agent sees this screen both resume and
        // pause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
