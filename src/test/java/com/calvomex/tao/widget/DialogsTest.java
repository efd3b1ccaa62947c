package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.InviteMenu;
import com.calvomex.tao.bean.OrderMenu;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.OrderDetailActivity;
import com.calvomex.tao.ui.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogsTest extends AppTestCase {

    private Activity activity;

    @Before
    public void signedIn() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        User user = new User();
        user.uid = "m-9003";
        user.rid = "R9003";
        user.code = 4321;
        App.getInstance().user = user;
    }

    /** Types into the dialog's field, taps the button and returns the toast it showed, if any. */
    private static String submit(Dialog dialog, int input, int button, String text) {
        ((EditText) dialog.findViewById(input)).setText(text);
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recommendCodeIsCheckedBeforeSubmitting() {
        new InviteMenu().executeClick(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请填写好友的推荐码", submit(dialog, R.id.recommend_code, R.id.view, ""));
        assertEquals("不能推荐自己哦", submit(dialog, R.id.recommend_code, R.id.view, "4321"));
        assertEquals("邀请码为数字哦，请重新填写", submit(dialog, R.id.recommend_code, R.id.view, "12ab"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void orderQueryWithoutCallbackOpensTheOrder() {
        new OrderMenu().executeClick(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请输入订单号", submit(dialog, R.id.mobile, R.id.confirm, "  "));
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(dialog, R.id.mobile, R.id.confirm, " 2087654321 ");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2087654321", started.getStringExtra("order_id"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void orderQueryWithCallbackHandsTheIdOn() {
        final String[] got = new String[1];
        OrderQueryDialog dialog = new OrderQueryDialog(activity, data -> got[0] = data);
        dialog.show();
        submit(dialog, R.id.mobile, R.id.confirm, "2087654322");
        assertEquals("2087654322", got[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchKeywordOpensTheSearchWithIt() {
        SearchKeywordDialog dialog = new SearchKeywordDialog(activity, "夏季连衣裙");
        dialog.show();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("夏季连衣裙"));
        dialog.findViewById(R.id.confirm).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("夏季连衣裙", started.getStringExtra("kw"));
    }
}
