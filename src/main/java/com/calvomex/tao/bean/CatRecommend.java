/*
 * Plain holder of a category recommendation's title, picture and link.
 */
package com.calvomex.tao.bean;

public class CatRecommend {
  public String title;
  public String pic;
  public String url;
}
