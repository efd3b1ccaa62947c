/*
 * Data holder for a titled product shelf whose products list starts empty instead of null.
 */
package com.calvomex.tao.bean;

import java.util.ArrayList;
import java.util.List;

public class ZheShelf {
    public List<Product> products = new ArrayList<Product>();
    public int count;
    public int id;
    public String title;
    public String url;
}
