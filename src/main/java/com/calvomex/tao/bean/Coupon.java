/*
 * Plain holder of a coupon offer; toString lists every field except tkl.
 */
package com.calvomex.tao.bean;

public class Coupon {
  public String couponUrl;
  public String tkUrl;
  public String title;
  public String pic;
  public String price;
  public String coupon;
  public String tkl;

  @Override
  public String toString() {
    return "Coupon [couponUrl=" + couponUrl + ", tkUrl=" + tkUrl + ", title=" + title + ", pic=" + pic + ", price=" + price + ", coupon=" + coupon + "]";
  }
}
