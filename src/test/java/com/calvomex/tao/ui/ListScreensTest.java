/*
 * Each test launches the app, builds one list activity with the extras its caller would pass, and
 * checks the title, tabs or texts shown and how many items load across all pages. openAfterRetry
 * holds the shared order: make loading fail, wait for a shown retry view, bring the server back,
 * tap retry, then wait for a non-empty list. find searches the whole window for a shown view with
 * the id, so lists inside tabs or fragments are found as well as the activity's own.
 */
package com.calvomex.tao.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Banner;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.config.ServerUrls;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Each list screen, started with its caller's extras while the server is down, then retried. */
public class ListScreensTest extends AppTestCase {

    /**
     * Runs before every test, so the app is started before any list screen is built.
     */
    @Before
    public void startApp() throws Exception {
        launch();
    }

    /** Opens the screen offline, waits for its fail view, then taps retry with the server back. */
    private <T extends Activity> T openAfterRetry(Class<T> type, Intent intent) throws Exception {
        // Set before the activity is built, so its very first load fails.
        ServerUrls.backupDataUrl = REFUSED;
        final T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> retry(activity) != null);
        online();
        retry(activity).performClick();
        // While a tab's fragment is still building its view, list can be null, so it is checked
        // before its adapter.
        waitFor(() -> list(activity) != null && list(activity).getAdapter().getItemCount() > 0);
        settle();
        return activity;
    }

    private static View retry(Activity activity) {
        return find(activity.getWindow().getDecorView(), R.id.retry);
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) find(activity.getWindow().getDecorView(), R.id.recycleview);
    }

    private static View find(View view, int id) {
        // Only shown views match, so when several pages hold a recycleview, the visible one is
        // returned. The search is depth-first in child order, and the first match wins.
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int loadAll(Activity activity) throws Exception {
        return loadAll(list(activity));
    }

    private static void waitForTexts(final Activity activity, String... shown) throws Exception {
        waitFor(() -> texts(activity).containsAll(Arrays.asList(shown)));
    }

    /**
     * Builds the Category extra the list screens receive, with herf left null where a screen is
     * not given one.
     */
    private static Category category(String text, int type, String herf) {
        Category category = new Category();
        category.text = text;
        category.type = type;
        category.herf = herf;
        return category;
    }

    @Test
    public void categoryList() throws Exception {
        CategoryActivity activity = openAfterRetry(CategoryActivity.class, new Intent()
                .putExtra("fid", 1).putExtra("category", category("连衣裙", 11, null)));
        assertEquals("连衣裙", text(activity, R.id.app_title));
        assertEquals(4, loadAll(activity));
    }

    @Test
    public void bannerList() throws Exception {
        Banner banner = new Banner();
        banner.type = 1;
        banner.name = "女装专场";
        BannerActivity activity = openAfterRetry(BannerActivity.class,
                new Intent().putExtra("banner", banner));
        assertEquals("女装专场", text(activity, R.id.app_title));
        assertEquals(8, loadAll(activity));
    }

    @Test
    public void zoneList() throws Exception {
        ZoneActivity activity = openAfterRetry(ZoneActivity.class, new Intent().putExtra("tid", 7001L));
        waitForTexts(activity, "居家好物", "收纳、厨具一站购齐");
        // The 1 + 6 count is the zone's header row, whose texts are awaited above, plus its
        // products.
        assertEquals(1 + 6, loadAll(activity));
    }

    @Test
    public void zoneCategoryList() throws Exception {
        ZoneCategoryActivity activity = openAfterRetry(ZoneCategoryActivity.class,
                new Intent().putExtra("category", category("卫衣", 51, null)));
        assertEquals("卫衣", text(activity, R.id.app_title));
        // The category is passed with type 51 and the title comes from its text.
        assertEquals(2, loadAll(activity));
    }

    @Test
    public void customAdTabs() throws Exception {
        CustomAd ad = new CustomAd();
        ad.title = "夏装上新";
        ad.categories = Arrays.asList(category("裙装", 1, "ad_summer_dress"),
                category("上衣", 2, "ad_summer_top"));
        CustomAdActivity activity = openAfterRetry(CustomAdActivity.class,
                new Intent().putExtra("customAd", ad));
        waitForTexts(activity, "夏装上新", "裙装", "上衣", "碎花雪纺连衣裙");
        assertEquals(5, loadAll(activity));
    }

    @Test
    public void customAdPageWithoutProductsShowsItsFailView() throws Exception {
        CustomAd ad = new CustomAd();
        ad.title = "空";
        ad.categories = Arrays.asList(category("无", 1, "ad_none"));
        final CustomAdActivity activity = Robolectric.buildActivity(CustomAdActivity.class,
                new Intent().putExtra("customAd", ad)).setup().get();
        waitFor(() -> retry(activity) != null);
    }

    @Test
    public void customAdList() throws Exception {
        CustomAd ad = new CustomAd();
        ad.title = "每周精选";
        // Type 103 with a dataUrl sends the ad to CommProductListActivity, as the home feed's row
        // 5 does.
        ad.type = 103;
        ad.dataUrl = "ad_weekly";
        CommProductListActivity activity = openAfterRetry(CommProductListActivity.class,
                new Intent().putExtra("customAd", ad));
        assertEquals("每周精选", text(activity, R.id.app_title));
        assertEquals(8, loadAll(activity));
    }

    @Test
    public void chooseList() throws Exception {
        ChooseActivity activity = openAfterRetry(ChooseActivity.class,
                new Intent().putExtra("title", "进口优选").putExtra("action", "jinkou"));
        assertEquals("进口优选", text(activity, R.id.app_title));
        assertEquals(7, loadAll(activity));
    }

    @Test
    public void rankTabs() throws Exception {
        RankActivity activity = openAfterRetry(RankActivity.class,
                new Intent().putExtra("type", 0).putExtra("title", "特价好货"));
        // The rank screen is checked only by its tab titles and a product name, with no count.
        waitForTexts(activity, "特价好货", "综合", "女装", "美妆", "9.9元区", "碎花雪纺连衣裙");
    }

    @Test
    public void womenTabs() throws Exception {
        WomenActivity activity = openAfterRetry(WomenActivity.class,
                new Intent().putExtra("title", "女装尖货"));
        waitForTexts(activity, "女装尖货", "连衣裙", "上衣", "半身裙", "碎花雪纺连衣裙");
        assertEquals(4, loadAll(activity));
    }

    @Test
    public void womenTabsFromTheChannelInLocalDataMode() throws Exception {
        // In local data mode the tabs come from channel data, and a fourth tab is added after the
        // three categories.
        App.getInstance().config.isUseLocal = true;
        WomenActivity activity = Robolectric.buildActivity(WomenActivity.class,
                new Intent().putExtra("title", "女装尖货")).setup().get();
        waitForTexts(activity, "连衣裙", "上衣", "半身裙", "全部", "碎花雪纺连衣裙");
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        settle();
        RecyclerView all = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // The all-products tab is found by its fid argument of -1, not by its position.
            if (tab.getArguments().getInt("fid") == -1) all = tab.getView().findViewById(R.id.recycleview);
        }
        // That tab holds one item more than its 8 products.
        assertEquals(8 + 1, loadAll(all));
    }

    @Test
    public void topicListsItsProductsFromPageZero() throws Exception {
        // The topic is passed as a Product. Its topicId and topicFrom pick the list, which loads
        // its 3 items starting from page zero.
        Product topic = new Product(6019000001L);
        topic.productTitle = "夏季连衣裙合集";
        topic.count = 3;
        topic.topicId = 8001;
        topic.topicFrom = "feature";
        TopicActivity activity = openAfterRetry(TopicActivity.class, new Intent().putExtra("product", topic));
        assertEquals("夏季连衣裙合集", text(activity, R.id.app_title));
        assertEquals(3, loadAll(activity));
        waitForTexts(activity, "碎花雪纺连衣裙", "法式方领连衣裙", "针织修身连衣裙");
    }
}
