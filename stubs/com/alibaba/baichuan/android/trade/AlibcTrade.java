package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

// Stand-in for the Alibaba trade SDK page opener (not served). It never reports a paid trade
// (onTradeSuccess is never called). Given a web view, it sets the caller's clients on it and loads
// the page there; without one, the page opens in a window of its own (a view intent from the
// caller's activity; onFailure if nothing can show it). An authorize URL (response_type=code with
// redirect_uri) is answered as the provider would, by sending the web view to the redirect address
// with code=<test account code>&state=<state> (see AlibcLogin). The redirect address's path is
// resolved against the app's api setting (system property tao.apiUrl, read as ServerUrls reads it),
// so the code reaches the server the app talks to; and since a web view under Robolectric fetches
// nothing, the stand-in makes that page's HTTP GET itself, off the main thread.
public class AlibcTrade {
    private static final int NOT_AVAILABLE = -1;

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, page.getUrl(), webView, webViewClient, webChromeClient, callback);
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, url, webView, webViewClient, webChromeClient, callback);
    }

    private static void open(Activity activity, String url, final WebView webView, final WebViewClient webViewClient,
                             WebChromeClient webChromeClient, AlibcTradeCallback callback) {
        if (webView == null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                callback.onFailure(NOT_AVAILABLE, "trade service not available");
            }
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
        final String target = Uri.parse(System.getProperty("tao.apiUrl", "http://api.service.example/")).buildUpon()
                .encodedPath(Uri.parse(redirectUri).getEncodedPath())
                .appendQueryParameter("code", AlibcLogin.getInstance().authCode())
                .appendQueryParameter("state", state == null ? "" : state)
                .build().toString();
        // The provider's page navigates to the redirect address: the client is asked first, as a
        // web view does for a page-initiated navigation; then the page is loaded.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!webViewClient.shouldOverrideUrlLoading(webView, target)) {
                    webView.loadUrl(target);
                    fetch(target);
                }
            }
        });
    }

    private static void fetch(final String address) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    InputStream in = connection.getInputStream();
                    while (in.read() != -1) {
                    }
                    in.close();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "alibc-redirect").start();
    }
}
