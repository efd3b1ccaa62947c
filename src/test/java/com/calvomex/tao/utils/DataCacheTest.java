/*
 * Tests of DataCache's favorite and footprint lists and of its default lookup, where ids maps
 * products to their ids so that order can be compared. Favorites keep at most 51, newest first,
 * and footprints keep at most 200, with a product seen again moved to the front without being
 * repeated.
 */
package com.calvomex.tao.utils;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.bean.Product;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DataCacheTest extends AppTestCase {

    private static List<Long> ids(List<Product> products) {
        List<Long> ids = new ArrayList<>();
        for (Product p : products) {
            ids.add(p.productId);
        }
        return ids;
    }

    @Test
    public void favouritesNewestFirstCappedAt51() {
        // Adding 52 ids leaves 51, from 52 at index 0 down to 2 at index 50, so the oldest, id 1,
        // is dropped.
        for (long id = 1; id <= 52; id++) {
            DataCache.addFavorite(new Product(id));
        }
        List<Long> ids = ids(DataCache.getFavorites());
        assertEquals(51, ids.size());
        assertEquals(Long.valueOf(52), ids.get(0));
        assertEquals(Long.valueOf(2), ids.get(50));
    }

    @Test
    public void footprintsCappedAt200AndSeenAgainMovesToFront() throws Exception {
        List<Product> seen = new ArrayList<>();
        for (long id = 200; id >= 1; id--) {
            seen.add(new Product(id));
        }
        // Stores 200 footprints directly, newest id 200 first and id 1 last, so the list starts
        // full.
        DataCache.putCache("foot", seen);

        DataCache.addFootprint(new Product(201));
        // The test waits for the new id to reach the front instead of reading the list at once.
        waitFor(() -> DataCache.getFootprints().get(0).productId == 201);
        List<Long> ids = ids(DataCache.getFootprints());
        assertEquals(200, ids.size());
        // Adding 201 to the full list drops id 1, so id 2 is last at index 199.
        assertEquals(Long.valueOf(2), ids.get(199));

        DataCache.addFootprint(new Product(150));
        waitFor(() -> DataCache.getFootprints().get(0).productId == 150);
        // Id 150 was already in the list; it moves to the front and appears only once.
        assertEquals(1, Collections.frequency(ids(DataCache.getFootprints()), 150L));
    }

    @Test
    public void absentKeyGivesTheDefault() {
        assertEquals(Integer.valueOf(7), DataCache.getCacheOrDefault("never_stored", 7));
    }
}
