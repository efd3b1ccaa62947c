/*
 * Holds a picture with lists of ZheTop and ZheShelf entries.
 */
package com.calvomex.tao.bean;

import java.util.ArrayList;
import java.util.List;

public class NineAd {
  public String pic;
  public List<ZheTop> tops = new ArrayList<>();
  public List<ZheShelf> shelfs = new ArrayList<>();

}
