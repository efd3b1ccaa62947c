package com.calvomex.tao.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestCase {

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void settingsShowTheCacheSizeAndOpenAbout() throws Exception {
        SettingActivity activity = start(SettingActivity.class);
        final TextView cache = activity.findViewById(R.id.cache);
        // The app never configures the image loader, so its disk cache is unknown and the size stays "0".
        waitFor(() -> cache.getText().toString().equals("清除缓存(0)"));
        assertTrue(texts(activity).containsAll(Arrays.asList("设置", "清除缓存(0)", "关于我们")));

        activity.findViewById(R.id.about_us).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        List<String> shown = texts(start(AboutUsActivity.class));
        assertTrue(shown.toString(), shown.contains("关于我们"));
        assertTrue(shown.toString(), shown.contains("密源 V6.6.7"));
    }
}
