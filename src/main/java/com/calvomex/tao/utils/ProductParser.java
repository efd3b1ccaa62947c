/*
 * Converts Gson JSON arrays into lists of Product or Feature beans, with one Gson conversion per
 * element.
 */
package com.calvomex.tao.utils;

import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.Product;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the local-data lists item by item; only keys named like the bean fields are taken.
 */
public class ProductParser {

    private static final Gson gson = new Gson();

    /**
     * Returns a new list in array order; an empty array gives an empty list.
     */
    public static List<Product> parseProducts(JsonArray array) {
        List<Product> products = new ArrayList<>();
        for (JsonElement item : array) {
            products.add(gson.fromJson(item, Product.class));
        }
        return products;
    }

    /**
     * Works the same way as parseProducts, element by element into Feature beans.
     */
    public static List<Feature> parseFeatures(JsonArray array) {
        List<Feature> features = new ArrayList<>();
        for (JsonElement item : array) {
            features.add(gson.fromJson(item, Feature.class));
        }
        return features;
    }
}
