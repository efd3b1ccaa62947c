/*
 * Covers the favourites and footprints screens, which both list products stored through DataCache.
 * Rows show newest first, a tap opens TopicActivity or ProductDetailActivity with the product's
 * id, and an empty store shows a tip. The static helpers build test products, start a screen and
 * settle, then read titles from or tap rows of its recycleview.
 */
package com.calvomex.tao.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.utils.DataCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavActivityTest extends AppTestCase {

    /**
     * Price is fixed at 30; coupon and count are the values the rows display.
     */
    static Product product(long id, String title, int coupon, int count) {
        Product product = new Product(id);
        product.productTitle = title;
        product.price = 30f;
        product.coupon = coupon;
        product.count = count;
        return product;
    }

    static <T extends Activity> T show(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        return activity;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycleview);
    }

    static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.product_title)).getText().toString();
    }

    /** Taps a row and returns the screen it opens, checking the product it is given. */
    static String open(RecyclerView list, int row, long productId) {
        list.getChildAt(row).performClick();
        // Takes the latest started Intent from the application shadow, checks the product id it
        // carries, and returns its target class name.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(productId, productId(intent));
        return intent.getComponent().getClassName();
    }

    @Test
    public void favouritesAreListedNewestFirstAndOpenTheProductOrTopic() throws Exception {
        DataCache.addFavorite(product(6010000002L, "单品", 5, 1));
        DataCache.addFavorite(product(6010000004L, "专题", 0, 3));
        FavActivity activity = show(FavActivity.class);
        RecyclerView list = list(activity);
        assertEquals(2, list.getChildCount());
        // The topic was added second but is listed first.
        assertEquals(Arrays.asList("专题", "单品"), Arrays.asList(title(list, 0), title(list, 1)));
        assertTrue(texts(list.getChildAt(0)).contains("共3件商品"));
        assertEquals(TopicActivity.class.getName(), open(list, 0, 6010000004L));
        assertEquals(ProductDetailActivity.class.getName(), open(list, 1, 6010000002L));

        // Rebinding the first row's holder with position 1 puts the coupon product into a view
        // that last showed the topic, which has no coupon. This checks the coupon view is made
        // visible again when a holder is reused.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(0));
        list.getAdapter().onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.coupon).getVisibility());
    }

    @Test
    public void footprintsAreListedNewestFirst() throws Exception {
        DataCache.addFootprint(product(6010000002L, "先看的", 0, 1));
        // Waiting after each add means the first footprint is stored before the second, so the
        // expected order is fixed.
        waitFor(() -> DataCache.getFootprints() != null);
        DataCache.addFootprint(product(6010000004L, "后看的", 0, 1));
        waitFor(() -> DataCache.getFootprints().size() == 2);
        RecyclerView list = list(show(FooterActivity.class));
        assertEquals(Arrays.asList("后看的", "先看的"), Arrays.asList(title(list, 0), title(list, 1)));
    }

    @Test
    public void emptyListsShowTheirEmptyViewAndTip() throws Exception {
        List<String> fav = texts(show(FavActivity.class));
        assertTrue(fav.contains("你还没有收藏商品哦"));
        List<String> footprints = texts(show(FooterActivity.class));
        // The expected tip ends in four spaces, exactly as the screen shows it.
        assertTrue(footprints.contains("你还没有浏览商品哦    "));
    }
}
