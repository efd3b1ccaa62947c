/*
 * Shows a web page from the intent's "url" extra in a web view built in code, titled from the
 * "title" extra or a fixed fallback until a loaded page supplies its own title. WebClient drives
 * the loading overlay and screens every navigation: some links are dropped, some send the view
 * back to the start page, payment links go to an external activity, and goods links get extra
 * query parameters before loading. The title-bar arrow and the hardware back key share
 * goBackOrFinish, which steps back through web history before closing. onDestroy detaches and
 * destroys the view that createWebView made.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.WebviewBinding;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PinWebViewActivity extends BaseFragmentActivity {

    private WebviewBinding binding;
    /**
     * Used for back navigation and teardown; it stays null until createWebView reaches its last
     * step.
     */
    private WebView webView;
    /**
     * Start page from the intent; shouldOverrideUrlLoading reloads it when home or coupon links
     * are clicked.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        String title = getIntent().getStringExtra("title");
        // A title that AppUtils.isEmpty rejects falls back to the fixed label; onPageFinished may
        // later replace either one with the page title.
        if (!AppUtils.isEmpty(title)) {
            binding.mTitle.appTitle.setText(title);
        }else{
            binding.mTitle.appTitle.setText("拼多多");
        }
        binding.mTitle.back.setVisibility(View.VISIBLE);
        // The arrow and the back key both route here, so they behave the same.
        binding.mTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackOrFinish();
            }
        });
        createWebView();
    }

    private void createWebView() {
        // Built with the application instance as context, not this activity, then added to
        // mRootLayout filling it both ways.
        WebView webView = new WebView(App.getInstance());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        binding.mRootLayout.addView(webView);
        binding.mLoadingLayout.setBackgroundColor(0xFFFFFFFF);
        // WebClient ties page start, finish and error callbacks to the loading overlay and filters
        // clicked URLs.
        webView.setWebViewClient(new WebClient());
        webView.requestFocusFromTouch();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // JavaScript, DOM storage, file access and geolocation are on; the app cache is on with
        // its size capped at Long.MAX_VALUE; zoom and wide viewport are allowed; new windows are
        // not.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.loadUrl(url);
        // The field is assigned only after loadUrl, so goBackOrFinish depends on setup having
        // finished.
        this.webView = webView;
    }

    /**
     * Walks back one history entry at a time and closes only when none is left; for example, start
     * page then goods page needs two presses to leave.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press of the back key is consumed; returning true keeps the default handling
        // from closing the activity first.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning true from shouldOverrideUrlLoading stops the web view from loading the clicked URL
     * itself; the rules are tried in order and the first match wins.
     */
    private class WebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // Called for every finished page, so the bar follows the current page's title whenever
            // it has one.
            binding.mLoadingLayout.hideLoading();
            String title = webView.getTitle();
            if (!AppUtils.isEmpty(title)) {
                binding.mTitle.appTitle.setText(title);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Each page start shows the overlay; onPageFinished or either onReceivedError hides
            // it.
            binding.mLoadingLayout.showLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Download pages and app deep links are swallowed
            if (s.startsWith("pinduoduo:") ||
                    s.startsWith("https://mobile.yangkeduo.com/download.html") ||
                    s.contains("download.html")) {
                return true;
            }
            // Home and coupon pages lead back to the start page
            if (s.startsWith("https://mobile.yangkeduo.com/index.html") || s.startsWith("https://mobile.yangkeduo.com/coupons.html")) {
                // Loads the stored start URL in place of the clicked link.
                webView.loadUrl(url);
                return true;
            }

            // Only shows a toast and falls through, so a login link still loads unless a later
            // rule matches.
            if (s.contains("login.html")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("登录后才可以看信息哦~");
                    }
                });
            }
            // The payment link is never loaded in the page. If the package check fails it is
            // dropped; otherwise the overlay is hidden by hand and the link goes to whatever
            // activity handles ACTION_VIEW for it.
            if (s.startsWith("weixin://wap/pay")) {
                if (!isWeChatInstalled()) {
                    return true;
                }
                binding.mLoadingLayout.hideLoading();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                PinWebViewActivity.this.startActivity(intent);
                return true;
            }
            // Goods links get the promotion parameters appended
            if (s.contains("goods_id")) {
                // The _oc_pid check ends the loop: the reloaded URL contains it, so its second
                // pass falls through to super. For example "...?goods_id=5" becomes
                // "...?goods_id=5&_oc_pid=...&duoduo_type=2&_oc_duoduo_type=2".
                if (!s.contains("_oc_pid")) {
                    s = s + "&" + "_oc_pid=PID_PLACEHOLDER" + "&duoduo_type=2" + "&_oc_duoduo_type=2";
                    webView.loadUrl(s);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView wv, WebResourceRequest request) {
            // Passes every request through without interception.
            WebResourceResponse response = super.shouldInterceptRequest(wv, request);

            return response;
        }

        /**
         * Both error overloads hide the overlay so it does not stay up after a failed load.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            binding.mLoadingLayout.hideLoading();
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            binding.mLoadingLayout.hideLoading();
        }

    }

    /**
     * Looks for package "com.tencent.mm", ignoring case, among installed packages; on a miss it
     * shows the toast itself, so callers only need to return.
     */
    private boolean isWeChatInstalled() {
        List<PackageInfo> packageInfo = App.getInstance().getPackageManager().getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String name = packageInfo.get(i).packageName;
                if (name.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        ToastUtils.show("安装微信客户端后在可以微信支付哦~");
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are paired to track the visible session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches and destroys the web view that createWebView added.
        binding.mRootLayout.removeAllViews();
        // The client is cleared before destroy so WebClient is no longer attached to the view.
        webView.setWebViewClient(null);
        webView.destroy();
    }
}
