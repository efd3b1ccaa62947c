/*
 * Drives RedPacketActivity under Robolectric: reaching it from the main screen's menu dialog,
 * opening the packet only once a day, the sign-in and bound-mobile checks, the rule dialog that
 * returns until it is confirmed, and the Alipay and share buttons. The two static helpers build
 * the screen with a "type" extra of 100 and press its open button, and each ends with settle() so
 * the assertions see the screen after pending work has run. Tests share app-wide state through
 * App.getInstance(): the user, the check field and the isReadRedPacketInfo flag. Each test signs
 * in, or deliberately does not, before it builds the screen.
 */
package com.calvomex.tao.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.widget.BindMobileDialog;
import com.calvomex.tao.widget.RebateRuleDialog;
import com.calvomex.tao.widget.RedPacketDialog;
import com.calvomex.tao.widget.ServiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.calvomex.tao.ui.OrdersActivityTest.signIn;
import static com.calvomex.tao.ui.OrdersActivityTest.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedPacketActivityTest extends AppTestCase {

    /**
     * Returns the controller rather than the activity so that rulesShowUntilRead can pause and
     * resume it. setup() runs create, start and resume before settle() lets the first requests
     * finish.
     */
    static ActivityController<RedPacketActivity> screen() throws Exception {
        ActivityController<RedPacketActivity> screen = Robolectric.buildActivity(RedPacketActivity.class,
                new Intent(App.getInstance(), RedPacketActivity.class).putExtra("type", 100)).setup();
        settle();
        return screen;
    }

    static void open(RedPacketActivity screen) throws Exception {
        screen.findViewById(R.id.open).performClick();
        settle();
    }

    @Test
    public void redPacketMenuOpensTheScreenWhichPaysOnce() throws Exception {
        signIn("10106");
        MainActivity main = launch();
        // The feed is clicked only after App's check field is non-null, so the row below is tapped
        // once that state has been loaded.
        waitFor(() -> App.getInstance().check != null);
        RecyclerView feed = main.findViewById(R.id.recycleview);
        // The row at adapter position 2 brings up a RedPacketDialog. Cancelling it here means the
        // dialog inspected later is the one opened from the user-centre menu.
        feed.findViewHolderForAdapterPosition(2).itemView.performClick();
        shown(RedPacketDialog.class).findViewById(R.id.cancel).performClick();
        main.findViewById(R.id.user_center).performClick();
        settle();
        tap(main.getWindow().getDecorView(), "红包");
        RedPacketDialog offer = shown(RedPacketDialog.class);
        assertTrue(texts(offer).containsAll(asList("每日红包", "每天可领一次", "立即领取")));
        offer.findViewById(R.id.confirm).performClick();
        RedPacketActivity screen = next(main, RedPacketActivity.class);

        screen.findViewById(R.id.open).performClick();
        // Checked before settle(), while the open request is still pending. After settle() the
        // same layout is GONE and the toast and amount are shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loadingLayout).getVisibility());
        settle();
        assertEquals("1.88元红包已存入你的支付宝", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(screen).containsAll(asList("星河科技的红包", "1.88", "元", "關")));
        assertEquals(View.GONE, screen.findViewById(R.id.loadingLayout).getVisibility());
        // totalMoney is a float, so it is compared within 0.001. It must equal the 1.88 shown on
        // the screen.
        assertEquals(1.88f, App.getInstance().user.totalMoney, 0.001f);

        // A second open on the same day changes only the toast. totalMoney stays at 1.88, which
        // proves the payout happens once.
        open(screen);
        assertEquals("你已经领取红包了，明天再来吧，芝麻关门", ShadowToast.getTextOfLatestToast());
        assertEquals(1.88f, App.getInstance().user.totalMoney, 0.001f);
    }

    @Test
    public void openingNeedsAUserAndABoundMobile() throws Exception {
        RedPacketActivity screen = screen().get();
        open(screen);
        // With no user, opening starts LoginActivity. The getter's default is true, so the
        // assertion fails if the extra is missing, not only if it is true.
        assertFalse(started(screen, LoginActivity.class).getBooleanExtra("gotoMainPage", true));

        signIn("10104");
        screen = screen().get();
        // For this user the BindMobileDialog appears as soon as the screen is built, before any
        // tap.
        assertTrue(shown(BindMobileDialog.class) != null);
        for (int failure = 1; failure <= 3; failure++) {
            open(screen);
            assertEquals("请先绑定手机号才能领取红包哦", ShadowToast.getTextOfLatestToast());
            // Every attempt gives the same toast. Comparing failure == 3 with the dialog's
            // presence checks that the ServiceDialog is absent after attempts 1 and 2 and present
            // after attempt 3.
            assertEquals(failure == 3, shown(ServiceDialog.class) != null);
        }
    }

    @Test
    public void rulesShowUntilRead() throws Exception {
        launch();
        signIn("10101");
        ActivityController<RedPacketActivity> screen = screen();
        // Cancel does not count as reading the rules: after the pause and resume below, the dialog
        // is shown again.
        shown(RebateRuleDialog.class).findViewById(R.id.cancel).performClick();
        screen.pause().resume();
        // Clears earlier starts so that the null check after confirm sees only what confirm itself
        // started.
        shadowOf(screen.get()).clearNextStartedActivities();
        shown(RebateRuleDialog.class).findViewById(R.id.confirm).performClick();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        screen.pause().resume();
        assertNull(shown(RebateRuleDialog.class));

        // a new start of the app: the flag comes back from the cache
        App.getInstance().isReadRedPacketInfo = false;
        // Only the in-memory flag is reset, so this checks that a freshly built screen still skips
        // the dialog.
        screen();
        assertNull(shown(RebateRuleDialog.class));
    }

    @Test
    public void alipayOpensWhenInstalledAndShareGoesToTheShareBoard() throws Exception {
        launch();
        signIn("10106");
        RedPacketActivity screen = screen().get();
        screen.findViewById(R.id.open_alipay).performClick();
        // No Alipay package is registered in the shadow package manager yet, so the button shows
        // only this toast.
        assertEquals("请安装支付宝查看红包哦~", ShadowToast.getTextOfLatestToast());

        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the activity with a MAIN/LAUNCHER filter lets the package manager resolve a
        // launch intent for the package. The second click then starts that component, which is
        // read from the application's shadow rather than the activity's.
        shadowOf(App.getInstance().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(App.getInstance().getPackageManager()).addIntentFilterForActivity(alipay, launcher);
        screen.findViewById(R.id.open_alipay).performClick();
        assertEquals("打开支付宝中...", ShadowToast.getTextOfLatestToast());
        assertEquals(alipay, shadowOf(App.getInstance()).getNextStartedActivity().getComponent());

        // tap() finds the view by its text. In the test run the share board ends with the cancel
        // toast.
        tap(screen.getWindow().getDecorView(), "分享给好友");
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }
}
