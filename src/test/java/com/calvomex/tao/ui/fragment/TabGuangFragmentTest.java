/*
 * Tests of TabGuangFragment, plus static helpers that the other fragment tests share. tab taps a
 * tab-bar button and looks the fragment up by its class name, and scrollToEnd smooth-scrolls to
 * the last item so the next page loads. failShown reports whether the loading layout and its
 * no-network view are both visible, and page swipes the tab's inner ViewPager and returns the view
 * of the child fragment marked user-visible. The tests check the three feature pages, paging in
 * the first, the second page's content and taps, and retry at both the tab level and the page
 * level.
 */
package com.calvomex.tao.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.ui.BrandActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.ui.ZoneCategoryActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TabGuangFragmentTest extends AppTestCase {

    /** Taps a button of the tab bar and returns the tab it shows. */
    public static <T extends Fragment> T tab(MainActivity activity, int button, Class<T> type) throws Exception {
        ((RadioButton) activity.findViewById(button)).performClick();
        settle();
        // Fragments are looked up by a tag equal to the class's full name, so this returns null if
        // the tab was added under another tag, and throws ClassCastException if the tagged
        // fragment is of another type.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Stops a fling at the end of the list, as a user's scroll does. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        // Aims at the last position; the tests expect the next page once this scroll has settled.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    public static boolean failShown(View root) {
        // Both views must be visible: a visible no-network view inside a hidden loading layout
        // does not count.
        return root.findViewById(R.id.loadingLayout).getVisibility() == View.VISIBLE
                && root.findViewById(R.id.no_network).getVisibility() == View.VISIBLE;
    }

    private static View page(TabGuangFragment tab, int index) throws Exception {
        ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        settle();
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // The child fragment manager also holds neighbouring pages, but only the selected one
            // has its user-visible hint set.
            if (f.getUserVisibleHint()) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void eachFeatureIsAPageThatLoadsItsResult() throws Exception {
        MainActivity activity = launch();
        TabGuangFragment tab = tab(activity, R.id.play, TabGuangFragment.class);
        ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("潮流穿搭", pager.getAdapter().getPageTitle(1));

        RecyclerView picks = page(tab, 0).findViewById(R.id.recycleview);
        // The first page shows 1 + 6 rows, and one scroll to the end brings four more, 1 + 10.
        assertEquals(1 + 6, picks.getAdapter().getItemCount());
        scrollToEnd(picks);
        assertEquals(1 + 10, picks.getAdapter().getItemCount());

        RecyclerView list = page(tab, 1).findViewById(R.id.recycleview);
        assertTrue(texts(list).containsAll(Arrays.asList("卫衣", "牛仔裤", "悦衣品牌特卖", "加绒连帽卫衣")));
        GridView categories = list.findViewById(R.id.category);
        // performItemClick with a null view still reaches the item click listener; position 1
        // opens the zone category screen with category type 52.
        categories.performItemClick(null, 1, 0);
        assertEquals(52, ((Category) started(activity, ZoneCategoryActivity.class).getParcelableExtra("category")).type);
        ((LinearLayout) list.findViewById(R.id.container)).getChildAt(0).performClick();
        assertEquals("b1", ((Brand) started(activity, BrandActivity.class).getParcelableExtra("brand")).activityId);
    }

    @Test
    public void retryReloadsTheFeatureListAndAPage() throws Exception {
        MainActivity activity = launch();
        ServerUrls.backupDataUrl = REFUSED;
        TabGuangFragment tab = tab(activity, R.id.play, TabGuangFragment.class);
        assertTrue(failShown(tab.getView()));
        online();
        tab.getView().findViewById(R.id.retry).performClick();
        settle();
        assertEquals(3, ((ViewPager) tab.getView().findViewById(R.id.viewPager)).getAdapter().getCount());

        // The URL is refused again before the third page is first shown, so that page's own load
        // fails and shows its own fail view, apart from the tab's.
        ServerUrls.backupDataUrl = REFUSED;
        View page = page(tab, 2);
        assertTrue(failShown(page));
        online();
        page.findViewById(R.id.retry).performClick();
        settle();
        assertTrue(texts(page).contains("每日坚果30包"));
    }
}
