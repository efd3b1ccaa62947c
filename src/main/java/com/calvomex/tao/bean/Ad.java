/*
 * Plain holder of one ad's key, title, image, link, open type and two rates.
 */
package com.calvomex.tao.bean;

public class Ad {
  public String key;
  public String title;
  public String img;
  public String url;
  public boolean showTip = false;
  public String openType;
  public float rate;
  public float realRate;
}
