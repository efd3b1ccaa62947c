package com.calvomex.tao;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.ui.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start host, no test: it plays the phone for the app on the JVM under Robolectric. It starts
 * the server stand-in (which points the app's ServerUrls at it through the tao.* system
 * properties), gives the device its ANDROID_ID, has Robolectric create App (named here: by its
 * Test-plus-name convention Robolectric would create the tests' TestApp in its place), launches
 * the manifest's launcher activity as a tap on the icon would, answers the permission dialog with
 * "allow", runs the main looper until the first screen has loaded, prints the texts it shows and
 * draws the window into target/phone-host.png with Robolectric's native graphics. Its
 * name keeps it out of the default test run; the README ("Starting the app") runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App.class)
public class PhoneHost {
    private static final File PNG = new File("target/phone-host.png");

    @BeforeClass
    public static void startDevice() {
        StubServer.start();
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9a3c1e0b7d2f4a61");
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The permission dialog, answered "allow": its result, delivered as the system does.
        Intent request = shadowOf(activity).getNextStartedActivity();
        if (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] granted = new int[names.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
        }
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end && (App.getInstance().config == null || rows(activity).isEmpty())) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        View decor = activity.getWindow().getDecorView();
        View tabbar = activity.findViewById(R.id.tabbar);
        View title = activity.findViewById(R.id.layout_title);
        System.out.println("==== " + launcher.getName() + (App.getInstance().config == null ? " (config not loaded)" : ""));
        System.out.println("标签栏: " + texts(tabbar, null));
        System.out.println("标题: " + texts(title, null));
        System.out.println("其他文字: " + texts(decor, Arrays.asList(tabbar, title)));
        for (View row : rows(activity)) {
            List<String> texts = texts(row, null);
            if (!texts.isEmpty()) {
                System.out.println("  行: " + texts);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        PNG.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(PNG)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + PNG.getAbsolutePath());
    }

    /** The rows of the visible lists on screen. */
    private static List<View> rows(Activity activity) {
        List<View> out = new ArrayList<>();
        collectRows(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectRows(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                out.add(((RecyclerView) view).getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the visible TextViews under a view, in layout order; with a skip list, outside lists and the skipped views. */
    private static List<String> texts(View view, List<View> skip) {
        List<String> out = new ArrayList<>();
        collectTexts(view, skip, out);
        return out;
    }

    private static void collectTexts(View view, List<View> skip, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE
                || skip != null && (skip.contains(view) || view instanceof RecyclerView)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), skip, out);
            }
        }
    }
}
