/*
 * Shows one product's detail screen, filled from two sources: the app's own API (detail, rebate
 * and share code, similar products) and a scrape of a Taobao detail JSON endpoint run on a plain
 * thread (shop, top review, images, price). The product passed in the "product" intent extra seeds
 * everything, while productDetail stays null until the API detail succeeds and is checked before
 * buying, sharing or favouriting. loadShareInfo writes the share code, rebate and tkUrl back into
 * product or productDetail, which showRebateInfo, onShareClick and buyProduct then read. An
 * embedded WebView loads a detail URL for the id, serves as the fallback for buying, and is torn
 * down with the trade context in onDestroy.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeContextManager;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.Comment;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.ProductDetail;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.Shop;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.ActivityDetailBinding;
import com.calvomex.tao.databinding.GuessBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.HttpUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.CommentDialog;
import com.calvomex.tao.widget.CustomWebView;
import com.calvomex.tao.widget.InstallDialog;
import com.calvomex.tao.widget.LoginPromptDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Extends BaseFragmentActivity, which supplies subscriptions, showLoading, dismissLoading,
 * showDefaultFailView and the onRetry hook overridden below.
 */
public class ProductDetailActivity extends BaseFragmentActivity {
    /**
     * Product from the intent; its id keys every request, and loadShareInfo writes kouling,
     * shareCode and rebate back into it.
     */
    private Product product;
    private CustomWebView webView;
    /**
     * Null until the API detail request succeeds; the favourite, buy, share and guess-list
     * handlers check it before use.
     */
    private ProductDetail productDetail;
    private ActivityDetailBinding binding;
    /**
     * Counts re-requests in loadShareInfo; it is never reset here, so the retries are spent once
     * per activity, across all calls including those from onResume.
     */
    private int retryCount;

    /**
     * shop and comment are set on the scraping thread only after a full parse and stay null when
     * parsing fails, which makes bindShop and bindComment collapse their sections.
     */
    private Shop shop;
    private Comment comment;
    private List<String> tbUrlKeywords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);

        // initView must run first: it reads product from the intent, and both the scrape started
        // in initData and the request started by onRetry use product.productId.
        initView();
        initData();
        // onRetry is the base-class retry hook; calling it here starts the first API detail load.
        onRetry();
    }

    protected void initView() {
        // The guess rows in bindGuessProducts reopen this activity with the same "product" key.
        product = getIntent().getParcelableExtra("product");

        binding.activityTitle.backButton.setVisibility(View.VISIBLE);
        binding.activityTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.activityTitle.titleText.setText("宝贝详情");
        // The title-bar right button is made visible only once the detail loads (see
        // loadProductDetail), and then shares like ratingText.
        binding.activityTitle.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });

        // Saves a Product built from productDetail and product.pic to the favourites cache, once
        // the detail has loaded.
        binding.couponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetail == null) {
                    ToastUtils.show("正在获取商品详细信息");
                    return;
                }
                DataCache.addFavorite(buildProduct());
                ToastUtils.show("收藏成功");
            }
        });

        // couponValueText and titleText both buy; titleText gets the self-purchase rebate label in
        // showRebateInfo.
        binding.couponValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyProduct();
            }
        });

        // Opens the item directly in the Taobao app's detail activity by explicit class name, with
        // the web item URL as data.
        binding.cartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isPackageInstalled("com.taobao.taobao")) {
                    ToastUtils.show("只有安装淘宝客户端才能查看订单哦");
                    return;
                }

                // A null launch intent or a failed start lands in the catch and shows the retry
                // toast.
                try {
                    String detailUrl = "https://item.taobao.com/item.htm?id=" + product.productId;

                    Intent intent = App.getInstance().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.taobao.taobao", "com.taobao.android.detail.wrapper.activity.DetailActivity");
                    Uri uri = Uri.parse(detailUrl);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("打开淘宝失败，请重试");
                }
            }
        });

        // ratingText is the share button; showRebateInfo labels it with the share earnings.
        binding.ratingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyProduct();
            }
        });

        // returnPolicyText holds the product title, so this copies the title; returning false
        // leaves the long press unconsumed.
        binding.returnPolicyText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppUtils.copyToClipboard(binding.returnPolicyText.getText().toString());
                ToastUtils.show("复制成功");
                return false;
            }
        });

        // shopNameText shows productDetail.desc, so the description is what gets copied.
        binding.shopNameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppUtils.copyToClipboard(binding.shopNameText.getText().toString());
                ToastUtils.show("复制成功");
                return false;
            }
        });

        binding.serviceText.setBackground(AppUtils.createStyledDrawable("#FFFFFFFF", "#82292B", 0.5f, 6));
        binding.serviceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is productDetail as it is at click time, which is null before the
                // detail has loaded.
                Intent intent = new Intent(ProductDetailActivity.this, ShareActivity.class);
                intent.putExtra("bean", productDetail);
                startActivity(intent);
            }
        });
    }

    protected void initData() {

        // Starts the background scrape of the Taobao detail; it runs alongside the API request
        // started by onRetry in onCreate.
        loadTaobaoDetail();

        tbUrlKeywords.add("item_id=");
        tbUrlKeywords.add("&itemid");
        tbUrlKeywords.add("&go_item_id");
        tbUrlKeywords.add("&id=");
        tbUrlKeywords.add("?id=");

        // The WebView has to exist before any buy, since buyProduct passes webView to
        // openTaobaoDetailById when there is no tkUrl.
        initWebView();
    }

    private void buyProduct() {
        // A user without an rid counts as logged out: the purchase is dropped and the login screen
        // opened instead.
        if (App.getInstance().user == null || AppUtils.isEmpty(App.getInstance().user.rid)) {
            ToastUtils.show("请先登录，否则无法获取返利哦");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // Without a detail the tap only triggers a reload; the user has to tap again after it
        // finishes.
        if (productDetail == null) {
            ToastUtils.show("商品信息获取失败，重新加载中...");
            loadProductDetail();
            return;
        }

        // tkUrl, filled from the detail and refreshed by loadShareInfo, takes precedence; the id
        // path needs the WebView created in initWebView.
        if (!AppUtils.isEmpty(productDetail.tkUrl)) {
            AppUtils.openTaobaoDetailByUrl(productDetail.tkUrl, this);
        } else {
            AppUtils.openTaobaoDetailById(productDetail.productId, webView, this);
        }
    }

    private void loadSimilarProducts() {
        // Runs on the io scheduler and delivers on the main thread, with the subscription kept in
        // the base class's subscriptions. Only non-empty results are bound, and errors are just
        // logged, leaving the similar-products area untouched.
        subscriptions.add(ApiClient.getInstance().createTaoApi()
                .getGuess(product.productId, "similar")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResponse((Response<List<Product>>) o);
                    }

                    public void handleResponse(Response<List<Product>> response) {
                        if (!AppUtils.isEmpty(response.data)) {
                            bindGuessProducts(response.data);
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    private void loadProductDetail() {
        // Making the scroll view visible undoes the INVISIBLE set by an earlier failure, so a
        // retry shows content again.
        showLoading();
        binding.scrollView.setVisibility(View.VISIBLE);
        subscriptions.add(ApiClient.getInstance().createTaoApi()
                .getDetail(String.valueOf(product.productId))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResponse((Response<ProductDetail>) o);
                    }

                    public void handleResponse(Response<ProductDetail> response) {
                        dismissLoading();
                        // On success the fields are bound first, then price, rebate labels,
                        // footprint and share button, and only then the share-info and
                        // similar-product requests are started.
                        if (response.code == Constants.CODE_SUCCESS) {
                            productDetail = response.data;
                            bindProductDetail();
                            showCouponPrice(productDetail.coupon);

                            showRebateInfo();

                            // The footprint is recorded on every successful load, including
                            // reloads triggered by buy or share.
                            DataCache.addFootprint(buildProduct());
                            binding.activityTitle.rightButton.setVisibility(View.VISIBLE);

                            loadShareInfo();
                            loadSimilarProducts();
                        } else if (response.code == -100) {
                            binding.relativeLayoutCoupon.setVisibility(View.VISIBLE);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.dividerBottomRight.getLayoutParams();
                            params.topMargin = AppUtils.getScreenSize().y / 2 - AppUtils.dpToPixels(180);
                            binding.dividerBottomRight.setLayoutParams(params);
                            return;
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) {
                        // A network failure hides the content and shows the base class's fail
                        // view; onRetry reloads from scratch.
                        dismissLoading();

                        binding.scrollView.setVisibility(View.INVISIBLE);
                        showDefaultFailView();
                    }
                }));
    }


    private void bindProductDetail() {
        // Server data replaces whatever the scrape may already have put in the banner and text
        // views; if the scrape finishes later and found a price, it overwrites these again.
        binding.banner.setImages(productDetail.smallImages, true);
        binding.returnPolicyText.setText(productDetail.productTitle);
        binding.salesText.setText(productDetail.provcity);
        binding.sellerText.setText("月销" + formatVolume(productDetail.volume) + "件");

        if (AppUtils.isEmpty(productDetail.desc)) {
            binding.relativeLayoutShop.setVisibility(View.GONE);
        } else {
            binding.relativeLayoutShop.setVisibility(View.VISIBLE);
            binding.shopNameText.setText(productDetail.desc);
        }

        // Set here rather than in initView, so the link to more products exists only once a detail
        // has loaded; GuessProductActivity gets the id as a string under "pid".
        binding.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetail == null) {
                    ToastUtils.show("正在获取商品详细信息");
                    return;
                }

                Intent intent = new Intent(ProductDetailActivity.this, GuessProductActivity.class);
                intent.putExtra("pid", "" + productDetail.productId);
                startActivity(intent);
            }
        });

        showRebateInfo();

        // Resets the scroll to the top after rebinding.
        binding.scrollView.scrollTo(0, 0);
    }

    private void bindGuessProducts(List<Product> products) {
        if (AppUtils.isEmpty(products)) {
            ViewGroup.LayoutParams params = binding.linearLayoutCoupon.getLayoutParams();
            params.height = 1;
            binding.linearLayoutCoupon.setLayoutParams(params);
            binding.linearLayoutCoupon.setVisibility(View.INVISIBLE);
            return;
        }

        // Old rows are removed first, so a repeated call does not stack rows.
        binding.linearLayoutExtra.removeAllViews();
        // Each inflated row shows three products; a last incomplete row is left out
        for (int i = 0; i + 2 < products.size(); i++) {
            // i moves once in the loop header and twice through ++i below, three per row; with
            // seven products the rows use indexes 0-2 and 3-5, then i = 6 fails 6 + 2 < 7 and the
            // seventh is dropped.
            View view = LayoutInflater.from(this).inflate(R.layout.item_guess, null);
            GuessBinding guessBinding = DataBindingUtil.bind(view);

            Product guess = products.get(i);
            ImageLoader.load(guess.pic, guessBinding.photo);
            guessBinding.discountText.setText(guess.productTitle);
            guessBinding.oldPriceText.setText("￥" + AppUtils.formatTwoDecimals(guess.price));
            guessBinding.nameText.setText(guess.coupon + "元券");

            // A zero or negative coupon hides the coupon label for that slot; the second and third
            // slots follow the same rule.
            if (guess.coupon <= 0) {
                guessBinding.nameText.setVisibility(View.GONE);
            }

            // Each slot's click reopens this activity with its own product under the "product" key
            // initView reads; the final copy pins this slot's item for the listener, since guess
            // is reassigned below.
            final Product product1 = guess;
            guessBinding.priceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ProductDetailActivity.this, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product", product1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            // ++i moves to the middle product of the row, and the next ++i to the third.
            guess = products.get(++i);

            ImageLoader.load(guess.pic, guessBinding.badge);
            guessBinding.shipText.setText(guess.productTitle);
            guessBinding.tagText.setText("￥" + AppUtils.formatTwoDecimals(guess.price));
            guessBinding.priceText.setText(guess.coupon + "元券");
            if (guess.coupon <= 0) {
                guessBinding.priceText.setVisibility(View.GONE);
            }

            final Product product2 = guess;
            guessBinding.tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ProductDetailActivity.this, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product", product2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            guess = products.get(++i);

            ImageLoader.load(guess.pic, guessBinding.cover);
            guessBinding.commentText.setText(guess.productTitle);
            guessBinding.stockText.setText("￥" + AppUtils.formatTwoDecimals(guess.price));
            guessBinding.salesText.setText(guess.coupon + "元券");

            if (guess.coupon <= 0) {
                guessBinding.salesText.setVisibility(View.GONE);
            }

            final Product product3 = guess;
            guessBinding.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ProductDetailActivity.this, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product", product3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            binding.linearLayoutExtra.addView(view);
        }
    }

    /**
     * Below 10000 the count is shown as is, so 9999 gives "9999". At 25000, 2.5 is passed to
     * formatTwoDecimals and "万" is appended.
     */
    private String formatVolume(int volume) {
        if (volume < 10000) {
            return String.valueOf(volume);
        } else {
            return AppUtils.formatTwoDecimals(volume / 10000f) + "万";
        }
    }

    private void onShareClick() {
        // Same login gate as buyProduct.
        if (App.getInstance().user == null || AppUtils.isEmpty(App.getInstance().user.rid)) {
            ToastUtils.show("请先登录，否则无法获取返利哦");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // The intent's product is checked first, then the loaded detail; loadShareInfo writes the
        // code into whichever of the two it finds, so one of them holds it after a successful
        // fetch.
        String code = product.kouling;
        if (AppUtils.isEmpty(code) && productDetail != null) {
            code = productDetail.kouling;
        }
        if (AppUtils.isEmpty(code)) {
            ToastUtils.show("正在获取分享口令");
            // Fetches the code and returns; the user has to tap share again.
            loadShareInfo();
            return;
        }

        // Request code 100 must match the check in onRequestPermissionsResult. After a grant the
        // share does not resume on its own; the user has to tap again.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            return;
        }

        // A kouling can arrive while the detail itself failed to load: reload it as buying does.
        if (productDetail == null) {
            ToastUtils.show("商品信息获取失败，重新加载中...");
            loadProductDetail();
            return;
        }

        // Missing share fields are filled from the intent's product, while rebate is always taken
        // from it, since loadShareInfo keeps product.rebate current.
        if (AppUtils.isEmpty(productDetail.kouling)) {
            productDetail.kouling = product.kouling;
        }
        if (AppUtils.isEmpty(productDetail.shareCode)) {
            productDetail.shareCode = product.shareCode;
        }
        productDetail.rebate = product.rebate;
        Intent intent = new Intent(this, ShareActivity.class);
        // The first small image becomes the cover handed to ShareActivity along with the detail.
        productDetail.cover = productDetail.smallImages.get(0);
        intent.putExtra("bean", productDetail);
        startActivity(intent);
    }

    private void showCouponPrice(int coupon) {
        // The coupon banner depends on config.showCoupon, but the final-price line further down is
        // set whenever a detail exists.
        if (coupon > 0 && App.getInstance().config != null && App.getInstance().config.showCoupon) {
            String coupentText = coupon + "元优惠券";
            // For coupon 20 the text is "20元优惠券" and index is 2, so "20" gets the 70px span and
            // the remaining characters 2 to 6 get the 50px span.
            int index = coupentText.indexOf("元");
            SpannableStringBuilder style = new SpannableStringBuilder(coupentText);
            style.setSpan(new AbsoluteSizeSpan(70), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(50), index, coupentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.linearLayoutShop.setVisibility(View.VISIBLE);
            binding.descText.setText(style);
        } else {
            binding.linearLayoutShop.setVisibility(View.GONE);
        }

        if (productDetail == null) return;

        if (productDetail.coupon > 0) {
            // With price 59.9 and coupon 20 the line shows 券后价 with formatTwoDecimals(39.9);
            // without a coupon the plain price is shown as 优惠价.
            binding.finalPriceText.setText("券后价 ￥" + AppUtils.formatTwoDecimals(productDetail.price - productDetail.coupon));
        } else {
            binding.finalPriceText.setText("优惠价 ￥" + AppUtils.formatTwoDecimals(productDetail.price));
        }
    }

    private void initWebView() {
        // Built with the application context and added to the footer by code, so destroyWebView
        // has to detach it from that parent before destroying it.
        CustomWebView wv = new CustomWebView(getApplicationContext());

        binding.linearLayoutFooter.addView(wv);
        webView = wv;
        wv.setScrollView(binding.scrollView);
        WebViewClient wvc = new WebViewClient();

        wv.setWebViewClient(wvc);
        wv.requestFocusFromTouch();

        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv.getSettings().setAllowUniversalAccessFromFileURLs(false);

        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            ws.setPluginState(WebSettings.PluginState.ON);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setAllowFileAccess(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        ws.setUseWideViewPort(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setLoadWithOverviewMode(true);

        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Hide the zoom buttons via reflection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method method = WebSettings.class.getDeclaredMethod("setDisplayZoomControls", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(ws, false);
            } catch (Exception ignored) {
            }
        }

        // A non-empty config.defaultDetailUrl wins over App.mDetailUrl; either is used as a prefix
        // with the product id appended directly, so the base URL has to end where the id belongs.
        String url;
        if (App.getInstance().config != null && !AppUtils.isEmpty(App.getInstance().config.defaultDetailUrl)) {
            url = App.getInstance().config.defaultDetailUrl;
        } else {
            url = App.getInstance().mDetailUrl;
        }

        wv.loadUrl(url + product.productId);
    }

    private void showRebateInfo() {
        // Without config, or without the Taobao app installed, none of the rebate labels, the top
        // bar or the notice are touched, so they keep their layout defaults.
        if (App.getInstance().config == null) {
            return;
        }

        if (!AppUtils.isPackageInstalled("com.taobao.taobao")) {
            return;
        }

        // product.rebate comes from the intent or from loadShareInfo; while it is empty only
        // linearLayoutTop is shown, and the labels keep their previous text.
        if (!AppUtils.isEmpty(product.rebate)) {
            binding.ratingText.setText("分享\n赚￥" + product.rebate);
            binding.titleText.setText("自购\n返￥" + product.rebate);
            binding.shippingFeeText.setText("下单返" + product.rebate + "元");
            binding.reviewText.setText("分享给好友下单，预计收益" + product.rebate + "元");
            binding.relativeLayoutDetail.setVisibility(View.VISIBLE);
        }
        binding.linearLayoutTop.setVisibility(View.VISIBLE);

        // The notice from App's check is shown last; a null check or an empty notice leaves that
        // area as it was.
        final Check check = App.getInstance().check;
        if (check == null) return;

        if (AppUtils.isEmpty(check.notice)) {
            return;
        }

        binding.activityTitle.titleText.setVisibility(View.VISIBLE);
        binding.shippingText.setText(check.notice);
        binding.frameLayoutImages.setVisibility(View.VISIBLE);
        // Focus plus selection is what lets a TextView with marquee ellipsizing scroll.
        binding.shippingText.requestFocus();
        binding.shippingText.setSelected(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With coupons enabled and no Taobao app, the install dialog is shown and the rest is
        // skipped, on every resume.
        if (App.getInstance().config != null && App.getInstance().config.showCoupon) {
            if (!AppUtils.isPackageInstalled("com.taobao.taobao")) {
                new InstallDialog(this).show();
                return;
            }
        }

        // The login prompt appears on each resume while nobody is logged in and the other two
        // conditions hold.
        boolean showBubble = (AppUtils.isPackageInstalled("com.taobao.taobao"))
                && (App.getInstance().config != null && App.getInstance().config.showCoupon)
                && App.getInstance().user == null;
        if (showBubble) {
            new LoginPromptDialog(this).show();
        }

        // A tkUrl without "relationId" is refreshed once a user exists, e.g. after returning from
        // LoginActivity opened by buy or share; loadShareInfo then replaces productDetail.tkUrl.
        if (App.getInstance().user != null
                && productDetail != null
                && !AppUtils.isEmpty(productDetail.tkUrl)
                && !productDetail.tkUrl.contains("relationId")) {
            loadShareInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before removeTradeContext, which still passes the same webView
        // reference; both run before super.onDestroy.
        destroyWebView();
        AlibcTradeSDK.destory();
        removeTradeContext();
        super.onDestroy();
    }

    private void removeTradeContext() {
        try {
            // Any exception here is only logged, so teardown continues.
            AlibcTradeContextManager.removeContext(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyWebView() {
        if (webView == null) {
            return;
        }
        try {
            // The parent is the footer LinearLayout it was added to in initWebView; any failure is
            // swallowed so onDestroy proceeds.
            webView.removeAllViews();
            ((LinearLayout) webView.getParent()).removeView(webView);
            webView.clearHistory();
            webView.destroy();
        } catch (Exception ignore) {
        }
    }

    private void loadShareInfo() {
        // Rebate info is only fetched when config exists with showCoupon set and the id is
        // positive; otherwise nothing is requested and the retry count is untouched.
        if (App.getInstance().config == null) {
            return;
        }

        if (!App.getInstance().config.showCoupon) {
            return;
        }

        long productId = product.productId;
        if (productId <= 0) {
            return;
        }

        subscriptions.add(ApiClient.getInstance().createTaoApi()
                .getRebate(productId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResponse((Response<Product>) o);
                    }

                    public void handleResponse(Response<Product> response) {
                        // Retry a few times while the server reports code 40000
                        if (response.code == 40000 && retryCount <= 3) {
                            // retryCount runs 0 to 3 here, so at most four re-requests are made
                            // before a 40000 reply falls through to the data handling below.
                            retryCount++;
                            loadShareInfo();
                            return;
                        }

                        Product p = response.data;
                        if (p == null) {
                            return;
                        }

                        // The share code goes to productDetail when it is loaded, otherwise to
                        // product; onShareClick checks both places.
                        if (!TextUtils.isEmpty(p.kouling)) {
                            if (productDetail != null) {
                                productDetail.kouling = p.kouling;
                                productDetail.shareCode = p.shareCode;
                            } else {
                                product.kouling = p.kouling;
                                product.shareCode = p.shareCode;
                            }
                        }
                        // rebate is copied even when empty, and tkUrl replaces the detail's link
                        // that buyProduct prefers.
                        product.rebate = p.rebate;
                        if (productDetail != null) {
                            productDetail.rebate = p.rebate;
                            productDetail.tkUrl = p.tkUrl;
                        }

                        // Relabels the share and buy buttons with the new rebate.
                        showRebateInfo();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Needs a non-null productDetail; callers either check it or call this right after a
     * successful load. The picture comes from the intent's product.
     */
    private Product buildProduct() {
        Product p = new Product();
        p.productId = productDetail.productId;
        p.coupon = productDetail.coupon;
        p.productTitle = productDetail.productTitle;
        p.pic = product.pic;
        p.price = productDetail.price;
        p.volume = productDetail.volume;
        return p;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 from onShareClick is handled; one denied entry is enough for the
        // toast, and an empty result array shows nothing.
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.show("你拒绝了保存文件权限，不能保存海报");
                    return;
                }
            }
        }
    }

    @Override
    protected void onRetry() {
        loadProductDetail();
    }

    private void loadTaobaoDetail() {
        // The scrape runs on a plain thread outside subscriptions; parse results go into fields or
        // the local detail, then a posted Runnable binds them on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ProductDetail detail = new ProductDetail();

                try {
                    // The {id} placeholder in the query is replaced with the product id.
                    String url = ServerUrls.taobaoUrl + "h5/mtop.taobao.detail.getdetail/6.0/?data=%7B%22itemNumId%22%3A%22{id}%22%7D";
                    url = url.replace("{id}", String.valueOf(product.productId));
                    String result = HttpUtils.get(url);

                    org.json.JSONObject json = new org.json.JSONObject(result);
                    org.json.JSONObject data = json.optJSONObject("data");

                    // Each parse helper catches its own exceptions, so a bad seller block does not
                    // stop the rate or item parsing. A failure before them, such as a missing data
                    // object, is only logged, and the UI step still runs.
                    parseShop(data.optJSONObject("seller"));
                    parseComments(data.optJSONObject("rate"));
                    parseDetailImages(data.optJSONObject("item"), detail);
                    // Price and volume are only read when at least one image was parsed; the first
                    // apiStack entry carries its payload as a JSON string in "value", hence the
                    // second parse.
                    if (!detail.smallImages.isEmpty()) {
                        JSONArray array = data.optJSONArray("apiStack");
                        JSONObject obj = array.getJSONObject(0);
                        parsePriceAndVolume(new JSONObject(obj.optString("value")), detail);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindShop();
                        bindComment();

                        // Scraped data is bound only when a price above 0.1 was parsed; otherwise
                        // only the shop and comment sections are updated.
                        if (detail.price > 0.1f) {
                            binding.banner.setImages(detail.smallImages, true);
                            binding.returnPolicyText.setText(detail.productTitle);
                            binding.salesText.setText(detail.provcity);
                            binding.sellerText.setText("月销" + formatVolume(detail.volume) + "件");
                            binding.scrollView.smoothScrollTo(0, 0);
                        }
                    }
                });
            }
        }).start();
    }

    private void parsePriceAndVolume(JSONObject obj, ProductDetail detail) {
        try {
            // A missing object along any path throws and is caught below, keeping the fields set
            // before it; e.g. priceText "19.90-39.90" yields 19.9 and "25.00" yields 25.0.
            detail.volume = obj.optJSONObject("item").optInt("sellCount");
            detail.provcity = obj.optJSONObject("delivery").optString("from");
            String price = obj.optJSONObject("price").optJSONObject("price").optString("priceText");
            // A price range uses its lower bound
            detail.price = Float.parseFloat(price.contains("-") ? price.substring(0, price.indexOf("-")) : price);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindShop() {
        // The section is collapsed to one pixel and made invisible when no shop was parsed, and
        // restored to WRAP_CONTENT otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.relativeLayoutReview.getLayoutParams();
        if (shop == null) {
            params.height = 1;
            binding.relativeLayoutReview.setLayoutParams(params);
            binding.relativeLayoutReview.setVisibility(View.INVISIBLE);
            return;
        }

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.relativeLayoutReview.setLayoutParams(params);
        binding.relativeLayoutReview.setVisibility(View.VISIBLE);

        ImageLoader.load(shop.shopLogo, binding.shareImage);
        binding.reviewCountText.setText(shop.shopName);
        binding.descScoreText.setText("宝贝描述   " + shop.descScore);
        binding.priceOriginalText.setText("卖家服务   " + shop.serviceScore);
        binding.brandText.setText("物流服务   " + shop.flowScore);
        // shopType "B" gets the 天猫 label; any other value, empty included, gets 淘宝.
        String type = "B".equals(shop.shopType) ? "天猫" : "淘宝";
        binding.tagLabelText.setText(type);

        // Opens the shop URL built in parseShop in WebViewActivity, with the shop name as title.
        binding.relativeLayoutReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailActivity.this, WebViewActivity.class);
                intent.putExtra("title", shop.shopName);
                intent.putExtra("url", shop.shopUrl);
                intent.putExtra("showClose", true);
                startActivity(intent);
            }
        });
    }

    private void bindComment() {
        // Same collapse-or-restore handling as bindShop, driven by the parsed comment.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.relativeLayoutHeader.getLayoutParams();
        if (comment == null) {
            params.height = 1;
            binding.relativeLayoutHeader.setLayoutParams(params);
            binding.relativeLayoutHeader.setVisibility(View.INVISIBLE);
            return;
        }

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.relativeLayoutHeader.setLayoutParams(params);
        binding.relativeLayoutHeader.setVisibility(View.VISIBLE);

        binding.priceText.setText("宝贝评价(" + comment.totalCount + ")");
        // Tags are the at most four keywords kept by parseComments, each shown as word(count).
        binding.tagFlowLayout.setAdapter(new TagAdapter(comment.keywords) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(ProductDetailActivity.this)
                        .inflate(R.layout.comment_tag_layout, null);
                Comment.KeyWord word = comment.keywords.get(position);
                tv.setText(word.word + "(" + word.count + ")");
                return tv;
            }
        });

        ImageLoader.load(comment.profile, binding.avatarImage);
        binding.nameText.setText(comment.userName);
        binding.subtitleText.setText(comment.content);

        binding.relativeLayoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the product id as a string.
                new CommentDialog(ProductDetailActivity.this, String.valueOf(product.productId)).show();
            }
        });
    }

    private void parseComments(JSONObject comments) {
        try {
            Comment comment = new Comment();
            comment.totalCount = comments.optInt("totalCount");
            // Keywords stop at four; without a keywords key the list stays as the Comment created
            // it.
            if (comments.has("keywords")) {
                JSONArray keywords = comments.optJSONArray("keywords");
                for (int i = 0; i < keywords.length(); i++) {
                    JSONObject obj = keywords.getJSONObject(i);
                    Comment.KeyWord word = new Comment.KeyWord();
                    word.count = obj.optInt("count");
                    word.word = obj.optString("word");
                    comment.keywords.add(word);

                    if (comment.keywords.size() >= 4) {
                        break;
                    }
                }
            }

            // rateList must have at least one entry; if it is missing or empty, the exception
            // skips the assignment below, so this.comment stays null and bindComment collapses the
            // section.
            JSONArray rateList = comments.optJSONArray("rateList");
            JSONObject obj = rateList.getJSONObject(0);
            comment.content = obj.optString("content");
            comment.userName = obj.optString("userName");
            comment.profile = "http:" + obj.optString("headPic");

            this.comment = comment;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void parseDetailImages(JSONObject item, ProductDetail detail) {
        try {
            // Id and title are set before the image loop; image URLs are collected locally and
            // added in one go, so a failure mid-loop adds none of them and price parsing is then
            // skipped.
            detail.productId = product.productId;
            detail.productTitle = item.optString("title");

            JSONArray jsonArray = item.optJSONArray("images");
            List<String> smallImages = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String img = "https:" + jsonArray.getString(i) + "_Q70.jpg";
                smallImages.add(img);
            }
            detail.smallImages.addAll(smallImages);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void parseShop(JSONObject shopInfo) {
        try {
            Shop shop = new Shop();
            shop.shopId = shopInfo.optString("shopId");
            shop.sellerId = shopInfo.optString("userId");
            shop.shopName = shopInfo.optString("shopName");
            shop.shopUrl = "https:" + shopInfo.optString("taoShopUrl") + "&shop_navi=allitems";
            shop.shopLogo = "http:" + shopInfo.optString("shopIcon");
            shop.shopType = shopInfo.optString("shopType");

            // evaluates2 needs three entries, read in order as the description, service and
            // logistics scores shown by bindShop; fewer entries throw and leave this.shop unset.
            JSONArray evaluates = shopInfo.optJSONArray("evaluates2");
            shop.descScore = evaluates.getJSONObject(0).optString("score");
            shop.serviceScore = evaluates.getJSONObject(1).optString("score");
            shop.flowScore = evaluates.getJSONObject(2).optString("score");
            this.shop = shop;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
