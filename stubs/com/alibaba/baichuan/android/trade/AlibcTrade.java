package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import java.util.Map;

// Stand-in for the Alibaba trade SDK page opener (not served). It never reports a paid trade
// (onTradeSuccess is never called). Given a web view, it sets the caller's clients on it and loads
// the page there; an authorize URL (response_type=code with redirect_uri) is answered as the
// provider would, by sending the web view to redirect_uri?code=<test account code>&state=<state>
// (see AlibcLogin). Without a web view it reports onFailure: no trade service is available here.
public class AlibcTrade {
    private static final int NOT_AVAILABLE = -1;

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(page.getUrl(), webView, webViewClient, webChromeClient, callback);
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(url, webView, webViewClient, webChromeClient, callback);
    }

    private static void open(String url, final WebView webView, final WebViewClient webViewClient,
                             WebChromeClient webChromeClient, AlibcTradeCallback callback) {
        if (webView == null) {
            callback.onFailure(NOT_AVAILABLE, "trade service not available");
            return;
        }
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        Uri uri = Uri.parse(url);
        String redirectUri = uri.isHierarchical() ? uri.getQueryParameter("redirect_uri") : null;
        if (redirectUri == null || !"code".equals(uri.getQueryParameter("response_type"))) {
            webView.loadUrl(url);
            return;
        }
        String state = uri.getQueryParameter("state");
        final String target = redirectUri + "?code=" + Uri.encode(AlibcLogin.getInstance().authCode())
                + "&state=" + Uri.encode(state == null ? "" : state);
        // The provider's page navigates to the redirect address: the client is asked first, as a
        // web view does for a page-initiated navigation.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!webViewClient.shouldOverrideUrlLoading(webView, target)) {
                    webView.loadUrl(target);
                }
            }
        });
    }
}
