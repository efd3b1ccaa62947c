package com.calvomex.tao.bean;

import java.util.List;

/**
 * A search or guang page: header categories and brands, and the products.
 */
public class SearchResult {
    public List<Category> categories;
    public List<Brand> brands;
    public List<Product> products;
}
