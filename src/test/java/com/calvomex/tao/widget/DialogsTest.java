/*
 * Tests the recommend-code dialog that the invite menu opens. A signed-in user with code 4321 is
 * put on App and executeClick on a bare activity opens the dialog; submit then types a code, taps
 * the button, runs the main looper and returns the latest toast. Empty input, the user's own code
 * and non-numeric input are each refused with their own toast, and the dialog stays open.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.InviteMenu;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.ui.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DialogsTest extends AppTestCase {

    /** Types the code, taps the button and returns the toast it showed. */
    private static String submit(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.recommend_code)).setText(text);
        dialog.findViewById(R.id.view).performClick();
        // Runs the work posted on the main looper, so the toast from the tap is shown before it is
        // read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recommendCodeIsCheckedBeforeSubmitting() {
        User user = new User();
        user.uid = "m-9003";
        user.rid = "R9003";
        user.code = 4321;
        App.getInstance().user = user;
        new InviteMenu().executeClick(Robolectric.buildActivity(Activity.class).setup().get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请填写好友的推荐码", submit(dialog, ""));
        // "4321" equals user.code, so it counts as recommending oneself.
        assertEquals("不能推荐自己哦", submit(dialog, "4321"));
        assertEquals("邀请码为数字哦，请重新填写", submit(dialog, "12ab"));
        assertTrue(dialog.isShowing());
    }
}
