/*
 * Reaches HotBrandActivity through the main screen's brand tab. It checks one tab and one fragment
 * page per hot-brand category, each page holding its own loaded product list.
 */
package com.calvomex.tao.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HotBrandActivityTest extends AppTestCase {

    @Test
    public void onePagePerHotBrandCategory() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.brand).performClick();
        settle();
        // The brand tab is settled first, so its content is in place before text_layout is tapped.
        main.findViewById(R.id.text_layout).performClick();
        HotBrandActivity activity = next(main, HotBrandActivity.class);

        assertEquals("大牌爆款", text(activity, R.id.app_title));
        TabLayout tabs = activity.findViewById(R.id.tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("大牌女装", "大牌美妆", "大牌居家"), titles);
        // All three pages are in the fragment manager, not only the visible one, so the second
        // page's texts can be read without switching tabs.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertEquals(6, ((RecyclerView) pages.get(0).getView().findViewById(R.id.recycleview)).getAdapter().getItemCount());
        assertTrue(texts(pages.get(1).getView()).contains("补水保湿面膜10片"));
    }
}
