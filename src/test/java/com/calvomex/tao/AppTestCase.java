package com.calvomex.tao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.bean.Product;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.ui.fragment.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in started once per run (before the app first reads
 * ServerUrls), a phone's ANDROID_ID (set before the first App starts, and again for each test), and
 * waits for the app's background calls, whose results
 * arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** A server address that refuses every call. */
    public static final String REFUSED = "http://127.0.0.1:1/";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9a3c1e0b7d2f4a61");
    }

    @Before
    public void setUpDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9a3c1e0b7d2f4a61");
    }

    /** Points the app at the server stand-in again, after a test set REFUSED in its place. */
    @After
    public void online() {
        ServerUrls.apiUrl = ServerUrls.backupDataUrl = StubServer.start();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /**
     * Runs the main looper for 40 frames (about 0.4 s of real time), so that views are laid out and
     * the background calls started so far can answer.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /**
     * Starts the launcher activity as a tap on the icon would, answers the permission dialog with
     * "allow" as the system would, and waits until the config has loaded.
     */
    public static MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent request = shadowOf(activity).peekNextStartedActivity();
        if (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        }
        waitFor(() -> App.getInstance().config != null);
        settle();
        return activity;
    }

    /** The 首页 tab's pages: the fragments of its pager, which MainFragment holds. */
    public static List<Fragment> homePages(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return f.getChildFragmentManager().getFragments();
        }
        throw new AssertionError("no home tab");
    }

    /** Answers the permission dialog as the system does: its result, delivered to the activity. */
    public static void answerPermissions(Activity activity, int result) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The screen the activity started last, checked to be the given one. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen, started(from, screen)).setup().get();
        settle();
        return activity;
    }

    public static long productId(Intent intent) {
        return ((Product) intent.getParcelableExtra("product")).productId;
    }

    /** The last dialog of the type still showing, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    /** The row at the adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at the adapter position of the activity's list, scrolled into view. */
    public static View row(Activity activity, int position) throws Exception {
        return row((RecyclerView) activity.findViewById(R.id.recycleview), position);
    }

    /** Scrolls to the end until a page adds nothing; returns the item count. */
    public static int loadAll(RecyclerView list) throws Exception {
        int count;
        do {
            count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            settle();
            list.smoothScrollBy(0, 10);
            settle();
            if (list.getAdapter().getItemCount() == count) settle();
        } while (list.getAdapter().getItemCount() > count);
        return count;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts an activity's window shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }
}
