/*
 * Hosts web pages in a stack of WebViews inside the root layout and turns some page navigations
 * into native screens. onCreate reads tag and URL lists from the launching intent, adds built-in
 * entries and opens the first page through loadUrl. PageClient then handles each navigation in
 * order. A link can go to an external app, to a coupon dialog, to ProductDetailActivity, to a new
 * WebView layer pushed on top, or load in place. After each page finishes, the client injects
 * scripts that hide page elements and posts a delayed message so PageHandler hides the loading
 * overlay. Background threads refetch some responses and fill couponItemMap, which coupon-link
 * clicks look up. Back navigation pops the top layer or walks its history before finishing.
 */
package com.calvomex.tao.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.WebviewBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.HttpUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.NoticeDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewActivity extends BaseFragmentActivity {


    /**
     * Generated binding that holds the title bar, the root layout the WebViews are stacked in, and
     * the loading overlay.
     */
    private WebviewBinding binding;

    /**
     * Receives the delayed messages posted from onPageFinished. Every message hides the loading
     * overlay.
     */
    private PageHandler handler = null;

    /**
     * The URL the activity was opened with. It is set only in onCreate and is compared against
     * navigation targets and used to choose page-specific scripts.
     */
    private String url = "";
    /**
     * Class names whose elements the injected hideAd script hides.
     */
    private List<String> adTags = new ArrayList<>();
    /**
     * Substrings that mark a product page link, checked together with ".htm".
     */
    private List<String> productTags = new ArrayList<String>();
    /**
     * Host substrings for which extractProductIdFromUrl tries to read an item id.
     */
    private List<String> needDealTags = new ArrayList<String>();
    /**
     * Query markers that directly precede an item id in a product URL.
     */
    private List<String> idTags = new ArrayList<String>();
    /**
     * Substrings that make isWhitelistedUrl true, so the link opens in a new WebView layer.
     */
    private List<String> newWebViewUrls = new ArrayList<String>();

    /**
     * One shared Product whose id is filled from a product link and cleared in onResume after the
     * detail screen was launched.
     */
    private Product product = new Product();

    /**
     * Last http URL that got past the early filters in shouldOverrideUrlLoading. onResume checks
     * it for product pages.
     */
    private String currentUrl;
    /**
     * Set when a product link opened the detail screen. The next onResume then pops the top layer
     * and clears the flag.
     */
    private boolean pendingProductReturn;
    private String title;
    private boolean showClose;
    /**
     * Becomes true once any page whose URL lacks "s.click" finishes. Redirects seen before that
     * point set redirected.
     */
    private boolean pageLoaded;


    /**
     * Back stack of page layers. The last element is the one on top and the one navigateBack acts
     * on.
     */
    private List<WebView> webViews  = new ArrayList<>();

    /**
     * Layers created for "s.click" URLs. They are kept out of the back stack and destroyed only in
     * onDestroy.
     */
    private List<WebView> redirectWebViews = new ArrayList<>();


    /**
     * Item id of the product most recently opened from a coupon link.
     */
    private long lastCouponItemId;

    /**
     * Maps coupon id to item id. Background scan threads write it while the main thread reads it,
     * so a concurrent map is used.
     */
    private Map<Long,Long> couponItemMap = new ConcurrentHashMap<>();

    /**
     * When true, a tip link is shown, http links load in place, and onPageFinished skips title
     * updates, script injection and the delayed overlay hide.
     */
    private Boolean showTip;
    /**
     * Set when a redirect happens before any page finished. Back then finishes the activity even
     * after going back in history.
     */
    private boolean redirected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(getApplication(), "coupon_search");
        binding = DataBindingUtil.setContentView(this,R.layout.activity_webview);
        handler = new PageHandler(this);

        // The url extra is required, since loadUrl and navigateBack call String methods on it.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        adTags = getIntent().getStringArrayListExtra("ads");
        productTags = getIntent().getStringArrayListExtra("tag");
        needDealTags = getIntent().getStringArrayListExtra("needDealTag");
        idTags = getIntent().getStringArrayListExtra("idTag");
        newWebViewUrls = getIntent().getStringArrayListExtra("newWebView");
        showClose = getIntent().getBooleanExtra("showClose",false);
        showTip = getIntent().getBooleanExtra("showTip",false);


        binding.mTitle.titleText.setText(title);

        loadUrl(url);

        // getStringArrayListExtra returns null for an absent extra, so each list falls back to an
        // empty one before the built-in entries are appended.
        if (adTags == null) {
            adTags = new ArrayList<String>();
        }

        if (productTags == null) {
            productTags = new ArrayList<String>();
        }

        if (needDealTags == null) {
            needDealTags = new ArrayList<String>();
        }

        if (idTags == null) {
            idTags = new ArrayList<String>();
        }

        if (newWebViewUrls == null) {
            newWebViewUrls = new ArrayList<String>();
        }

        // Built-in class names are appended to whatever the caller passed, so callers only add
        // extras.
        adTags.add("download top opacity85");
        adTags.add("download bottom opacity85");
        adTags.add("title-bar");
        adTags.add("btnMenu");

        needDealTags.add("taobao.com");
        needDealTags.add("tmall.com");
        needDealTags.add("detail.tmall.hk");

        // Each marker ends just before the digits. For "?id=123456789&x=1" the id starts right
        // after "?id=".
        idTags.add("item_id=");
        idTags.add("&itemid");
        idTags.add("&id=");
        idTags.add("?id=");

        // productTags also gets every needDealTags host, so any URL on those hosts that contains
        // ".htm" counts as a product link.
        productTags.add("detail.htm");
        productTags.add("item.htm");
        productTags.addAll(needDealTags);

        newWebViewUrls.add("tb-source-app/video-fullpage/pages/index");
        newWebViewUrls.add(".tmall.com");
        newWebViewUrls.add(".taobao.com");
        newWebViewUrls.add("https://market.m.taobao.com");
        newWebViewUrls.add("https://tqg.taobao.com");


        if (TextUtils.isEmpty(title)) {
            title = "活动专场";
            binding.mTitle.titleText.setText(title);
        }

        // The close button finishes at once and skips the layer stack, unlike the back button.
        if (showClose) {
            binding.mTitle.closeButton.setVisibility(View.VISIBLE);
            binding.mTitle.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        if (showTip) {
            binding.mTitleText.setVisibility(View.VISIBLE);
            binding.mTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.openQqChat(WebViewActivity.this);
                }
            });
        }

        // The title-bar back button and the hardware back key both go through navigateBack, so
        // they behave the same.
        binding.mTitle.backButton.setVisibility(View.VISIBLE);
        binding.mTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack();
            }
        });
    }



    private void loadUrl(String url) {
        // Each call creates a new layer that fills the root layout and is added last, so it draws
        // over all earlier layers.
        WebView webView = new WebView(App.getInstance());
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.mRootLayout.addView(webView);

        // "s.click" pages go to a separate list, so navigateBack never pops or inspects them.
        if (!url.contains("s.click")) {
            webViews.add(webView);
        } else {
            redirectWebViews.add(webView);
        }


        // The overlay gets an opaque background, so the half-loaded page beneath is hidden while
        // it shows.
        binding.mLoadingLayout.setBackgroundColor(Color.WHITE);

        // Each layer gets its own PageClient, and every one of them shares this activity's state.
        webView.setWebViewClient(new PageClient());
        webView.requestFocusFromTouch();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);


        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        // 启用 HTML5 数据储存功能
        webSettings.setDomStorageEnabled(true);
        // 将 js 支持打开
        webSettings.setJavaScriptEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置缓冲的大小
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setMediaPlaybackRequiresUserGesture(false);


        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);


        // Page script can call window.local_obj.showItemId(id) to open the native product screen.
        webView.addJavascriptInterface(new JsBridge(), "local_obj");

        webView.loadUrl(url);
    }



    private void navigateBack() {
        // When the starting URL contains this host, the top layer's own history is walked first.
        // This needs webViews to be non-empty.
        if (url.contains("xigou100.com")) {
            WebView webView = webViews.get(webViews.size() - 1);
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }

        // With two or more layers the top one is removed from the view and destroyed. Example:
        // stack [A, B] becomes [A], and the next back works on A's history.
        if (webViews.size() > 1) {
            WebView webView = webViews.remove(webViews.size() - 1);
            binding.mRootLayout.removeView(webView);
            webView.destroy();
            // Clearing the last loading URL keeps a later tap on the same whitelisted link from
            // being treated as a reload, so it pushes a new layer again.
            lastLoadingUrl = "";
        }  else if (webViews.size() == 1){
            WebView webView = webViews.get(0);
            if (webView.canGoBack()) {
                webView.goBack();

                // After an early redirect, going back would only reach the redirecting page, so
                // the activity finishes as well.
                if (redirected) {
                    finish();
                }

                return;
            }

            finish();

        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. Other keys fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    navigateBack();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private boolean dialogShowing = false;
    private void showCouponDialog(final String couponUrl) {

        // The flag is set before the dialog is posted to the UI thread. Repeated calls made before
        // it appears therefore also return, and only one dialog shows until it is dismissed.
        if (dialogShowing) {
            return;
        }

        dialogShowing = true;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final NoticeDialog dialog = new NoticeDialog(WebViewActivity.this, new ResultCallback() {
                    @Override
                    public void onResult(Object o) {
                        // Confirming the dialog hands the intercepted link to AppUtils.openTaobao
                        // instead of loading it here.
                        AppUtils.openTaobao(couponUrl);
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog1) {
                        dialogShowing = false;
                    }
                });

                dialog.show();
            }
        });
    }


    private class JsBridge {
        @JavascriptInterface
        public void showItemId(String itemId) {
            Intent intent = new Intent(WebViewActivity.this, ProductDetailActivity.class);
            intent.putExtra("product",new Product(Long.parseLong(itemId)));


            // When the app config has not been loaded yet, coupons default to shown.
            if (App.getInstance().config == null) {
                intent.putExtra("coupon", true);
            } else {
                intent.putExtra("coupon", App.getInstance().config.showCoupon);
            }

            intent.putExtra("from", "product_from_webview");

            startActivity(intent);
        }
    }


    private class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // "s.click" pages do not count as loaded, so redirects that pass through them still
            // mark the session as redirected.
            if (!url.contains("s.click")) {
                pageLoaded = true;
            }

            AppUtils.ignore("onPageFinish url " + url);
            // Images are blocked in onPageStarted and turned back on here, so text renders first.
            webView.getSettings().setBlockNetworkImage(false);

            // This return also skips the delayed overlay hide at the end of the method.
            if (showTip) {
                return;
            }

            String title = webView.getTitle();

            // Titles that are only a scheme, such as "https:", or empty are ignored, and the
            // current title stays.
            if (title != null && !title.equals("http:") && !title.equals("https:")) {
                if (!AppUtils.isEmpty(title)) {
                    binding.mTitle.titleText.setText(title);
                }
            }

            // Each pass first redefines the global hideAd for one class name and then calls it.
            // Every tag therefore hides its own elements, in list order.
            for (String tag : adTags) {
                webView.loadUrl(buildHideAdScript(tag));
                webView.loadUrl("javascript:hideAd();");
            }

            // For the starting host, a style sheet hides page chrome and a 500 ms timer rewrites
            // any savings label containing "undefined". Example: raw ￥30 and bold ￥25.456 give
            // round(454.4)/100, so 4.54 is shown.
            if (WebViewActivity.this.url.contains("sqkb.com")) {
                webView.loadUrl("javascript:var style = document.createElement('style');" +
                "style.setAttribute('type', 'text/css');" +
                "style.innerHTML = '.download.bottom.opacity85 { visibility: hidden;} #seckill .fixtab-area.hasdownload {bottom:0;} #seckill .btn-area {visibility: hidden;} .title-bar {display:none;} #seckill .coupon-btn.remind-yellow{visibility: hidden;} .btn.remind {visibility: hidden;}';" +
                "document.head.appendChild(style);" +
                        "function timeFunc(){" +
                        "var elems=document.getElementsByClassName('info');" +
                        "for(var i=0;i<elems.length;i++){" +
                        "var amount=elems[i];" +
                        "var grab=amount.getElementsByClassName('grab')[0];" +
                        "if(grab.innerText.indexOf('undefined')!=-1){" +
                        "var zk=amount.getElementsByClassName('bold')[0];" +
                        "var raw=amount.getElementsByClassName('raw')[0];" +
                        "if(raw!=null&&zk!=null){" +
                        "var zkPrice=zk.innerText.replace('￥','');" +
                        "var rawPrice=raw.innerText.replace('￥','');" +
                        "var result=Math.round((parseFloat(rawPrice)-parseFloat(zkPrice))*100)/100;" +
                        "grab.innerText='立省'+result+'元'" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "window.setInterval(timeFunc,500);");



            }

            // Each element is hidden by its own script. If one class is missing, that script fails
            // with a TypeError and the others still run.
            if (WebViewActivity.this.url.startsWith("https://market.m.taobao.com/app/tb-windmill-app/ishopping/index")) {

                evaluateScript(webView, "document.getElementsByClassName('wrap')[0].style.display='none'");
                evaluateScript(webView, "document.getElementsByClassName('follow')[0].style.display='none'");
                evaluateScript(webView, "document.getElementsByClassName('comment-input-wrap')[0].style.display='none'");
                evaluateScript(webView, "document.getElementsByClassName('share-wrap')[0].style.display='none'");
                evaluateScript(webView, "document.getElementsByClassName('num-wrap share-num-wrap')[0].style.display='none'");

            }


            if (WebViewActivity.this.url.contains("https://jupage.taobao.com/wow/tqg/act/tqgtmallhome")) {
                evaluateScript(webView, "document.getElementById('header').style.display='none'");
                evaluateScript(webView, "document.getElementById('footer').style.display='none'");
            }

            super.onPageFinished(webView, url);
            // The overlay hides 2500 ms after an "s.click" page and 2000 ms after any other page.
            // The last two branches use the same delay.
            if (url.contains("s.click")) {
                handler.sendEmptyMessageDelayed(0, 2500);
            } else  if (url.contains("sqkb.com")) {
                handler.sendEmptyMessageDelayed(0, 2000);
            }else {
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        }

        /**
         * Runs a script without the javascript: URL form. The result goes to an empty
         * onScriptResult and is discarded.
         */
        private void evaluateScript(WebView webView, String script) {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    onScriptResult(value);
                }

                public void onScriptResult(String value) {

                }
            });
        }




        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded so shouldOverrideUrlLoading can tell when a whitelisted link repeats the
            // page already loading.
            lastLoadingUrl = url;

            binding.mLoadingLayout.show();
            // Network images stay blocked until onPageFinished turns them back on.
            view.getSettings().setBlockNetworkImage(true);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Checks run top to bottom, and the first match decides. Returning true stops this
            // WebView from loading the URL.
            if (url.contains("huodong.m.taobao.com") || url.contains("taobao://h5.m.taobao.com/taolive")) {
                showCouponDialog(url);
                return true;
            }

            AppUtils.ignore(url);


            // Links containing this prefix are swallowed and never load.
            if (url.contains("https://m.tb.cn")) {
                return true;
            }


            // The starting URL and video pages always load in place, before any product or
            // whitelist routing.
            if (url.equals(WebViewActivity.this.url)) {
                return false;
            }

            if (url.contains("video.html")) {
                return false;
            }

            // Coupon landing links are resolved by the server. fetchCouponProduct opens the
            // product screen when the call succeeds.
            if (url.startsWith("https://uland.taobao.com/coupon")) {
                fetchCouponProduct(url);
                return true;
            }

            // The coupon id is the last path segment. Example: ".../coupon/12345/?f=1" loses
            // "?f=1", then the trailing "/", which leaves "12345".
            if (url.contains(".sqkb.com/coupon/")) {
                try {

                    Long couponId = 0l;
                    String  endPath = url;

                    if (url.contains("?")) {
                        endPath = url.substring(0,url.lastIndexOf("?"));
                    }

                    if (endPath.endsWith("/")) {
                        endPath = endPath.substring(0,endPath.length() - 1);
                    }

                    int lastIndex = endPath.lastIndexOf("/");


                    String subStr = endPath.substring(lastIndex + 1);

                    // A segment that is not a number becomes 0. collectCouponItems never stores a
                    // 0 key, so the lookup misses and the link is still swallowed.
                    couponId = parseLongOrZero(subStr);


                    // Opens the native screen only when a scanned response already mapped this
                    // coupon. Otherwise the click does nothing.
                    if (couponItemMap.containsKey(couponId)) {
                        long itemId = couponItemMap.get(couponId);
                        if (lastCouponItemId == itemId) {
                            lastCouponItemId = 0;
                        }

                        Intent intent = new Intent(WebViewActivity.this, ProductDetailActivity.class);
                        intent.putExtra("product",new Product(itemId));
                        startActivity(intent);

                        lastCouponItemId = itemId;
                    }
                    // Any coupon path returns true here. Only an exception thrown while parsing
                    // falls through to the checks below.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This app scheme and any URL containing "download" are dropped without loading.
            if (url.startsWith("pinduoduo://") || url.contains("download")
                    ) {
                return true;
            }


            // These payment schemes cannot load in a WebView, so they are sent out as intents to
            // an installed app.
            if (url.startsWith("weixin://")) {
                startAlipayActivity(webView,url);
                return true;
            }

            if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                startAlipayActivity(webView,url);
                return true;
            }

            // When the starting URL contains this host, every link left over gets the default
            // handling and skips product and layer routing.
            if (WebViewActivity.this.url.contains("yangkeduo")) {
                return super.shouldOverrideUrlLoading(webView, url);
            }


            // Custom app schemes are dropped. Under showTip, http links load in place. Any other
            // non-http scheme is dropped too.
            if (url.startsWith("tbopen://") || url.startsWith("sqkb://")) {
                return true;
            } else if (url.startsWith("http")) {
                if (showTip) {
                    return false;
                }
            } else {
                // No page load follows a dropped link, so the overlay is hidden here instead of
                // waiting for onPageFinished.
                binding.mLoadingLayout.hide();

                return true;
            }
            currentUrl = url;


            // Video pages are never routed to the product screen, even when they contain a product
            // tag.
            if (!url.contains("tb-source-app/video-fullpage/pages/index")) {
                for (String tag : productTags) {
                    if (url.contains(tag) && url.contains(".htm")) {

                        //单独跳转



                        Intent intent = new Intent(WebViewActivity.this, ProductDetailActivity.class);
                        if (product.productId == 0) {
                            long itemId = extractProductIdFromUrl(url);
                            if (itemId > 0) {
                                if (product.productId == 0) {
                                    product.productId = itemId;
                                }
                            }
                        }

                        // When no id can be read, the loop tries the remaining tags. If none
                        // works, the URL goes on to the whitelist check.
                        if (product.productId == 0) {
                            continue;
                        }

                        intent.putExtra("product",product);

                        if (App.getInstance().config == null) {
                            intent.putExtra("coupon", true);
                        } else {
                            intent.putExtra("coupon", App.getInstance().config.showCoupon);
                        }


                        intent.putExtra("from", "product_from_webview");

                        // Both flags are set together. onResume uses them to clear product and to
                        // pop the layer that led here.
                        pendingProductReturn = true;
                        startActivity(intent);
                        productIntentPending = true;

                        binding.mLoadingLayout.hide();



                        return true;
                    }
                }
            }

            // Whitelisted links open in a new layer unless they are the starting URL, an "s.click"
            // link, or the page already loading.
            if (isWhitelistedUrl(url)) {
                if (WebViewActivity.this.url.equals(url)) {
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    // Returning false loads the URL in the current layer, and recording it treats
                    // the next identical request the same way.
                    if (url.contains("s.click") || lastLoadingUrl.equals(url)) {
                        lastLoadingUrl = url;
                        return false;
                    }

                    // A new layer is pushed for the link, and returning true stops the current
                    // layer from navigating.
                    loadUrl(url);
                    return true;

                }
            } else {
                return super.shouldOverrideUrlLoading(webView, url);
            }


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // A redirect before any non-"s.click" page finished marks the session, so back will
            // finish the activity.
            if (request.isRedirect()) {
                if (!pageLoaded) {
                    redirected = true;
                }
            }
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, final String url) {

            // Responses from this host are fetched a second time on another thread and scanned for
            // coupon-to-item pairs. The original request goes on unchanged.
            if (url.contains("sqkb.com")) {
                fetchAndScanJson(url);
            }

            if (url.contains("video-fullpage/pages/index")) {
                // This callback can arrive off the main thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("缩小视频后，可以查看该商品哦");
                    }
                });

            }

            return super.shouldInterceptRequest(webView, url);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load would leave the overlay up, since no delayed hide gets scheduled. Both
            // error callbacks therefore hide it.
            binding.mLoadingLayout.hide();
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            binding.mLoadingLayout.hide();
        }
    }


    /**
     * Returns 0 for any unparsable value. 0 is never a key in couponItemMap.
     */
    private long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void startAlipayActivity(WebView webView,String url) {
        Intent intent;
        try {
            // Flag value 1 is Intent.URI_INTENT_SCHEME, so "intent:"-style URIs and plain app
            // schemes both parse. A failure or a missing target app is caught and logged.
            intent = Intent.parseUri(url, 1);
            intent.addCategory("android.intent.category.BROWSABLE");
            // Any component named inside the URI is removed, and the BROWSABLE category is added.
            // The system then picks a browsable activity that handles the scheme.
            intent.setComponent(null);
            // from this activity: the web view's context is the application, which needs a new task
            ContextCompat.startActivity(WebViewActivity.this, intent, null);
        }
        catch (Exception e) {

            e.printStackTrace();
        }
    }

    private boolean isWhitelistedUrl(String url) {




        // Coupon pages on this host open in a new layer unless the URL contains "topic".
        if (url.contains("m.sqkb.com/coupon/")) {
            if (!url.contains("topic")) {
                return true;
            }
        }

        // A substring match with any entry is enough. For example, a URL containing ".tmall.com"
        // anywhere, even in its query, counts.
        for (String tag : newWebViewUrls) {
            if (url.contains(tag)) {
                return true;
            }
        }

        return false;
    }

    private void resetProduct() {
        // Clearing the id makes the next product link extract its own id instead of reusing the
        // previous one.
        product.productId = 0;
    }

    /**
     * Holds the URL of the page most recently started or kept in place. navigateBack clears it
     * when a layer is popped.
     */
    private String lastLoadingUrl = "";

    /**
     * Only URLs containing a needDealTags host are searched. For the first marker found, the text
     * after it is cut at the first "&".
     */
    private long extractProductIdFromUrl(String url) {
        try {
            for (String tag : needDealTags) {
                if (url.contains(tag)) {
                    for (String idTag : idTags) {
                        int idIndex = url.indexOf(idTag);
                        if (idIndex < 0) {
                            continue;
                        }

                        String idValue = url.substring(idIndex + idTag.length());

                        if (idValue.contains("&")) {
                            idValue = idValue.substring(0, idValue.indexOf("&"));
                        }

                        // Values shorter than nine characters stop the whole search with 0. No
                        // other marker is tried.
                        if (idValue.length() < 9) {
                            return 0;
                        }

                        // A non-numeric value parses to 0, and the loop then tries the next
                        // marker.
                        long lItemId = parseProductId(idValue);
                        if (lItemId > 0) {
                            return lItemId;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns 0 instead of throwing, so callers can treat 0 as meaning no id.
     */
    private long parseProductId(String itemId) {
        try {
            return Long.parseLong(itemId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Puts the class name into a global hideAd definition and returns it as a javascript: URL. The
     * function still has to be called afterwards.
     */
    private String buildHideAdScript(String tag) {
        String script = "javascript:function hideAd() {    var ads = document.getElementsByClassName('{class}');    if(ads != null){        var x;        for (x= 0; x< ads .length; x++) {            ads[x].style.display = 'none';        }    }}"
                .replace("{class}",tag);


        return script;
    }

    /**
     * Set right after the detail screen is started. The next onResume clears it and resets
     * product.
     */
    private boolean productIntentPending = false;
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // product is reset only once the detail screen has been shown and the user has returned.
        if (productIntentPending) {
            productIntentPending = false;
            resetProduct();
        }


        // Returning from a product page launched by a link pops the top layer, as long as it is
        // not the last one.
        if (!AppUtils.isEmpty(currentUrl)) {
            if (currentUrl.contains("detail.htm") || currentUrl.contains("item.htm")) {
                if (pendingProductReturn) {
                    if (webViews.size() > 1) {
                        navigateBack();
                    }
                }
            }
        }

        // Cleared on every resume, so the pop happens only on the first resume after the launch.
        pendingProductReturn = false;
    }



    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Queued overlay-hide messages are dropped so they cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Views are detached before destroy is called on every WebView in both lists, including
        // "s.click" layers that were never popped.
        binding.mRootLayout.removeAllViews();

        for (WebView view : webViews) {
            view.destroy();
        }

        webViews.clear();

        for (WebView view : redirectWebViews) {
            view.destroy();
        }

        redirectWebViews.clear();


        super.onDestroy();
        releaseInputMethodViews();
    }

    // 清除输入法管理器中持有的 View 引用，避免 Activity 泄漏
    private void releaseInputMethodViews() {
        // Failing to get the service is logged, and the release is skipped.
        InputMethodManager imm = null;
        try {
            imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        } catch (Throwable t) {
            t.printStackTrace();
        }


        if (imm == null) {
            return;
        }

        // Every declared field is checked, and any one that holds a View is set to null. Each
        // field has its own try, so one failure does not stop the rest.
        Field[] declaredFields = imm.getClass().getDeclaredFields();

        for (Field field : declaredFields) {
            try {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                Object obj = field.get(imm);

                if (obj != null && obj instanceof View) {
                    field.set(imm, null);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private void fetchAndScanJson(final String url) {

        // Requests for static resources by these suffixes are not refetched. Everything else from
        // the host is treated as possible JSON.
        if (url.endsWith(".png")
                || url.endsWith(".css")
                || url.endsWith(".js")
                || url.endsWith(".htm")
                || url.endsWith(".ico")
                ) {
            return;
        }


        // Each qualifying request starts a new thread, which performs a blocking GET and then
        // scans the body. Errors are only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = HttpUtils.get(url);

                    scanJsonForItems(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    //处理优惠内容
    private void scanJsonForItems(String json) {
        try {
            // Only bodies that start with "[" or "{" are parsed. Parse errors anywhere in the walk
            // are silently ignored.
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);

                // 已从本数组中收集到新的优惠券时不再向下解析
                if (collectCouponItems(jsonArray)) {
                    return;
                }

                // Each element is scanned as an object. A non-object element throws, which ends
                // the scan of the rest of this array.
                for (int i = 0; i < jsonArray.length(); i++) {
                    scanJsonForItems(jsonArray.getJSONObject(i).toString());
                }

            } else if (json.startsWith("{")) {

                JSONObject jsonObject = new JSONObject(json);


                Iterator<String> iterator = jsonObject.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.optString(key);
                    // Only nested values longer than 100 characters that look like JSON are
                    // searched. Example: {"data":{"list":[...]}} goes down through data and list
                    // and reaches the array.
                    if (value != null
                            && value.length() > 100
                            && (value.startsWith("{") || value.startsWith("["))) {

                        scanJsonForItems(value);

                    }
                }
            }
        } catch (Exception e) {
        }

    }

    private boolean collectCouponItems(JSONArray jsonArray) {
        // A null array counts as done, so the caller stops descending.
        if (null == jsonArray) {
            return true;
        }

        // The size before the loop is remembered, so the method can report whether this array
        // added any new coupon ids.
        int currentSize = couponItemMap.size();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // item_id is read either at the top level or inside coupon_info. Pairs with a 0
                // coupon or item id are skipped.
                Long couponId = jsonObject.optLong("coupon_id");
                long itemId = 0;
                if (jsonObject.has("item_id")) {
                    itemId = jsonObject.optLong("item_id");
                } else if (jsonObject.has("coupon_info")) {
                    JSONObject couponInfo = jsonObject.getJSONObject("coupon_info");
                    itemId = couponInfo.optLong("item_id");
                }

                // A coupon id seen again overwrites its item id without growing the map. It
                // therefore does not count as new.
                if (itemId != 0 && couponId != 0) {
                    couponItemMap.put(couponId,itemId);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // The first element that is not an object stops collection and returns false.
                // Pairs stored before it remain in the map.
                return false;
            }
        }

        // True only when the map grew. Example: with 3 entries before and 2 new coupon ids, 5
        // differs from 3.
        return currentSize != couponItemMap.size();
    }

    private void fetchCouponProduct(String url) {
        // The overlay stays up until the server call either returns a result or fails.
        binding.mLoadingLayout.show();
        // The coupon URL is URL-encoded and sent to the recommend API on an io thread. The result
        // is handled on the main thread, and the subscription is kept in subscriptions.
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getCoupon(URLEncoder.encode(url)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                onProductLoaded((Response<Product>)o);
            }


            public void onProductLoaded(Response<Product> response) {
                binding.mLoadingLayout.hide();
                // Only a success code opens the product screen, using the returned data. Any other
                // code shows a retry toast.
                if (response.code != Constants.CODE_SUCCESS) {
                    ToastUtils.show("加载失败，请重试");
                } else {
                    Intent intent = new Intent(WebViewActivity.this, ProductDetailActivity.class);
                    intent.putExtra("product",response.data);

                    startActivity(intent);
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                onLoadFailed((Throwable) o);
            }


            public void onLoadFailed(Throwable throwable) {
                binding.mLoadingLayout.hide();
                //加载失败
                ToastUtils.show("加载失败，请重试");
            }
        }));
    }

    class PageHandler extends Handler {

        /**
         * The activity is held through a WeakReference, so a delayed message does nothing once the
         * activity is gone.
         */
        WeakReference<WebViewActivity> activityRef;

        public PageHandler(WebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message hides the overlay. The message's what value is not checked.
            if (null != activityRef &&  null != activityRef.get()) {
                activityRef.get().binding.mLoadingLayout.hide();
            }
        }
    }
}
