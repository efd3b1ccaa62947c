/*
 * Drives the home feed of a launched MainActivity. Each test finds the TabMainFragment's
 * RecyclerView, taps rows or views inside them, and checks which activity the tap started and with
 * what extras. The helpers chain together: child picks a view inside a row, tap clicks it and
 * returns the started Intent after checking its class, and extra or productId read one value from
 * that Intent. Each test must set main before any helper runs, because tap reads it.
 */
package com.calvomex.tao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Banner;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.ui.BannerActivity;
import com.calvomex.tao.ui.BrandActivity;
import com.calvomex.tao.ui.ChooseActivity;
import com.calvomex.tao.ui.CommProductListActivity;
import com.calvomex.tao.ui.CustomAdActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.ui.PinWebViewActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.RankActivity;
import com.calvomex.tao.ui.TopicActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.ui.WomenActivity;
import com.calvomex.tao.ui.fragment.TabMainFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 首页 feed: its fixed rows, then the product rows. */
public class MainAdapterTest extends AppTestCase {

    /**
     * Set at the start of each test; tap needs it to look up the activity the click started.
     */
    private MainActivity main;

    /**
     * Scans the main screen's pages for the TabMainFragment and returns its RecyclerView. It fails
     * the test instead of returning null when no such page exists.
     */
    static RecyclerView feed(MainActivity main) {
        for (Fragment f : homePages(main)) {
            if (f instanceof TabMainFragment) return f.getView().findViewById(R.id.recycleview);
        }
        throw new AssertionError("no feed");
    }

    /** Taps the view and returns the screen it opened, checking its class. */
    private Intent tap(View view, Class<? extends Activity> opens) {
        view.performClick();
        return started(main, opens);
    }

    private View child(View row, int id, int index) {
        ViewGroup group = row.findViewById(id);
        // A negative index counts from the end: with 5 children, index -1 reads child 4. Rows
        // whose tappable entry is their last child use this.
        return group.getChildAt(index < 0 ? group.getChildCount() + index : index);
    }

    private long productId(View view) {
        // Taps a view that must open ProductDetailActivity and returns the product id that Intent
        // carries.
        return productId(tap(view, ProductDetailActivity.class));
    }

    private String extra(View view, Class<? extends Activity> opens, String key) {
        return tap(view, opens).getStringExtra(key);
    }

    @Test
    public void feedRowsOpenTheirScreens() throws Exception {
        main = launch();
        RecyclerView feed = feed(main);
        // Row 0 is the banner row: its first banner opens a web page, its second a BannerActivity
        // given the Banner itself.
        View banners = row(feed, 0);
        assertEquals("春季上新", extra(child(banners, R.id.banner, 0), WebViewActivity.class, "title"));
        Banner banner = tap(child(banners, R.id.banner, 1), BannerActivity.class).getParcelableExtra("banner");
        assertEquals(1, banner.type);
        View coupons = row(feed, 1);
        assertEquals("女装尖货", extra(coupons.findViewById(R.id.women), WomenActivity.class, "title"));
        Intent rank = tap(coupons.findViewById(R.id.layout_9k9), RankActivity.class);
        assertEquals("特价好货", rank.getStringExtra("title"));
        assertEquals(0, rank.getIntExtra("type", -1));
        assertEquals("品牌券", extra(coupons.findViewById(R.id.brand_layout), WebViewActivity.class, "title"));
        // Rows 3 and 5 are tapped as whole rows, and both hand on a CustomAd under the same extra
        // key.
        CustomAd ad = tap(row(feed, 3), CustomAdActivity.class).getParcelableExtra("customAd");
        assertEquals(2, ad.categories.size());
        ad = tap(row(feed, 5), CommProductListActivity.class).getParcelableExtra("customAd");
        assertEquals("ad_weekly", ad.dataUrl);
        assertEquals("限时抢购", extra(row(feed, 6).findViewById(R.id.hot_buy_layout), WebViewActivity.class, "title"));
        // Row 7 is itself a RecyclerView, so the tap goes to its third child, not to the row.
        assertEquals(6010000014L, productId(((RecyclerView) row(feed, 7)).getChildAt(2)));
        View today = row(feed, 8);
        tap(today.findViewById(R.id.brand), BrandActivity.class);
        assertTrue(tap(child(today, R.id.today_container, 0), ProductDetailActivity.class).getBooleanExtra("coupon", false));
        // Rows 9 and 10 both end with a tile opening ChooseActivity; only the action extra tells
        // them apart.
        assertEquals("jinkou", extra(child(row(feed, 9), R.id.container, -1), ChooseActivity.class, "action"));
        assertEquals("dapai", extra(child(row(feed, 10), R.id.container, -1), ChooseActivity.class, "action"));
        View top = row(feed, 11);
        // The second text of row 11 is a countdown, so only its fixed suffix is checked.
        assertTrue(texts(top).get(1).endsWith("秒后更新"));
        assertEquals(6010000001L, productId(child(top, R.id.ten_container, 0)));
        assertEquals("拼团", extra(child(row(feed, 12), R.id.container, 0), PinWebViewActivity.class, "title"));
        // Row 13 is the first product row after the 13 fixed rows (0 to 12), and its Intent flags
        // the coupon.
        Intent product = tap(row(feed, 13), ProductDetailActivity.class);
        assertEquals(6010000001L, productId(product));
        assertTrue(product.getBooleanExtra("coupon", false));
    }

    @Test
    public void productsPageUntilAnEmptyPageAndATopicOpensTopicActivity() throws Exception {
        main = launch();
        RecyclerView feed = feed(main);
        // With 13 fixed rows, a count of 43 means paging stopped after 30 products.
        int count = loadAll(feed);
        assertEquals(13 + 30, count);
        // The last row is a topic entry: it opens TopicActivity and passes the whole Product
        // instead of a product id.
        Product topic = tap(row(feed, count - 1), TopicActivity.class).getParcelableExtra("product");
        assertEquals(8001, topic.topicId);
        assertEquals("feature", topic.topicFrom);
    }
}
