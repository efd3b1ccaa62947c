/*
 * Exercises the red-packet claim on the orders screens. A signed-in user opens an OrdersActivity
 * tab and taps a row's claim button or the header's settle button. The user then confirms in
 * ClaimRedPacketDialog, and the test checks the toast, the rows left, the header totals and any
 * follow-up dialog. signIn, orders and count come from OrdersActivityTest. Each test signs in
 * before opening a tab, because the confirm dialog must name that account's mobile.
 */
package com.calvomex.tao.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.OrdersActivity;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.widget.BindMobileDialog;
import com.calvomex.tao.widget.BindRealNameDialog;
import com.calvomex.tao.widget.ClaimRedPacketDialog;
import com.calvomex.tao.widget.MarkDialog;
import com.calvomex.tao.widget.ServiceDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.calvomex.tao.ui.OrdersActivityTest.count;
import static com.calvomex.tao.ui.OrdersActivityTest.orders;
import static com.calvomex.tao.ui.OrdersActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderAdapterTest extends AppTestCase {

    /** Taps the button, confirms the account the claim dialog names, and waits for the answer. */
    static void claim(View button, String mobile) throws Exception {
        button.performClick();
        ClaimRedPacketDialog confirm = shown(ClaimRedPacketDialog.class);
        // The dialog has to show the mobile the money goes to. The confirm tap must come before
        // settle so the claim request has been sent when waiting starts.
        assertTrue(texts(confirm).toString().contains(mobile));
        confirm.findViewById(R.id.confirm).performClick();
        settle();
    }

    static View claimButton(Activity orders, int position) throws Exception {
        // Row 0 of each tab is the summary header, so order rows start at position 1.
        return row(orders, position).findViewById(R.id.receive_red);
    }

    /**
     * Counts MarkDialog instances among every dialog shown so far. This lets a test check that the
     * rating prompt appeared once across several claims.
     */
    static int marks() {
        int n = 0;
        for (Object dialog : ShadowDialog.getShownDialogs()) {
            n += dialog instanceof MarkDialog ? 1 : 0;
        }
        return n;
    }

    @Test
    public void claimPaysOnceAndTheSecondClaimIsRefused() throws Exception {
        signIn("10102");
        ActivityController<OrdersActivity> all = orders(0);
        assertTrue(texts(row(all.get(), 0)).contains("1.00\n累计返利(元)"));
        // Pausing the all-orders screen here lets the test resume it later and see its header
        // refresh.
        all.pause();

        // Tab 1 holds orders still to be claimed. After the first claim, count drops to 2: the
        // header plus one order.
        OrdersActivity wait = orders(1).get();
        claim(claimButton(wait, 1), "13800000102");
        assertEquals("成功领取1.50元红包", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(wait));
        assertTrue(shown(MarkDialog.class) != null);
        assertTrue(texts(row(wait, 0)).contains("1\n待领取订单(单)"));
        // The earlier total of 1.00 plus the 1.50 claim gives 2.5 on the app's user.
        assertEquals(2.5f, App.getInstance().user.totalMoney, 0.001f);
        claim(claimButton(wait, 1), "13800000102");
        assertEquals("成功领取0.80元红包", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(wait));
        // Two successful claims, yet MarkDialog was shown only once.
        assertEquals(1, marks());

        // back on the list of all orders: the header shows the user read again
        all.resume();
        settle();
        // 2.50 plus the 0.80 claim gives 3.30, shown once the resumed screen reads the user again.
        assertTrue(texts(row(all.get(), 0)).contains("3.30\n累计返利(元)"));
        claim(claimButton(all.get(), 1), "13800000102");
        // Row 1 of the all-orders tab was already paid through the waiting tab, so this claim is
        // refused.
        assertEquals("该订单红包已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settleClaimsEveryOpenOrder() throws Exception {
        signIn("10103");
        OrdersActivity wait = orders(1).get();
        // The settle button sits in the header and claims every open order at once. Afterwards
        // only the header is left, and the button is gone.
        View settle = row(wait, 0).findViewById(R.id.settle);
        assertEquals(View.VISIBLE, settle.getVisibility());
        claim(settle, "13800000103");
        assertEquals("成功领取3.30元红包", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(wait));
        assertEquals(View.GONE, row(wait, 0).findViewById(R.id.settle).getVisibility());
    }

    @Test
    public void claimNeedsABoundMobile() throws Exception {
        signIn("10002");
        OrdersActivity wait = orders(1).get();
        // User 10002 has no mobile, so the tap goes straight to binding and no claim dialog opens.
        claimButton(wait, 1).performClick();
        assertEquals("请先绑定手机号才能领取红包哦", ShadowToast.getTextOfLatestToast());
        assertNull(shown(ClaimRedPacketDialog.class));
        BindMobileDialog bind = shown(BindMobileDialog.class);
        ((EditText) bind.findViewById(R.id.mobile)).setText("13800000002");
        bind.findViewById(R.id.confirm).performClick();
        settle();
        // the bind reaches the claim on the same screen, and the cached user
        claim(claimButton(wait, 1), "13800000002");
        assertEquals("成功领取0.90元红包", ShadowToast.getTextOfLatestToast());
        // The bound number is also written into the user stored in DataCache.
        assertEquals("13800000002", ((User) DataCache.getCache("user")).mobile);

        // bound on the server, but the app holds no mobile to pay to: the server answers -111
        signIn("10101");
        App.getInstance().mobile = null;
        claim(claimButton(orders(1).get(), 1), "13800000101");
        assertEquals("请先绑定手机号才能领取红包哦", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(BindMobileDialog.class) != null);
    }

    @Test
    public void failedClaimsOfferHelp() throws Exception {
        signIn("10105");
        claim(claimButton(orders(1).get(), 1), "13800000105");
        // A mobile linked to several payment accounts leads to the real-name bind dialog instead
        // of a payout.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("该手机号对应多个支付宝账户"));
        assertTrue(shown(BindRealNameDialog.class) != null);

        signIn("10101");
        OrdersActivity pending = orders(2).get();
        // The same refused claim is repeated three times. ServiceDialog must appear only on the
        // third refusal, not the first two.
        for (int failure = 1; failure <= 3; failure++) {
            claim(claimButton(pending, 3), "13800000101");
            assertEquals("该订单红包还不能领取", ShadowToast.getTextOfLatestToast());
            assertEquals(failure == 3, shown(ServiceDialog.class) != null);
        }
    }
}
