package com.calvomex.tao.ui;

import android.widget.RadioGroup;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsFiveTabsAndTheFeed() throws Exception {
        MainActivity activity = launch();
        RadioGroup tabbar = activity.findViewById(R.id.tabbar);
        assertEquals(5, tabbar.getChildCount());
        List<String> shown = texts(activity);

        assertTrue(shown.containsAll(java.util.Arrays.asList("首页", "逛逛", "心选", "品牌", "我的")));
    }
}
