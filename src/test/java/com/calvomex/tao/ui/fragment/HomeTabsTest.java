/*
 * Tests of the home tab's ViewPager pages. showTab swipes to a page, lets the looper settle and
 * returns the TabFragment whose user-visible hint is set, and count reads the item count of a
 * page's recycler list. The tests wait on that count to check a feature tab's first page, the taps
 * on its category grid and the full list after every page is loaded. They also cover a page shown,
 * left and shown again before its answer comes. The failure tests refuse the data URL, then use
 * retryWhenShown to bring the server back and wait for the expected count.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.ui.CategoryActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The 首页 tab's pages: the feed's first page and the feature tabs, shown when swiped to. */
public class HomeTabsTest extends AppTestCase {

    /** Swipes the home pager to the page and returns that feature tab once it is shown. */
    private static TabFragment showTab(MainActivity main, int page) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(page);
        settle();
        for (Fragment f : homePages(main)) {
            // Only the page the pager shows has its user-visible hint set, so this picks the tab
            // just swiped to rather than a neighbour the pager keeps alive.
            if (f instanceof TabFragment && f.getUserVisibleHint()) return (TabFragment) f;
        }
        throw new AssertionError("no tab " + page);
    }

    private static int count(Fragment page) {
        return ((RecyclerView) page.getView().findViewById(R.id.recycleview)).getAdapter().getItemCount();
    }

    /** Waits for the fail view, taps retry with the server back, then waits for the count. */
    private void retryWhenShown(final Fragment page, final int count) throws Exception {
        final View retry = page.getView().findViewById(R.id.retry);
        // A wait is used instead of a single settle, because the fail view appears only once the
        // refused request has failed.
        waitFor(retry::isShown);
        online();
        retry.performClick();
        // Both conditions are needed, since the fail view can hide before the list has been
        // filled.
        waitFor(() -> !retry.isShown() && count(page) == count);
    }

    @Test
    public void featureTabLoadsItsGridWhenShown() throws Exception {
        MainActivity main = launch();
        final TabFragment tab = showTab(main, 1);
        // One header row plus six items from the first page.
        waitFor(() -> count(tab) == 1 + 6);
        GridView categories = tab.getView().findViewById(R.id.category);
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        Intent intent = started(main, CategoryActivity.class);
        // The first grid cell opens the category screen with fid 1 and a category of type 11,
        // while the fourth cell opens a page on the stub server instead.
        assertEquals(1, intent.getIntExtra("fid", 0));
        assertEquals(11, ((Category) intent.getParcelableExtra("category")).type);
        categories.performItemClick(categories.getChildAt(3), 3, 3);
        assertEquals(StubServer.start() + "page/coupons.html", started(main, WebViewActivity.class).getStringExtra("url"));
        // Loading to the end of the list brings three more items, giving 1 + 9.
        assertEquals(1 + 9, loadAll((RecyclerView) tab.getView().findViewById(R.id.recycleview)));
    }

    @Test
    public void featureTabShownAgainBeforeItsFirstPageAnswersStillListsEveryPage() throws Exception {
        MainActivity main = launch();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page 1 is shown and left at once, before its first answer, and shown again later; it
        // must still end with every page listed once, 1 + 9.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        final TabFragment tab = showTab(main, 1);
        waitFor(() -> count(tab) == 1 + 6);
        assertEquals(1 + 9, loadAll((RecyclerView) tab.getView().findViewById(R.id.recycleview)));
    }

    @Test
    public void featureTabShowsRetryWhenItsFirstPageFails() throws Exception {
        MainActivity main = launch();
        ServerUrls.backupDataUrl = REFUSED;
        TabFragment tab = showTab(main, 2);
        // After a successful retry the tab on page 2 lists a header plus four items.
        retryWhenShown(tab, 1 + 4);
        assertEquals("加载失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedShowsRetryWhenItsFirstPageFails() throws Exception {
        launch();
        ServerUrls.backupDataUrl = REFUSED;
        // The feed fragment is hosted in a bare FragmentActivity instead of being reached through
        // the main screen, and its first load runs while the data URL is refused; after retry it
        // holds 13 + 6 items.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabMainFragment feed = new TabMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        retryWhenShown(feed, 13 + 6);
    }
}
