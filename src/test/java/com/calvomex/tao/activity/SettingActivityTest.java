/*
 * Drives the settings screen through its cache line, cache clearing and about page in one test. A
 * 1536-byte file is written into the image loader's disk cache before the activity starts, so the
 * first size shown is not zero. Clearing must show two toasts in order, reset the label to zero
 * bytes and delete the file. The about row must then start AboutUsActivity with its version text.
 */
package com.calvomex.tao.activity;

import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void settingsShowAndClearTheCacheAndShowAboutTheVersion() throws Exception {
        File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "picture");
        // 1536 bytes is 1.5 KB, so the label awaited below shows at least that much in its
        // one-decimal KB form.
        Files.write(cached.toPath(), new byte[1536]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final TextView cache = activity.findViewById(R.id.cache);
        // The size counts every entry of the cache folder: the file and the folders beside it.
        waitFor(() -> cache.getText().toString().matches("清除缓存\\(\\d+\\.\\dKB\\)"));
        assertTrue(texts(activity).containsAll(Arrays.asList("设置", "关于我们")));

        activity.findViewById(R.id.clean_cache).performClick();
        // The two toasts are awaited in turn; the second wait passes only once the latest toast
        // has changed to the completion text.
        waitFor(() -> "正在清除缓存".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "清除完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("清除缓存(0B)", cache.getText().toString());
        assertFalse(cached.exists());

        activity.findViewById(R.id.about_us).performClick();
        // next checks that the started intent targets AboutUsActivity, then runs that screen
        // before its texts are read.
        List<String> about = texts(next(activity, AboutUsActivity.class));
        assertTrue(about.toString(), about.containsAll(Arrays.asList("关于我们", "密源 V6.6.7")));
    }
}
