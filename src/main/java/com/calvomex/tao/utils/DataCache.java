/*
 * Keeps saved addresses, the last used address, favorites and browsing footprints under fixed Hawk
 * keys, all through the generic putCache and getCache wrappers. Each list helper reads the whole
 * list, changes it in memory and writes the whole list back. Favorites and footprints keep the
 * newest product at index 0, remove an equal earlier entry first and cap the list's size.
 */
package com.calvomex.tao.utils;

import com.orhanobut.hawk.Hawk;
import com.calvomex.tao.bean.Address;
import com.calvomex.tao.bean.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over Hawk. Every failure is printed and swallowed, so callers see only null or their
 * default.
 */
public class DataCache {

    public static void saveAddresses(List<Address> addressList) {
        DataCache.putCache("address", addressList);
    }

    public static List<Address> getAddresses() {
        return DataCache.getCache("address");
    }

    public static Address getLastAddress() {
        return DataCache.getCache("address_last");
    }

    public static void saveLastAddress(Address address) {
        DataCache.putCache("address_last", address);
    }

    public static void addAddress(Address address) {
        List<Address> addresses = DataCache.getCache("address");
        // A key that is absent or holds an empty list starts a new list.
        if (AppUtils.isEmptyList(addresses)) {
            addresses = new ArrayList<>();
        }
        for (Address one : addresses) {
            // An address counts as a duplicate only when name, tell and detailAddress are all
            // equal, and a duplicate is not stored a second time.
            if (one.name.equals(address.name) && one.tell.equals(address.tell) && one.detailAddress.equals(address.detailAddress)) {
                return;
            }
        }
        addresses.add(address);
        DataCache.putCache("address", addresses);
    }

    public static <T> void putCache(String key, T obj) {
        try {
            Hawk.put(key, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> T getCache(String key) {
        try {
            // The cast to T is unchecked, so a stored value of another type fails only where the
            // caller uses it.
            return (T) Hawk.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T getCacheOrDefault(String key, T defaultObj) {
        try {
            // Hawk returns defaultObj when the key is absent, and the catch also returns it on any
            // failure.
            return (T) Hawk.get(key, defaultObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultObj;
    }

    public static void removeCache(String key) {
        try {
            Hawk.delete(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***************************** 收藏 *************************************/
    public static void addFavorite(Product product) {
        List<Product> products = getCache("fav");
        if (null == products) {
            products = new ArrayList<>();
        }
        // Trims before adding. At 50 items nothing is removed and the list grows to 51; at 51 the
        // last item is dropped and the add brings it back to 51. Re-adding an existing favorite to
        // a full list therefore still drops the oldest one.
        if (products.size() > 50) {
            products.remove(products.size() - 1);
        }
        // Removes an entry equal to product by equals, so the product moves to the front instead
        // of appearing twice.
        products.remove(product);
        products.add(0, product);
        putCache("fav", products);
    }

    public static List<Product> getFavorites() {
        return getCache("fav");
    }

    /***************************** 足迹 *************************************/
    public static void addFootprint(final Product product) {
        // The read-modify-write runs on a new thread. The lock on DataCache.class stops two
        // footprint adds from interleaving and losing one write.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (DataCache.class) {
                List<Product> products = getCache("foot");
                if (null == products) {
                    products = new ArrayList<>();
                }
                // At 200 items the last one is dropped before the add, so the list stays at 200.
                if (products.size() >= 200) {
                    products.remove(products.size() - 1);
                }
                products.remove(product);
                products.add(0, product);
                putCache("foot", products);
                }
            }
        }).start();

    }

    public static List<Product> getFootprints() {
        return getCache("foot");
    }
}
