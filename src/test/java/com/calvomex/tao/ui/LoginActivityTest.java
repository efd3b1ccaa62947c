/*
 * Robolectric tests of the sign-in screen for a new account, a user the app already holds, a
 * failed sign-in and a failed sync. Before building the screen, each test puts an account, and
 * optionally a failure message, into system properties. signedIn then runs the main looper until
 * the screen finishes and checks the toast and the user's rid, both in the app and in DataCache.
 * On the failure paths, retry() presses the fail view's button so the same screen can try again.
 */
package com.calvomex.tao.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.widget.MenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.calvomex.tao.ui.fragment.UserCenterFragmentTest.cell;
import static com.calvomex.tao.ui.fragment.UserCenterFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestCase {
    /**
     * Every property a test may set. restoreAccount clears all four, and only the failure test
     * sets the last one.
     */
    private static final String[] ACCOUNT = {"alibc.nick", "alibc.userid", "alibc.openId", "alibc.loginFailure"};

    @Before
    public void agreedToPrivacy() {
        App.getInstance().hasReadPrivateProtocol = true;
    }

    @After
    public void restoreAccount() {
        // System properties belong to the JVM rather than the test instance, so without this step
        // one test's account or failure would reach the next test.
        for (String key : ACCOUNT) {
            System.clearProperty(key);
        }
    }

    /**
     * The open id is derived from the uid, so uid 30101 gives open_30101.
     */
    static void account(String nick, String uid) {
        System.setProperty("alibc.nick", nick);
        System.setProperty("alibc.userid", uid);
        System.setProperty("alibc.openId", "open_" + uid);
    }

    static LoginActivity signIn(Intent intent) throws Exception {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Waits as waitFor does, letting the clock run so that the sync's delayed retries fire. */
    static void signedIn(LoginActivity login, String uid) throws Exception {
        // The loop runs at most 500 rounds of 20 ms of looper time, about 10 s on the clock. The
        // real 10 ms sleep gives other threads time to answer between rounds.
        for (int i = 0; i < 500 && !login.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The loop also ends when its count runs out, so this assertion turns a timeout into a
        // failure.
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The rid is "R" plus the uid, so 30101 gives R30101. It must match both in memory and in
        // the cached "user" entry.
        assertEquals("R" + uid, App.getInstance().user.rid);
        assertEquals("R" + uid, ((User) DataCache.getCache("user")).rid);
    }

    /** The fail view's "点击重试". */
    static TextView retry() {
        // Reads the newest dialog, so call this only after the fail view shows. The text check
        // fails at once if some other dialog came last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView retry = dialog.findViewById(R.id.retry_text);
        assertEquals("点击重试", retry.getText().toString());
        return retry;
    }

    @Test
    public void newAccountSignsInThroughTheAuthorizeStepAndTheTabShowsIt() throws Exception {
        account("新朋友", "30101");
        MainActivity main = launch();
        MenuView menu = tab(main);
        cell(menu, "登录").performClick();
        LoginActivity login = signIn(started(main, LoginActivity.class));
        signedIn(login, "30101");
        assertEquals("新朋友", App.getInstance().user.name);
        started(login, MainActivity.class);

        // The test resumes the main screen itself, then waits for the tab to show the new name and
        // the logout label.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitFor(() -> "新朋友".equals(text(main, R.id.user_name)));
        assertEquals("退出", menu.getLoginText());
    }

    @Test
    public void cachedUserSyncsDirectly() throws Exception {
        User user = new User();
        user.uid = "30002";
        user.openId = "open_30002";
        user.rid = "R30002";
        // No account properties are set in this test. The screen starts with a user that already
        // has a uid, open id and rid, and the name and mobile checked below come from the sync.
        App.getInstance().user = user;
        LoginActivity login = signIn(new Intent(App.getInstance(), LoginActivity.class));
        signedIn(login, "30002");
        assertEquals("小婷", App.getInstance().user.name);
        assertEquals("13800030002", App.getInstance().mobile);
    }

    @Test
    public void failedSignInShowsTheToastAndRetrySignsInAgain() throws Exception {
        account("小婷", "30002");
        System.setProperty("alibc.loginFailure", "用户取消登录");
        LoginActivity login = signIn(new Intent(App.getInstance(), LoginActivity.class));
        settle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // Cleared before the retry so the second attempt on the same screen succeeds.
        System.clearProperty("alibc.loginFailure");
        retry().performClick();
        signedIn(login, "30002");
    }

    @Test
    public void syncErrorShowsTheToastAndRetrySyncsAgain() throws Exception {
        account("小婷", "30002");
        ServerUrls.apiUrl = REFUSED;
        LoginActivity login = signIn(new Intent(App.getInstance(), LoginActivity.class));
        waitFor(() -> "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        online();
        retry().performClick();
        signedIn(login, "30002");
    }
}
