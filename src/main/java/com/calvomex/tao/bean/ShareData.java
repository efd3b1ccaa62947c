/*
 * Groups features, products and a map of string lists under a type and a page. Equality and
 * hashing use only type and page; the hash is taken from their concatenation, so type "a" with
 * page 2 hashes the string "a2".
 */
package com.calvomex.tao.bean;

import java.util.List;
import java.util.Map;

public class ShareData {
    public String type;
    public int page;
    public List<Feature> features;
    public List<Product> products;
    public Map<String, List<String>> hadCached;


    @Override
    public int hashCode() {
        return (type + page).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ShareData))
            return false;

        ShareData data = (ShareData) o;
        return type.equals(data.type) && page == data.page;
    }
}
