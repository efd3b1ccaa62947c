/*
 * Checks how WebViewActivity handles navigations inside its stack of X5 web views. Helpers build
 * the activity from "url" and "title" extras, reach the platform WebView inside the top X5 view of
 * R.id.container, and call its client's shouldOverrideUrlLoading directly. A result of true means
 * the activity took over the link, and false means the page loads it. Some links push a new web
 * view that back pops. Others open product details from an id, start pay apps, show a notice
 * dialog or are blocked. The last tests call the client's page-finished and intercept callbacks
 * and the page's script bridge.
 */
package com.calvomex.tao.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.widget.NoticeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTestCase {

    static final String START = System.getProperty("tao.stub.baseUrl", "http://127.0.0.1/") + "page/activity.html";

    static WebViewActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The platform view inside the top (last stacked) X5 web view. */
    static android.webkit.WebView top(Activity activity) {
        RelativeLayout root = activity.findViewById(R.id.container);
        // The last child is taken as the top view. Its first child is the platform WebView that
        // Robolectric shadows and records loads for.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
    }

    /** Asks the page's client about a navigation, as the web view does for a link. */
    static boolean go(Activity activity, String url) {
        android.webkit.WebView view = top(activity);
        // The shadow returns the client the activity installed, so this runs the activity's own
        // URL rules.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    static long startedProduct(WebViewActivity activity) {
        return productId(started(activity, ProductDetailActivity.class));
    }

    @Test
    public void blockedSchemesStayAndOtherPagesLoad() throws Exception {
        WebViewActivity activity = open(START, "活动");
        assertEquals(START, shadowOf(top(activity)).getLastLoadedUrl());
        // Every one of these links returns true. Afterwards no activity has been started, so they
        // are blocked rather than redirected.
        for (String url : new String[]{"https://m.tb.cn/h.x", "pinduoduo://goods?id=1", "https://a.example/download/app",
                "tbopen://m.taobao.com/x", "sqkb://x", "intent://x", "https://m.sqkb.com/coupon/123"}) {
            assertTrue(url, go(activity, url));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The start page and an ordinary page return false and are left to the web view.
        assertFalse(go(activity, START));
        assertFalse(go(activity, "https://news.example/a.html"));

        // A Taobao event link is taken over with a NoticeDialog. Confirming it without the Taobao
        // app installed gives only this toast.
        assertTrue(go(activity, "https://huodong.m.taobao.com/act/1.html"));
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("请安装淘宝客户端在来查看活动哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponLinkIsLookedUpAsProduct() throws Exception {
        final WebViewActivity activity = open(START, "领券");
        assertTrue(go(activity, "https://uland.taobao.com/coupon/edetail?e=abc&itemId=6010000003"));
        // The coupon link is looked up asynchronously, so the started activity is awaited. The id
        // matches the link's itemId parameter.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(6010000003L, startedProduct(activity));

        assertTrue(go(activity, "https://uland.taobao.com/coupon/edetail?e=abc"));
        // Without itemId the lookup ends in the load-failure toast and no detail screen is opened.
        waitFor(() -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void productPageOpensDetailByItsId() throws Exception {
        WebViewActivity activity = open(START, "活动");
        // The id is taken from among other query parameters, giving 6010000004.
        assertTrue(go(activity, "https://detail.tmall.com/item.htm?spm=a&id=6010000004&sku=1"));
        assertEquals(6010000004L, startedProduct(activity));
    }

    @Test
    public void whitelistedPagesStackAndBackPopsThem() throws Exception {
        WebViewActivity activity = open(START, "活动");
        RelativeLayout root = activity.findViewById(R.id.container);
        // a short id is no product id: the taobao page opens in a new web view
        String page = "https://item.taobao.com/item.htm?id=1234";
        assertTrue(go(activity, page));
        // The page is loaded in a second web view stacked on the first, which top() now returns.
        assertEquals(2, root.getChildCount());
        assertEquals(page, shadowOf(top(activity)).getLastLoadedUrl());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back removes the top view. The second, with one view left, finishes the
        // activity.
        assertEquals(1, root.getChildCount());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payAndWalletLinksGoToTheirApps() throws Exception {
        WebViewActivity activity = open(START, "活动");
        for (String url : new String[]{"weixin://wap/pay?prepay=1", "alipays://platformapi/startapp?a=1"}) {
            assertTrue(go(activity, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Both schemes are handed on unchanged as the data of an intent with the BROWSABLE
            // category.
            assertEquals(url, intent.getDataString());
            assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        }
    }

    @Test
    public void scriptInterfaceOpensProduct() throws Exception {
        WebViewActivity activity = open(START, "活动");
        // The bridge is registered under the name local_obj. setAccessible lets reflection call
        // its method even if the bridge's class is not public.
        Object bridge = shadowOf(top(activity)).getJavascriptInterface("local_obj");
        Method showItemId = bridge.getClass().getMethod("showItemId", String.class);
        showItemId.setAccessible(true);
        showItemId.invoke(bridge, "6010000007");
        assertEquals(6010000007L, startedProduct(activity));
    }

    @Test
    public void finishedPageGetsItsScriptsAndDefaultTitle() throws Exception {
        WebViewActivity activity = open("https://m.sqkb.com/list", null);
        // With no title extra, the title bar shows the default text.
        assertEquals("活动专场", text(activity, R.id.app_title));
        android.webkit.WebView view = top(activity);
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://m.sqkb.com/list");
        // Finishing the page loads a javascript: URL that injects a style.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:var style"));
        // The loading layout is hidden only after two seconds of main-looper time have passed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());

        // Intercepting a full-page video request posts a toast to the main looper, so it is only
        // visible after idling.
        shadowOf(view).getWebViewClient().shouldInterceptRequest(view, "https://h5.m.taobao.com/tb-source-app/video-fullpage/pages/index?x=1");
        ShadowLooper.idleMainLooper();
        assertEquals("缩小视频后，可以查看该商品哦", ShadowToast.getTextOfLatestToast());
    }
}
