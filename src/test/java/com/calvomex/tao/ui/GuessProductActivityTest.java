/*
 * Opens GuessProductActivity for a product id and checks its similar-products list: a first page
 * of 6, another 6 once scrolled near the end, and a retry that loads the first page after a failed
 * load.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.config.ServerUrls;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuessProductActivityTest extends AppTestCase {

    static GuessProductActivity open(String pid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessProductActivity.class).putExtra("pid", pid);
        return Robolectric.buildActivity(GuessProductActivity.class, intent).setup().get();
    }

    @Test
    public void similarProductsPageInNearTheEnd() throws Exception {
        GuessProductActivity activity = open("6010000002");
        final RecyclerView list = activity.findViewById(R.id.recycleview);
        // The list fills asynchronously, so the test waits for a count of 6, one page, before
        // reading texts.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        settle();
        assertTrue(texts(activity).containsAll(Arrays.asList("相似推荐", "碎花雪纺连衣裙")));

        // Scrolling to the last of the 6 items brings in the next page, for 12 in total.
        list.smoothScrollToPosition(5);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void errorShowsRetryWhichLoadsThePage() throws Exception {
        ServerUrls.apiUrl = REFUSED;
        GuessProductActivity activity = open("6010000002");
        settle();
        // online is restored before the retry tap, so that tap can load the page.
        online();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_network).getVisibility());
        activity.findViewById(R.id.retry).performClick();
        final RecyclerView list = activity.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
    }
}
