/*
 * Plain holder of products, two titles, an ad, preference pictures, category recommendations,
 * promotion ads and a MainOtherAd block.
 */
package com.calvomex.tao.bean;

import java.util.ArrayList;
import java.util.List;

public class MainOther {
  public List<Product> tenProducts = new ArrayList<>();
  public String title1;
  public String title2;
  public Ad ad;

  public String preferencePic1;
  public String preferencePic2;

  public List<CatRecommend> recommends = new ArrayList<>();

  public List<Ad> otherPromotion = new ArrayList<>();

  public MainOtherAd mainOtherAd;
}
