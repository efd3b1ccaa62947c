/*
 * Shows a two-column grid of products similar to the one whose id comes in the "pid" extra,
 * fetched page by page from the guess endpoint. onCreate builds the views and requests the first
 * page. The scroll listener records the last visible position and calls loadProducts when
 * scrolling settles near the end. The load view's retry click calls it after a failure. The
 * loading flag keeps these paths from overlapping. pageNumber advances only on non-empty pages,
 * and callbacks arrive on the main thread.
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

public class GuessProductActivity extends BaseFragmentActivity {

    private TopicBinding binding;
    private CommProductAdapter productAdapter;
    private String productId;
    /**
     * Starts at 0 and advances only after a non-empty page, so an error or an empty result leaves
     * the same page to be requested next time.
     */
    private int pageNumber = 0;
    private int lastVisiblePosition;
    /**
     * Set while a request is pending. loadProducts returns at once while it is true, so at most
     * one request runs at a time.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic);
        productId = getIntent().getStringExtra("pid");
        initViews();
        // Runs after initViews, which creates productAdapter.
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
        binding.titleBar.titleText.setText("相似推荐");
        productAdapter = new CommProductAdapter(this, null);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // Each cell's offsets come from its adapter position through AppUtils.setGridPadding.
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
                    // Example: with 20 items, a last visible position of 16 passes (16 > 15). A
                    // trigger while a request is pending is dropped by loadProducts.
                    loadProducts();
                }
                // Image loading under this tag is paused while the list moves and resumed once it
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeLoad("guess_product");
                else
                    ImageLoader.pauseLoad("guess_product");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so with the grid manager set
                // above this first branch is taken.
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
        // The full-screen loading view is shown only for the first page. Later pages arrive below
        // the items already listed.
        if (productAdapter.getItemCount() == 0) {
            binding.loadView.showLoading();
        }
        // The product id and the current page are sent together with a keyword argument. The
        // request runs on the io scheduler and its callbacks run on the main thread.
        subscriptions.add(ApiClient.getInstance().createTaoApi().getGuessByKeyword(productId, "", pageNumber).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Response<List<Product>>>() {
            @Override
            public void call(Response<List<Product>> productResponse) {
                // Cleared before anything else, so the next scroll or retry can send a request.
                loading = false;
                // An empty page leaves pageNumber as it is, so a later near-end scroll asks for
                // the same page again.
                if (productResponse.data.size() > 0)
                    pageNumber++;
                productAdapter.appendProducts(productResponse.data);
                binding.loadView.dismiss();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loading = false;
                // Any failure shows the error view, even with items listed. Tapping it calls
                // loadProducts for the same page.
                binding.loadView.showError();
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
