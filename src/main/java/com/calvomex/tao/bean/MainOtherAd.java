/*
 * A list of custom ads with a background color and a column count.
 */
package com.calvomex.tao.bean;

import java.util.List;

public class MainOtherAd {
  public List<CustomAd> ads;
  public String bgColor;
  public int column;
}
