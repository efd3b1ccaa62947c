/*
 * Tests of how the web screen treats the URLs it is asked to open, starting from START, which is
 * loaded through the "url" extra. Each step passes a URL to go and checks its true or false
 * result, along with the toast, the last URL the WebView loaded, or the intent started.
 */
package com.calvomex.tao.ui;

import android.content.Intent;

import com.calvomex.tao.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calvomex.tao.ui.WebViewActivityTest.go;
import static com.calvomex.tao.ui.WebViewActivityTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PinWebViewActivityTest extends AppTestCase {

    /**
     * Loaded on open, and loaded again when the home page URL is requested.
     */
    static final String START = "https://mobile.yangkeduo.com/promotion.html?id=5";

    static PinWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinWebViewActivity.class).putExtra("url", START);
        return Robolectric.buildActivity(PinWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void pageRulesBlockReloadWarnAndTagGoods() throws Exception {
        PinWebViewActivity activity = open();
        android.webkit.WebView view = top(activity);
        assertEquals(START, shadowOf(view).getLastLoadedUrl());
        assertTrue(go(activity, "pinduoduo://com.xunmeng.pinduoduo/goods.html"));
        assertTrue(go(activity, "https://mobile.yangkeduo.com/download.html?x=1"));

        // Loading a blank page first shows that the home page URL brings back START rather than
        // staying where it was.
        view.loadUrl("about:blank");
        assertTrue(go(activity, "https://mobile.yangkeduo.com/index.html"));
        assertEquals(START, shadowOf(view).getLastLoadedUrl());

        // The login page gives false and a toast asking the user to sign in.
        assertFalse(go(activity, "https://mobile.yangkeduo.com/login.html"));
        assertEquals("登录后才可以看信息哦~", ShadowToast.getTextOfLatestToast());

        String goods = "https://mobile.yangkeduo.com/goods.html?goods_id=77";
        assertTrue(go(activity, goods));
        // The goods page is loaded again with extra query parameters appended. The URL that
        // already has them gives false, so the parameters are not added twice.
        String tagged = goods + "&_oc_pid=PID_PLACEHOLDER&duoduo_type=2&_oc_duoduo_type=2";
        assertEquals(tagged, shadowOf(view).getLastLoadedUrl());
        assertFalse(go(activity, tagged));
    }

    @Test
    public void wechatPayNeedsWechat() throws Exception {
        PinWebViewActivity activity = open();
        // Without the payment app's package installed, this gives a toast and starts nothing.
        // After installApp registers the package, the same URL starts an ACTION_VIEW intent
        // carrying it.
        String pay = "weixin://wap/pay?prepayid=1";
        assertTrue(go(activity, pay));
        assertEquals("安装微信客户端后在可以微信支付哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ProductDetailActivityTest.installApp("com.tencent.mm");
        assertTrue(go(activity, pay));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(pay, intent.getDataString());
    }
}
