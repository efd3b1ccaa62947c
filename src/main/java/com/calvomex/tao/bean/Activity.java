/*
 * Plain holder of one activity's title, image, link, description, button text, type and size.
 */
package com.calvomex.tao.bean;

public class Activity {
  public String title;
  public String img;
  public String url;
  public String desc;
  public String buttonText;
  public int type;
  public int width;
  public int height;
}
