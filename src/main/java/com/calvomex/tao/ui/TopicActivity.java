/*
 * Shows a topic's products in a paged two-column grid. onCreate reads the topic entry, setupViews
 * wires the title bar, grid, scroll listener and retry view, and then loadProducts requests the
 * first page. onCreate, the scroll listener and the retry tap all call loadProducts, and the
 * loading flag keeps it to one request at a time. Each successful response is appended to the
 * adapter and advances pageNumber when the page had items. Image loading pauses while the list
 * scrolls and resumes when it settles.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import rx.schedulers.Schedulers;

/**
 * Paged two-column grid of the products bundled in a topic. The "product" extra is the topic
 * entry, whose topicId and topicFrom select the list.
 */
public class TopicActivity extends BaseFragmentActivity {

    private TopicBinding binding;
    private Product product;
    /**
     * Adapter position of the last visible cell. It is refreshed on every scroll callback and
     * compared with the item count when scrolling stops.
     */
    private int lastVisiblePosition;
    /**
     * Next page to request, starting at 0 as v1/topic counts. It advances only when a page comes
     * back non-empty.
     */
    private int pageNumber = 0;
    /**
     * True while a page request is in flight. Both callbacks clear it, and loadProducts returns
     * early while it is set.
     */
    private boolean loading;
    private CommProductAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic);
        // The topic entry is used unchecked for the title and for every request, so the extra must
        // be present.
        product = getIntent().getParcelableExtra("product");
        setupViews();
        loadProducts();
    }

    private void setupViews() {
        binding.mTitle.backButton.setVisibility(View.VISIBLE);
        binding.mTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mTitle.titleText.setText(product.productTitle);
        // The adapter starts with no items and gets pages through appendProducts. Its item count
        // of zero is what marks the first load.
        productAdapter = new CommProductAdapter(this, null);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // Padding for each cell is left to AppUtils.setGridPadding, which gets the cell's adapter
        // position.
        binding.mRecycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                AppUtils.setGridPadding(outRect, parent.getChildAdapterPosition(view));
            }
        });
        binding.mRecycleview.setLayoutManager(manager);
        binding.mRecycleview.setAdapter(productAdapter);
        binding.mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load the next page once scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > productAdapter.getItemCount() - 5) {
                    // With 20 items the threshold is 15, so the next page is requested once
                    // scrolling stops with position 16 or later visible.
                    loadProducts();
                }
                // Image requests under the topic_activity tag are paused while the list moves and
                // resumed once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeLoad("topic_activity");
                else
                    ImageLoader.pauseLoad("topic_activity");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read from the grid manager on every scroll step, so the idle check uses the
                // latest value.
                lastVisiblePosition = manager.findLastVisibleItemPosition();
            }
        });
        // Tapping the loading layout retries with the same pageNumber, because a failed request
        // leaves it unchanged.
        binding.mLoadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadProducts();
            }
        });
    }

    /**
     * Fetches page pageNumber of the topic and appends it. Runs on create, on retry taps, and
     * when scrolling stops near the end.
     */
    private void loadProducts() {
        // Drops calls made while a request is in flight, so repeated idle events do not request
        // the same page twice.
        if (loading)
            return;
        loading = true;
        // The full-screen loading state appears only for the first page.
        if (productAdapter.getItemCount() == 0) {
            binding.mLoadingLayout.showLoading();
        }
        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // views can be updated. The subscription goes into the activity's subscriptions
        // collection.
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getTopic(product.topicId, product.topicFrom, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Product>>>() {
                    @Override
                    public void call(Response<List<Product>> response) {
                        loading = false;
                        // An empty page leaves pageNumber as it is, so the next trigger asks for
                        // the same page again. The empty list is still appended and the loading
                        // layout is still hidden.
                        if (response.data.size() > 0)
                            pageNumber++;
                        productAdapter.appendProducts(response.data);
                        binding.mLoadingLayout.hide();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Tapping the error view requests the same page again.
                        loading = false;
                        binding.mLoadingLayout.showNoNetwork();
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is paired: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
