package com.calvomex.tao.activity;

import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void settingsShowTheCacheSizeAndAboutTheVersion() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final TextView cache = activity.findViewById(R.id.cache);
        // The app never configures the image loader, so its disk cache is unknown and the size stays "0".
        waitFor(() -> cache.getText().toString().equals("清除缓存(0)"));
        assertTrue(texts(activity).containsAll(Arrays.asList("设置", "清除缓存(0)", "关于我们")));

        activity.findViewById(R.id.about_us).performClick();
        List<String> about = texts(next(activity, AboutUsActivity.class));
        assertTrue(about.toString(), about.containsAll(Arrays.asList("关于我们", "密源 V6.6.7")));
    }
}
