/*
 * Checks how CommProductAdapter reports inserted ranges when a header view occupies position 0.
 * Appending adds a later page at the end, and prependProducts adds a refreshed first page in
 * front. A registered observer records each insert so the exact batches and the final item count
 * can be asserted.
 */
package com.calvomex.tao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.bean.Product;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CommProductAdapterTest extends AppTestCase {

    /**
     * Builds products from ids alone.
     */
    private static List<Product> page(long... ids) {
        List<Product> list = new ArrayList<>();
        for (long id : ids) list.add(new Product(id));
        return list;
    }

    /** A later page is announced as one batch after the header; a refreshed page 0 goes in front. */
    @Test
    public void refreshPutsPageZeroInFront() {
        CommProductAdapter adapter = new CommProductAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        final List<String> inserted = new ArrayList<>();
        // Each insert is recorded as "start+count" so the exact batches can be compared as
        // strings.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        // Trace: with the header at position 0, appending 3, 4, 5 inserts three at position 1.
        // Prepending 1, 2, 3 then inserts only two at position 1, so the repeated 3 is not added
        // again, and the count is 1 header plus 5 products.
        adapter.appendProducts(page(3, 4, 5));
        adapter.prependProducts(page(1, 2, 3));
        assertEquals(Arrays.asList("1+3", "1+2"), inserted);
        assertEquals(1 + 5, adapter.getItemCount());
    }
}
