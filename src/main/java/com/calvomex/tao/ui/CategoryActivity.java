/*
 * Lists the products of one category in a two-column grid. Pages come from the recommend API by
 * fid, category type and page number, and the next page loads as the user scrolls near the end.
 * The category arrives as a Parcelable extra, and the activity finishes without it; fid is an int
 * extra that defaults to 0. loadProducts has two modes: a normal load uses and advances page and
 * guards with isLoading, while a refresh always asks for page 0 and prepends its results without
 * touching page or isLoading.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.ActivityCategoryBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.functions.Action1;

public class CategoryActivity extends BaseFragmentActivity {
  private ActivityCategoryBinding binding;
  private Category category;
  private int fid;
  /**
   * Advanced only by normal loads that return a non-empty page, so a failed or empty page is asked
   * for again.
   */
  private int page = 0;

  private int lastVisiblePosition;
  private boolean isLoading;

  private CommProductAdapter adapter = null;


  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MobclickAgent.onEvent(this, "new_sub_category_page");
    binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

    category = getIntent().getParcelableExtra("category");
    if (category == null) {
      finish();
      return;
    }
    fid = getIntent().getIntExtra("fid", 0);

    binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The layout is dismissed before reloading; loadProducts shows the loading state again if
        // the list is still empty.
        binding.loadingLayout.dismiss();
        loadProducts(false);
      }
    });

    binding.activityTitle.backView.setVisibility(View.VISIBLE);
    binding.activityTitle.backView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    binding.activityTitle.titleText.setText(category.text);

    // initList must run before loadProducts, which reads adapter.getItemCount() and would throw
    // while adapter is null.
    initList();

    loadProducts(false);
  }

  private void loadProducts(final boolean isRefresh) {
    // A refresh always asks for page 0 and leaves isLoading alone, so it does not block
    // scroll-triggered loads.
    int curPage = isRefresh ? 0 : page;
    if (!isRefresh) isLoading = true;
    // The full-screen loading state shows only for an empty list; later pages load behind the
    // list.
    if (adapter.getItemCount() == 0) {
      binding.loadingLayout.showLoading();
    }

    subscriptions.add(ApiClient.getInstance()
        .createRecommendApi()
        .getFeature(fid, category.type, curPage)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Action1<Response<List<Product>>>() {
          @Override public void call(final Response<List<Product>> response) {
            handleProducts(response);
          }

          public void handleProducts(Response<List<Product>> response) {
            if (!isRefresh) isLoading = false;
            binding.loadingLayout.dismiss();
            // Example: page 0 returns 10 items, so page becomes 1; an empty page 1 keeps page at
            // 1.
            if (!isRefresh && !AppUtils.isEmptyList(response.data)) ++page;
            if (isRefresh) {
              // Refresh results go to the top of the list and normal pages to the bottom.
              adapter.prependProducts(response.data);
            } else {
              adapter.appendProducts(response.data);
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(final Throwable throwable) {
            handleError(throwable);
          }

          public void handleError(Throwable throwable) {
            if (!isRefresh) isLoading = false;
            // The failed state replaces the list only when nothing is shown; otherwise the layout
            // is dismissed and the current products stay.
            if (adapter.getItemCount() == 0 ) {
              binding.loadingLayout.showFailed();
            } else {
              binding.loadingLayout.dismiss();
            }
          }
        }));
  }

  private void initList() {

    final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    binding.recycleView.setLayoutManager(layoutManager);
    binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The list has no header, so the adapter position goes to the spacing helper unchanged.
        AppUtils.setGridPadding(outRect, pos);
      }
    });
    adapter = new CommProductAdapter(this, null);
    binding.recycleView.setAdapter(adapter);

    binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Example: with 20 items, a last visible position of 17 is greater than 16 and loads the
        // next page once scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > adapter.getItemCount() - 4
            && !isLoading) {
          loadProducts(false);
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          ImageLoader.resumeLoad("category_activity");
        } else {
          ImageLoader.pauseLoad("category_activity");
        }
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Reads the grid layout manager captured in initList.
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
      }
    });
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
