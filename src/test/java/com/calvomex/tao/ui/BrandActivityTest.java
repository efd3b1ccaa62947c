/*
 * Opens BrandActivity with a Brand taken from the brand API and checks the grid it shows. The grid
 * may have a header that spans two columns, loads more pages on scroll, and shows a fail view with
 * retry. brand reads only the first two pages of the brand list, so only brands listed there can
 * be opened. open starts the activity with that Brand as the "brand" extra and settles before
 * returning.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.network.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.failShown;
import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BrandActivityTest extends AppTestCase {

    /** A brand of the 品牌 tab's list, as its row hands it on. */
    static Brand brand(String id) {
        for (int page = 0; page < 2; page++) {
            // A blocking read of the Rx result. If the id is on neither page, the loop ends and
            // the AssertionError below fails the test.
            for (Brand b : ApiClient.getInstance().createRecommendApi().getBrands("brand", page).toBlocking().first().data) {
                if (b.activityId.equals(id)) return b;
            }
        }
        throw new AssertionError(id);
    }

    private static BrandActivity open(Brand brand) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class).putExtra("brand", brand);
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsTheBrandsProductsPageByPage() throws Exception {
        launch();
        BrandActivity activity = open(brand("b8"));
        assertEquals("全家优选品牌特卖", text(activity, R.id.app_title));
        RecyclerView list = activity.findViewById(R.id.recycleview);
        CommProductAdapter adapter = (CommProductAdapter) list.getAdapter();
        assertTrue(adapter.hasHeader());
        // The header's span size is 2, read from its GridLayoutManager layout params.
        assertEquals(2, ((GridLayoutManager.LayoutParams) adapter.getHeaderView().getLayoutParams()).getSpanSize());
        assertTrue(texts(adapter.getHeaderView()).contains("全家优选满199减30"));
        // Counts include the header: 1 + 6 after the first page, and 1 + 8 once scrolling loads
        // the rest.
        assertEquals(1 + 6, adapter.getItemCount());
        scrollToEnd(list);
        assertEquals(1 + 8, adapter.getItemCount());

        list = open(brand("b1")).findViewById(R.id.recycleview);
        // Brand b1 has no header, so all 4 of its items are products.
        assertFalse(((CommProductAdapter) list.getAdapter()).hasHeader());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFirstPageOrAnErrorShowsTheFailView() throws Exception {
        launch();
        Brand ended = brand("b8");
        // Renaming the activity id gives a brand whose first page is empty, and that alone must
        // show the fail view.
        ended.activityId = "b8_ended";
        assertTrue(failShown(open(ended).getWindow().getDecorView()));

        Brand brand = brand("b1");
        // Pointing the backup data URL at REFUSED makes the first load fail. online is called
        // before retry so the retry can load the 4 items.
        ServerUrls.backupDataUrl = REFUSED;
        BrandActivity activity = open(brand);
        assertTrue(failShown(activity.getWindow().getDecorView()));
        online();
        activity.findViewById(R.id.retry).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycleview)).getAdapter().getItemCount());
    }
}
