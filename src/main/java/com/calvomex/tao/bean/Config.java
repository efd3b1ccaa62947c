/*
 * Plain settings holder of lists, ads, flags and strings. Most list fields and cachePages start
 * empty, so callers can iterate them without null checks, while todays and object fields such as
 * ad, brand and customAd start null.
 */
package com.calvomex.tao.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Config {
  public List<Banner> banners = new ArrayList<>();
  public List<Feature> features = new ArrayList<>();
  public List<Category> categories = new ArrayList<>();
  public List<Hot> hots = new ArrayList<>();
  public List<Tag> tags = new ArrayList<>();
  public List<String> ads = new ArrayList<>();
  public List<String> detailTag = new ArrayList<>();
  public List<String> needDealTag = new ArrayList<>();
  public List<String> idTag = new ArrayList<>();
  public List<String> newWebViewTags = new ArrayList<>();

  public CustomAd customAd;

  public CustomAd popAd;
  public CustomAd adPro;

  public List<Product> todays;

  public String tip;
  public int mode;
  public Ad ad;

  public String defaultDetailUrl;
  public boolean isUseLocal = false;
  public boolean isSearchUseLocal = false;
  public long remainTime;

  public Brand brand;

  public String orderTip;

  /**
   * Both flags default to true and the two local flags above default to false, so an unset value
   * keeps coupons and the MaMa section on.
   */
  public boolean showCoupon = true;
  public boolean showMaMa = true;

  public Shits daPaiShits;
  public Shits jinKouShits;

  /**
   * Maps a string key to a list of strings; starts empty.
   */
  public Map<String, List<String>> cachePages = new HashMap<>();

  public String URL_SUPPER = "";
  public String launcher = "";

  public boolean showPreHeader = true;
  public List<Ad> otherAds = new ArrayList<>();
}
