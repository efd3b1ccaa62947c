/*
 * Robolectric tests of the main screen: its tabs, the first-run permission request, loading the
 * config and retrying after a failure, the popup ad, the delayed privacy dialog, back-to-exit,
 * reading the clipboard, recreation and the volume keys. start() seeds the cached
 * "hasAllPermission" flag so the screen skips the permission request. Tests that build the screen
 * without that flag must answer the request themselves. failSheet, latestDialog and loadingShown
 * scan Robolectric's list of shown dialogs; the first two poll through waitFor because the dialogs
 * appear only after the network answers.
 */
package com.calvomex.tao.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.widget.PrivacyPolicyDialog;
import com.calvomex.tao.widget.ProductDialog;
import com.calvomex.tao.widget.SearchKeywordDialog;
import com.calvomex.tao.widget.ServiceDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsFiveTabsAndTheFeed() throws Exception {
        MainActivity activity = launch();
        RadioGroup tabbar = activity.findViewById(R.id.tabbar);
        // The tab bar holds exactly five children, one per tab label checked below.
        assertEquals(5, tabbar.getChildCount());
        List<String> shown = texts(activity);

        assertTrue(shown.containsAll(Arrays.asList("首页", "逛逛", "心选", "品牌", "我的")));
        assertEquals("密源", text(activity, R.id.app_title));
        assertTrue(shown.containsAll(Arrays.asList("今日推荐", "女装", "新人专享：下单后可领订单红包")));
        // A non-empty brandHotCats shows that the startup load reached the app object, not only
        // the views.
        assertFalse(App.getInstance().brandHotCats.isEmpty());
    }

    @Test
    public void eachTabShowsItsTitleColourAndWhatItLoads() throws Exception {
        MainActivity activity = launch();
        // The first tab is left out of this list. It starts selected, and the check after the loop
        // proves it lost the highlight colour.
        int[] tabs = {R.id.play, R.id.preference, R.id.brand, R.id.user_center};
        String[] loaded = {"小编精选", "热销爆款", "悦衣品牌特卖", "足迹"};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = activity.findViewById(tabs[i]);
            tab.performClick();
            // A copy of loaded[i] in a local that never changes, because the lambda below cannot
            // capture the loop counter.
            String shown = loaded[i];
            waitFor(() -> texts(activity.findViewById(R.id.content_container)).contains(shown));
            assertEquals(activity.getResources().getColor(R.color.main_color), tab.getCurrentTextColor());
            // Only the user-center tab hides the title bar; every other tab keeps it visible and
            // shows its own label as the title.
            assertEquals(tabs[i] == R.id.user_center ? View.GONE : View.VISIBLE, activity.findViewById(R.id.layout_title).getVisibility());
            assertEquals(tab.getText(), text(activity, R.id.app_title));
        }
        assertEquals(activity.getResources().getColor(R.color.default_text_color),
                ((RadioButton) activity.findViewById(R.id.main)).getCurrentTextColor());
    }

    @Test
    public void deniedPermissionsToastAndAskAgain() throws Exception {
        // Built without the cached permission flag, so the screen asks for permissions during
        // setup. Robolectric records that request as a started intent whose extra lists the
        // permission names.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = shadowOf(activity).peekNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // A rationale of true stands for a plain denial, after which the screen may ask again.
        rationale(activity, names, true);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);

        assertEquals("你拒绝了相关必要权限，App无法正常使用", ShadowToast.getTextOfLatestToast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).peekNextStartedActivity().getAction());
        settle();
        // Config stays null, so nothing is loaded while permissions are missing.
        assertNull(App.getInstance().config);

        // denied with "don't ask again": the system answers at once, so asking again would loop
        rationale(activity, names, false);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Sets, for each name, the rationale flag the package manager returns when the screen checks
     * it after a denial.
     */
    private static void rationale(Activity activity, String[] names, boolean show) {
        for (String name : names) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(name, show);
        }
    }

    @Test
    public void failedConfigShowsFailSheetAndRetryRecovers() throws Exception {
        // Making the backup data URL refuse connections makes the config load fail and shows the
        // fail sheet.
        ServerUrls.backupDataUrl = REFUSED;
        MainActivity activity = start();
        Dialog sheet = failSheet(null);
        online();
        assertEquals(Arrays.asList("加载遇到了一丢丢问题", "点击重试"), texts(sheet));

        sheet.findViewById(R.id.retry_text).performClick();
        waitFor(() -> texts(activity).contains("今日推荐"));
        // A successful retry both loads the feed and closes the sheet.
        assertFalse(sheet.isShowing());
        assertFalse(loadingShown());
    }

    @Test
    public void fiveFailuresOfferTheServiceDialog() throws Exception {
        ServerUrls.backupDataUrl = REFUSED;
        start();
        Dialog sheet = failSheet(null);
        // The first failure plus five retries gives six sheets. failSheet(sheet) skips the
        // previous sheet, which stays in the shown list, so each round waits for a new one.
        for (int i = 1; i <= 5; i++) {
            sheet.findViewById(R.id.retry_text).performClick();
            sheet = failSheet(sheet);
        }
        // After these failures the retry button's text changes, and pressing it opens the service
        // dialog instead of loading again.
        assertEquals("联系客服", text(sheet, R.id.retry_text));
        sheet.findViewById(R.id.retry_text).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServiceDialog);
        // Giving up must not leave a loading dialog showing.
        assertFalse(loadingShown());
    }

    @Test
    public void searchButtonOpensSearchOnceConfigIsLoaded() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before permissions are granted, the search button asks for them instead of opening
        // search.
        activity.findViewById(R.id.search).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).peekNextStartedActivity().getAction());

        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> App.getInstance().config != null);
        activity.findViewById(R.id.search).performClick();
        started(activity, SearchActivity.class);
    }

    @Test
    public void popupAdOpensTheProductOfItsCid() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.main_popup_adimg).performClick();

        // Tapping the ad opens the product of its id, removes the ad view from the hierarchy and
        // caches today's day of the month under "open_ad_days".
        assertEquals(6010000001L, productId(started(activity, ProductDetailActivity.class)));
        assertNull(activity.findViewById(R.id.main_popup_adimg));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), (int) DataCache.getCacheOrDefault("open_ad_days", 0));
    }

    @Test
    public void popupAdIsShownOnlyOnceADay() throws Exception {
        // With the stored day equal to today's day of the month, the ad view is never added.
        App.getInstance().days = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        MainActivity activity = launch();
        assertNull(activity.findViewById(R.id.main_popup_adimg));
    }

    @Test
    public void privacyDialogOnceThreeSecondsAfterResumeAndAgreeStoresTheFlag() throws Exception {
        MainActivity activity = launch();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming restarts the wait. No dialog exists after 2 s, and exactly one
        // exists after 3 s.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        dialog.findViewById(R.id.confirm).performClick();
        // Agreeing stores the flag both in DataCache and on the app object, and leaves the screen
        // running.
        assertTrue(DataCache.getCacheOrDefault("hasReadPrivateProtocol", false));
        assertTrue(App.getInstance().hasReadPrivateProtocol);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyDisagreeClosesTheApp() throws Exception {
        MainActivity activity = launch();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity activity = launch();
        // Two presses of the same event in a row: the first only warns with a toast, the second
        // finishes the screen.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clipboardWithAKnownProductOpensTheProductDialog() throws Exception {
        // Text that contains a known product's id opens the product dialog, and its view button
        // opens the detail of that id.
        copy("好物推荐 6010000005 复制打开");
        MainActivity activity = launch();
        Dialog dialog = latestDialog(ProductDialog.class);
        assertEquals("印花圆领T恤女", text(dialog, R.id.product_title));

        dialog.findViewById(R.id.view).performClick();
        assertEquals(6010000005L, productId(started(activity, ProductDetailActivity.class)));
    }

    @Test
    public void clipboardWithOtherTextOffersItAsSearchKeyword() throws Exception {
        // Any other clipboard text is offered as a search keyword, passed on in the "kw" extra.
        copy("夏天穿什么好");
        MainActivity activity = launch();
        Dialog dialog = latestDialog(SearchKeywordDialog.class);
        assertEquals("夏天穿什么好", text(dialog, R.id.content));

        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("夏天穿什么好", started(activity, SearchActivity.class).getStringExtra("kw"));
    }

    @Test
    public void closingTheScreenDropsItsPendingClipboardLookup() throws Exception {
        DataCache.putCache("hasAllPermission", true);
        // Built and then paused, so the clipboard is filled before the resume that reads it. The
        // screen is destroyed before settle, so a lookup that answers late must not show any
        // dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        copy("好物推荐 6010000005 复制打开");
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnResume(activity);
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void recreatedScreenStartsAgainOnTheFirstTab() throws Exception {
        DataCache.putCache("hasAllPermission", true);
        // The controller is kept because recreate() replaces the activity it holds.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> App.getInstance().config != null);
        controller.get().findViewById(R.id.play).performClick();
        settle();
        controller.recreate();
        // Read after recreate(). The same content view is then used for both the first tab and the
        // second click.
        View content = controller.get().findViewById(R.id.content_container);
        waitFor(() -> texts(content).contains("今日推荐"));
        // The recreated screen shows the first tab, with none of the content of the tab selected
        // before.
        assertFalse(texts(content).contains("小编精选"));

        controller.get().findViewById(R.id.play).performClick();
        waitFor(() -> texts(content).contains("小编精选"));
        assertFalse(texts(content).contains("今日推荐"));
    }

    @Test
    public void volumeKeysSetTheMusicVolume() throws Exception {
        MainActivity activity = launch();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** Starts MainActivity on a phone whose permissions were granted before. */
    private static MainActivity start() {
        // A cached permission flag makes the screen load at once, without a permission request.
        DataCache.putCache("hasAllPermission", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static boolean loadingShown() {
        // Scans every shown dialog rather than only the newest, because a loading dialog may sit
        // under a later fail sheet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.loading) != null) {
                return true;
            }
        }
        return false;
    }

    /** Waits for a fail sheet other than the previous one and returns it. */
    private static Dialog failSheet(Dialog previous) throws Exception {
        // A one-element array because the lambda cannot assign a captured local. When several
        // sheets match, the last one in shown order is kept.
        Dialog[] sheet = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog != previous && dialog.isShowing() && dialog.findViewById(R.id.retry_text) != null) {
                    sheet[0] = dialog;
                }
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    private static Dialog latestDialog(Class<? extends Dialog> type) throws Exception {
        // Checks isShowing as well as the type, because the newest dialog may already be
        // dismissed.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
