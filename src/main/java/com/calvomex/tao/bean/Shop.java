/*
 * Plain holder of a shop's ids, name, logo, URL, type and three scores, all kept as strings;
 * toString prints every field except sellerId, shopUrl and shopType.
 */
package com.calvomex.tao.bean;

public class Shop {
    public String productId;

    public String shopId;

    public String sellerId;

    public String shopName;

    public String shopLogo;

    public String shopUrl;

    public String shopType;

    public String descScore;

    public String serviceScore;

    public String flowScore;

    @Override
    public String toString() {
        return "Shop [productId=" + productId + ", shopId=" + shopId + ", shopName=" + shopName + ", shopLogo=" + shopLogo
                + ", descScore=" + descScore + ", serviceScore=" + serviceScore + ", flowScore=" + flowScore + "]";
    }


}
