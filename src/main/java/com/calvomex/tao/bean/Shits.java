package com.calvomex.tao.bean;

import java.util.List;

/**
 * A home strip: a header image and its products.
 */
public class Shits {
    public String image;
    public List<Product> products;
}
