/*
 * Robolectric tests of the brand tab. Each test launches the main screen, taps the brand tab
 * button through the shared tab helper and inspects a RecyclerView whose row 0 is a header of top
 * products and whose later rows are brands. They check which screen each tap opens and how paging
 * grows the list. They also check how each row is styled from its brand's fields, that the header
 * is laid out once whichever of the two answers arrives first, and that a failed first load offers
 * a retry that fills the tab.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.adapter.BrandAdapter;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.network.HomeApi;
import com.calvomex.tao.ui.BrandActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.failShown;
import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.scrollToEnd;
import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BrandFragmentTest extends AppTestCase {

    @Test
    public void topProductsAndBrandListOpenTheirScreens() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = tab(activity, R.id.brand, BrandFragment.class).getView().findViewById(R.id.recycleview);
        View header = row(list, 0);
        LinearLayout top = header.findViewById(R.id.container);
        // The header holds one child view per top product; the data served here gives six.
        assertEquals(6, top.getChildCount());
        top.getChildAt(0).performClick();
        // Tapping the first header product opens the product detail screen carrying that product's
        // id.
        assertEquals(6010000001L, productId(started(activity, ProductDetailActivity.class)));

        // Row 1 is the first brand, because position 0 is taken by the header.
        row(list, 1).performClick();
        assertEquals("b1", ((Brand) started(activity, BrandActivity.class).getParcelableExtra("brand")).activityId);

        // The item count is the header plus one row per loaded brand: 1 + 6 after the first page,
        // and 1 + 9 once scrolling to the end has loaded the next page.
        assertEquals(1 + 6, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(1 + 9, list.getAdapter().getItemCount());
        // Paging must not rebuild the header with repeated products, so it still has six children.
        assertEquals(6, ((LinearLayout) row(list, 0).findViewById(R.id.container)).getChildCount());
        // Row 9 is the ninth brand, which opens a web page instead of the brand screen, with its
        // url and title taken from that brand.
        row(list, 9).performClick();
        Intent intent = started(activity, WebViewActivity.class);
        assertTrue(intent.getStringExtra("url").endsWith("/page/brand_b9.html"));
        assertEquals("茶香小馆品牌特卖", intent.getStringExtra("title"));
    }

    @Test
    public void rowStyleFollowsTheBrandFields() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = tab(activity, R.id.brand, BrandFragment.class).getView().findViewById(R.id.recycleview);
        scrollToEnd(list);
        // Expected heights are derived from the screen width; on a 750-pixel screen b1's is 750 *
        // 300 / 750 - 20 = 280, b8's is (int) (750 / 3.85) = 194 and b9's is 375 - 50 = 325.
        int width = AppUtils.getScreenSize().x;

        View sized = row(list, 1);  // b1: the picture's width and height
        assertStyle(sized, (int) (width * 300f / 750f) - 20, ImageView.ScaleType.FIT_XY, View.VISIBLE, View.GONE);
        assertTrue(texts(sized).contains("悦衣"));
        View plain = row(list, 8);  // b8: no size, fixed height with the logo
        assertStyle(plain, (int) (width / 3.85f), ImageView.ScaleType.FIT_XY, View.GONE, View.VISIBLE);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.logo).getVisibility());
        View wide = row(list, 9);  // b9: a gju picture, centre-cropped
        assertStyle(wide, width / 2 - 50, ImageView.ScaleType.CENTER_CROP, View.GONE, View.GONE);
    }

    /**
     * Checks one brand row: it fills its parent's width, its background picture has the given
     * height and scale type, and the expanded and common brand sections have the given
     * visibilities, View.VISIBLE or View.GONE.
     */
    private static void assertStyle(View row, int height, ImageView.ScaleType scale, int expanded, int common) {
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
        ImageView picture = row.findViewById(R.id.brand_bg);
        assertEquals(height, picture.getLayoutParams().height);
        assertEquals(scale, picture.getScaleType());
        assertEquals(expanded, row.findViewById(R.id.exp_brand_layout).getVisibility());
        assertEquals(common, row.findViewById(R.id.comm_brand).getVisibility());
    }

    @Test
    public void topProductsShowOnceWhicheverAnswerComesFirst() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = tab(activity, R.id.brand, BrandFragment.class).getView().findViewById(R.id.recycleview);
        HomeApi api = ApiClient.getInstance().createRecommendApi();
        // The same steps run twice with a fresh adapter, once with the brands appended before the
        // header products and once after, so both arrival orders are covered.
        for (boolean brandsFirst : new boolean[]{true, false}) {
            List<Brand> brands = api.getBrands("brand", 0).toBlocking().first().data;
            List<Product> top = api.getPreRecommend("dapai_list", 1, 1).toBlocking().first().data;
            BrandAdapter adapter = new BrandAdapter(activity);
            list.setAdapter(adapter);
            if (brandsFirst) adapter.appendBrands(brands);
            settle();
            adapter.setHeaderProducts(top);
            settle();
            if (!brandsFirst) adapter.appendBrands(brands);
            settle();
            row(list, brands.size());
            adapter.setHeaderProducts(top);  // a second answer while the header and last row show
            settle();
            LinearLayout shown = row(list, 0).findViewById(R.id.container);
            // Although setHeaderProducts was called twice, the header has exactly one child per
            // top product, and rows 1 and brands.size() still hold the first and last brands, so
            // the header did not shift the rows.
            assertEquals(top.size(), shown.getChildCount());
            assertTrue(texts(row(list, 1)).contains("悦衣"));
            assertTrue(texts(row(list, brands.size())).contains(brands.get(brands.size() - 1).brandName));
        }
    }

    @Test
    public void failedFirstLoadShowsAToastAndRetryLoadsTheTabAgain() throws Exception {
        MainActivity activity = launch();
        // Pointing the backup data URL at REFUSED before the tab opens makes its first load fail,
        // which shows a toast and the fail view.
        ServerUrls.backupDataUrl = REFUSED;
        View tab = tab(activity, R.id.brand, BrandFragment.class).getView();
        assertEquals("加载品牌热门推荐失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failShown(tab));
        // After online(), the retry tap loads the tab again: the fail view hides and the list
        // holds the header plus six brands.
        online();
        tab.findViewById(R.id.retry).performClick();
        settle();
        assertFalse(failShown(tab));
        RecyclerView list = tab.findViewById(R.id.recycleview);
        assertEquals(1 + 6, list.getAdapter().getItemCount());
    }
}
