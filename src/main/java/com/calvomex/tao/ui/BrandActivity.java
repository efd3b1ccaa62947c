/*
 * Shows the products of one brand in a two-column grid and loads further pages from the recommend
 * API as the user scrolls near the end. onCreate finishes at once when the "brand" Parcelable
 * extra is missing; otherwise it sets the title from title, then brandName, then a fixed default.
 * initViews then starts the first fetch and builds the adapter, an optional banner header, the
 * grid, its spacing and the scroll listener. Each response is appended to the adapter, page
 * advances only on a non-empty page, and isLoading keeps the scroll listener from starting a
 * second fetch while one is in flight.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.ActivityBrandBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscriber;

public class BrandActivity extends BaseFragmentActivity {
  private ActivityBrandBinding binding;
  /**
   * The page number sent with each request. It starts at 0 and advances only after a non-empty
   * response, so an empty or failed page is asked for again next time.
   */
  private int page = 0;
  /**
   * Written in onScrolled and read when scrolling becomes idle, to decide on loading more.
   */
  private int lastVisiblePosition;
  /**
   * True from the start of a fetch until onNext or onError; onCompleted leaves it untouched.
   */
  private boolean isLoading;

  private Brand brand;

  private CommProductAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MobclickAgent.onEvent(this, "new_brank_detail");

    binding = DataBindingUtil.setContentView(this, R.layout.activity_brand);

    // Null when the extra is absent, which the next check handles.
    brand = getIntent().getParcelableExtra("brand");
    if (brand == null) {
      ToastUtils.show("系统异常，请退出App重试");
      finish();
      // The return keeps initViews, which reads brand, from running after finish.
      return;
    }

    if (!AppUtils.isEmpty(brand.title)) {
      binding.titleBinding.titleText.setText(brand.title);
    } else if (!AppUtils.isEmpty(brand.brandName)) {
      binding.titleBinding.titleText.setText(brand.brandName);
    } else {
      binding.titleBinding.titleText.setText("大牌优选");
    }

    initViews();
  }

  private void initViews() {
    findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    binding.titleBinding.backView.setVisibility(View.VISIBLE);
    binding.titleBinding.backView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // Tapping the loading layout, for example in its failed state, fetches the current page again.
    binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        fetchBrandProducts();
      }
    });

    // The fetch starts before the adapter exists: hasData returns false while adapter is null, so
    // the loading view shows. observeOn posts the result to the main thread, so the callbacks run
    // after initViews has built the adapter.
    fetchBrandProducts();

    adapter = new CommProductAdapter(this, null);
    // Only brand types above 2 get the banner header.
    if (brand.type > 2) {
      adapter.setHeaderView(createHeaderView2());
    }
    final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        // The header spans both columns. Example: with a header, position 0 spans 2 and positions
        // 1, 2, 3 span 1 each.
        return position == 0 && adapter.hasHeader() ? 2 : 1;
      }
    });
    binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (!adapter.hasHeader()) {
          AppUtils.setGridPadding(outRect, pos);
          return;
        }

        // With a header, the header gets uniform padding and each data item is passed on shifted
        // by one. Example: adapter position 3 becomes data index 2, so the grid spacing follows
        // the data index just as it does with no header.
        if (pos == 0) {
          AppUtils.setUniformPadding(outRect, pos);
          return;
        } else {
          pos -= 1; // 数据项的位置，特例。
        }
        AppUtils.setGridPadding(outRect, pos);
      }
    });
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Loads more when the list settles near its end. Example: with 20 items, a last visible
        // position of 17 is greater than 16 and triggers a fetch, while 16 does not.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition > adapter.getItemCount() - 4
            && !isLoading) {
          fetchBrandProducts();
        }

        // Image loading under this tag pauses during any scroll and resumes once scrolling is
        // idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          ImageLoader.resumeLoad("brand_activity");
        } else {
          ImageLoader.pauseLoad("brand_activity");
        }
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lmr = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid used here takes this first
        // branch.
        if (lmr instanceof LinearLayoutManager) {
          lastVisiblePosition =
              ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else {
          lastVisiblePosition =
              ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
      }
    });

    binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        fetchBrandProducts();
      }
    });
  }

  /**
   * Builds a banner that is screen width / 4 tall with an 8 dp margin when a logo exists, and
   * width / 2.54 tall without one. Logo, title and description are hidden when there is no logo or
   * when the image URL has either of the two prefixes.
   */
  private View createHeaderView() {
    int headerHeight = AppUtils.getScreenSize().x / 4;
    View view = LayoutInflater.from(this).inflate(R.layout.item_brand_header1, null);

    ImageView brandBg = view.findViewById(R.id.brand_bg);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brandBg.getLayoutParams();
    int viewWidth = AppUtils.getScreenSize().x;
    params.height = headerHeight;

    if (!AppUtils.isEmpty(brand.logo)) {
      int uniformPadding = AppUtils.dpToPixels(8f);
      params.leftMargin = uniformPadding;
      params.topMargin = uniformPadding;
      params.rightMargin = uniformPadding;
      params.bottomMargin = uniformPadding;
    } else {
      // For example, a screen 1080 px wide gives (int) 425.19 = 425 px.
      params.height = (int) (viewWidth / 2.54f);
    }
    brandBg.setLayoutParams(params);
    ImageLoader.loadBrand(brand.image, brandBg);

    ImageView logo = view.findViewById(R.id.brand_logo);
    TextView title = view.findViewById(R.id.brand_name);
    TextView desc = view.findViewById(R.id.brand_desc);

    if (AppUtils.isEmpty(brand.logo) || brand.image.startsWith("http://gju") || brand.image.startsWith("https://gju")) {
      logo.setVisibility(View.GONE);
      title.setVisibility(View.GONE);
      desc.setVisibility(View.GONE);
    } else {
      ImageLoader.loadIcon(brand.logo, logo);
      title.setText(brand.title);
      desc.setText(brand.desc);
    }
    return view;
  }

  /**
   * Sizes the banner for the header used by type > 2 brands. Images with either URL prefix get
   * half the width plus 10, center-cropped. Otherwise the image's aspect ratio is kept when
   * brand.width is known, and width / 4 is the fallback. The logo row shows only when a logo
   * exists.
   */
  private View createHeaderView2() {
    int headerHeight = AppUtils.getScreenSize().x / 4;
    View view = LayoutInflater.from(this).inflate(R.layout.item_brand_header2, null);

    ImageView brandBg = view.findViewById(R.id.brand_bg);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brandBg.getLayoutParams();
    int viewWidth = AppUtils.getScreenSize().x;
    if (brand.image.startsWith("http://gju") || brand.image.startsWith("https://gju")) {
      params.height = viewWidth / 2 + 10;
      brandBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
    } else if (brand.width != 0) {
      // The product is computed in double and then truncated. The brand.width != 0 check above
      // rules out division by zero. Example: 1080 px wide with a 750x300 image gives 1080 * 300 /
      // 750 = 432.
      params.height = (int) (1d * viewWidth * brand.height / brand.width);
    } else {
      // Fallback when the image size is unknown: for example, 1080 / 4 = 270.
      params.height = headerHeight;
    }
    brandBg.setLayoutParams(params);
    ImageLoader.loadBrand(brand.image, brandBg);

    ImageView logo = view.findViewById(R.id.shop_icon);
    TextView title = view.findViewById(R.id.name);
    TextView desc = view.findViewById(R.id.desc);

    if (AppUtils.isEmpty(brand.logo)) {
      logo.setVisibility(View.GONE);
      title.setVisibility(View.GONE);
      desc.setVisibility(View.GONE);
    } else {
      ImageLoader.loadIcon(brand.logo, logo);
      title.setText(brand.title);
      desc.setText(Html.fromHtml(brand.desc)); //可解析p标签中的内容
    }
    return view;
  }

  public void onComplete(List<Product> products) {
    adapter.appendProducts(products);
  }

  public void onError() {
    ToastUtils.show("onError");
  }

  public boolean hasData() {
    // The adapter stays null until initViews creates it. The header row is not data.
    if (adapter == null) return false;

    // Example: a header and no products give a count of 1, which is not greater than 1, so there
    // is no data.
    return adapter.getItemCount() > (adapter.hasHeader() ? 1 : 0);
  }

  public void showLoadingView() {
    binding.loadingLayout.showLoading();
  }

  public void hide() {
    binding.loadingLayout.dismiss();
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  public void fetchBrandProducts() {
    // The loading view shows only when the list is empty, so later pages load without covering the
    // list.
    if (!hasData()) showLoadingView();
    isLoading = true;
    subscriptions.add(ApiClient.getInstance()
        .createRecommendApi()
        .getBrandProducts("products", brand.type, brand.activityId, page)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Response<List<Product>>>() {
          @Override public void onCompleted() {
          }

          // Shows the failed state even when products are already listed. page is not advanced, so
          // a retry asks for the same page.
          @Override public void onError(Throwable e) {
            isLoading = false;
            binding.loadingLayout.showFailed();
            e.printStackTrace();
          }

          @Override public void onNext(Response<List<Product>> response) {
            isLoading = false;
            handleProducts(response);
          }

          public void handleProducts(Response<List<Product>> response) {
            // Appending comes before the hasData check, so the count includes the new items. An
            // empty first page leaves the list empty and shows the failed state.
            onComplete(response.data);
            if (!hasData()) {
              binding.loadingLayout.showFailed();
            } else {
              hide();
            }
            // Example: page 0 returns 10 items, so page becomes 1; an empty page 1 keeps page at
            // 1.
            if (!AppUtils.isEmptyList(response.data)) ++page;
          }
        }));
  }
}
