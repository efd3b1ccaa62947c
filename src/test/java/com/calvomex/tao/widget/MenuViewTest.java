/*
 * Tests of the MenuView grid on the user center tab. open launches the main activity, waits until
 * App.check is set, opens the tab and clears any activities already started, so that next and
 * started see only the intents from later taps. tap clicks a labelled cell and settles, and
 * started gives a started intent's class name or, when it has no component, its data string. The
 * tests check the grid's fourteen labels in order, the sign-in prompts for a guest, what signed-in
 * entries do, the screens, links and dialogs the other cells open, and the bind mobile dialog.
 */
package com.calvomex.tao.widget;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.FavActivity;
import com.calvomex.tao.ui.FooterActivity;
import com.calvomex.tao.ui.LoginActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.utils.DataCache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.calvomex.tao.ui.fragment.UserCenterFragmentTest.cell;
import static com.calvomex.tao.ui.fragment.UserCenterFragmentTest.tab;
import static com.calvomex.tao.ui.fragment.UserCenterFragmentTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuViewTest extends AppTestCase {
    private MenuView menu;

    @Before
    public void agreedToPrivacy() {
        App.getInstance().hasReadPrivateProtocol = true;
    }

    private void open() throws Exception {
        MainActivity activity = launch();
        // The tab is opened only after App.check is set, since the expected grid includes entries
        // that depend on it.
        waitFor(() -> App.getInstance().check != null);
        menu = tab(activity);
        // Clearing here keeps activities started during launch from being read as the result of a
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private void tap(String text) throws Exception {
        cell(menu, text).performClick();
        settle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String started() {
        Intent intent = next();
        // Link intents carry only data, so their data string is returned, e.g. the cart page URL
        // or the market URI.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridOffersTheEntriesConfigAndCheckAllow() throws Exception {
        open();
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            cells.add(((TextView) menu.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertEquals(Arrays.asList("淘宝订单", "订单找回", "足迹", "心愿单", "购物车", "联系客服", "绑定手机号",
                "邀请好友", "给个评分", "登录", "检查更新", "订单红包须知", "隐私协议", "红包"), cells);
    }

    @Test
    public void guestIsAskedToSignInFirst() throws Exception {
        open();
        tap("淘宝订单");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Resetting drops the first toast, so the next assertion cannot pass on leftover text.
        ShadowToast.reset();
        tap("订单找回");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        tap("邀请好友");
        assertEquals("请登录后再分享哦~~", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        // Inviting as a guest opened neither a dialog nor an activity.
        assertNull(next());
        tap("红包");
        Intent intent = next();
        // The red-packet cell opens the login screen with gotoMainPage set for a guest.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("gotoMainPage", false));
    }

    @Test
    public void signedInEntriesGoOn() throws Exception {
        App.getInstance().user = user("30001");
        open();
        tap("淘宝订单");
        // A signed-in user gets past the sign-in check, so the order entry and the invite entry
        // end with toasts other than the sign-in prompt.
        assertEquals("只有安装淘宝客户端才能查看订单哦", ShadowToast.getTextOfLatestToast());
        tap("邀请好友");
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherEntriesOpenTheirPagesAndDialogs() throws Exception {
        open();
        tap("足迹");
        assertEquals(FooterActivity.class.getName(), started());
        tap("心愿单");
        assertEquals(FavActivity.class.getName(), started());
        tap("购物车");
        assertEquals("https://h5.m.taobao.com/mlapp/cart.html", started());
        tap("给个评分");
        assertEquals("market://details?id=com.calvomex.tao", started());
        tap("检查更新");
        assertEquals("已是最新版本 V6.6.7", ShadowToast.getTextOfLatestToast());
        tap("隐私协议");
        assertTrue(dialog() instanceof PrivacyPolicyDialog);
        tap("订单红包须知");
        assertTrue(dialog() instanceof RebateRuleDialog);

        tap("联系客服");
        assertTrue(dialog() instanceof ServiceDialog);
        assertTrue(texts(dialog()).contains(
                "亲，在联系客服时，如果客服没有回复，请添加客服QQ好友，方便客服在线后对您的问题进行解答"));
        // Confirming the service dialog starts an intent whose data is a chat link.
        dialog().findViewById(R.id.confirm).performClick();
        assertTrue(started().startsWith("mqqwpa://im/chat"));
    }

    @Test
    public void bindMobileRefusesAnEmptyFieldAndStoresTheNumber() throws Exception {
        App.getInstance().user = user("30003");
        open();
        tap("绑定手机号");
        Dialog dialog = dialog();
        assertTrue(dialog instanceof BindMobileDialog);
        // Confirming with an empty field shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.mobile)).setText("13800030003");
        dialog.findViewById(R.id.confirm).performClick();
        // The test waits for the success toast; after it, the dialog is closed and the number is
        // stored on App and in DataCache.
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("13800030003", App.getInstance().mobile);
        assertEquals("13800030003", DataCache.getCache("mobile"));
    }
}
