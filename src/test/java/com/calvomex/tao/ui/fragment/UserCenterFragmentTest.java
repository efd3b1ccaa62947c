/*
 * Tests of the user center tab, run with App's privacy flag set before each test. user builds a
 * User whose rid is "R" followed by the given uid, tab taps the user center button and returns the
 * MenuView grid, and cell finds a grid cell by its label. The tests cover the guest state and its
 * sign-in prompt, a signed-in user's totals after they refresh, the toast when the refresh fails,
 * and sign-out clearing user and mobile from both App and DataCache.
 */
package com.calvomex.tao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.LoginActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.widget.MenuView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UserCenterFragmentTest extends AppTestCase {

    @Before
    public void agreedToPrivacy() {
        App.getInstance().hasReadPrivateProtocol = true;
    }

    public static User user(String uid) {
        User user = new User();
        user.uid = uid;
        // For example, user("30001") gets rid "R30001".
        user.rid = "R" + uid;
        return user;
    }

    /** Taps 我的 and returns its menu grid. */
    public static MenuView tab(MainActivity activity) throws Exception {
        activity.findViewById(R.id.user_center).performClick();
        settle();
        return activity.findViewById(R.id.menu);
    }

    @Test
    public void guestSeesTheGuestStateAndOrdersAskForSignIn() throws Exception {
        MainActivity activity = launch();
        MenuView menu = tab(activity);
        assertEquals("游客", text(activity, R.id.user_name));
        assertEquals("登录", menu.getLoginText());
        // A guest's total field has empty text, while after sign-out it shows 0.00.
        assertEquals("", text(activity, R.id.total_money));

        activity.findViewById(R.id.wait_money).performClick();
        assertEquals("请先登录再查看信息", ShadowToast.getTextOfLatestToast());
        assertTrue(started(activity, LoginActivity.class).getBooleanExtra("gotoMainPage", false));
    }

    @Test
    public void userSeesTheRefreshedTotals() throws Exception {
        App.getInstance().user = user("30001");
        MainActivity activity = launch();
        MenuView menu = tab(activity);
        // The tab is left for the main tab and opened again, and the test then waits for the
        // refreshed name and totals from that second visit.
        activity.findViewById(R.id.main).performClick();
        tab(activity);
        waitFor(() -> "小艾".equals(text(activity, R.id.user_name)));
        assertEquals("5.50\n累计返利(元)", text(activity, R.id.total_money));
        assertEquals("1.25\n未领取返利(元)", text(activity, R.id.wait_money));
        assertEquals("0.75\n待结算返利(元)", text(activity, R.id.pending_money));
        assertEquals("退出", menu.getLoginText());
        // The refreshed user is also stored in DataCache under "user".
        assertEquals("小艾", ((User) DataCache.getCache("user")).name);
    }

    @Test
    public void refreshErrorShowsTheToast() throws Exception {
        App.getInstance().user = user("30001");
        MainActivity activity = launch();
        tab(activity);
        activity.findViewById(R.id.main).performClick();
        // Here apiUrl is refused rather than backupDataUrl, and the refresh on the second visit
        // fails with a toast.
        ServerUrls.apiUrl = REFUSED;
        tab(activity);
        waitFor(() -> "获取用户返利信息失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signOutClearsTheUserAndMobile() throws Exception {
        User user = user("30001");
        user.name = "小艾";
        App.getInstance().user = user;
        App.getInstance().mobile = "13800030001";
        // The user and the mobile are put on App and also in DataCache, so the sign-out can be
        // checked to clear all four.
        DataCache.putCache("user", user);
        DataCache.putCache("mobile", "13800030001");
        MainActivity activity = launch();
        MenuView menu = tab(activity);
        assertEquals("小艾", text(activity, R.id.user_name));
        activity.findViewById(R.id.main).performClick();
        tab(activity);
        waitFor(() -> "5.50\n累计返利(元)".equals(text(activity, R.id.total_money)));

        cell(menu, "退出").performClick();
        settle();
        assertEquals("游客", text(activity, R.id.user_name));
        assertEquals("0.00\n累计返利(元)", text(activity, R.id.total_money));
        assertEquals("登录", menu.getLoginText());
        assertNull(App.getInstance().user);
        assertNull(App.getInstance().mobile);
        assertNull(DataCache.getCache("user"));
        assertNull(DataCache.getCache("mobile"));
    }

    /** The grid cell whose label is the text. */
    public static View cell(MenuView menu, String text) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.text);
            // The first cell whose label equals the text is returned; if none matches, the loop
            // ends in an AssertionError.
            if (text.equals(label.getText().toString())) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + text);
    }
}
