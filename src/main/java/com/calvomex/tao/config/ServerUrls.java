/*
 * Base URLs for data, API and external services, each overridable by a system property.
 */
package com.calvomex.tao.config;

public class ServerUrls {
  /**
   * Shared default for dataUrl and backupDataUrl; each URL field below reads its system property
   * once at class initialisation and falls back to its default.
   */
  public final static String DATA_URL = "http://data.service.example/";
  /**
   * 数据结点
   */
  public static String dataUrl = System.getProperty("tao.dataUrl", DATA_URL);

  /**
   * 接口地址
   */
  public static String apiUrl = System.getProperty("tao.apiUrl", "http://api.service.example/");
  /** 其它数据结点 */
  public static String backupDataUrl = System.getProperty("tao.backupDataUrl", DATA_URL);
  /** 淘宝商品详情 */
  public static String taobaoUrl = System.getProperty("tao.taobaoUrl", "https://acs.m.taobao.com/");
  /** 阿里妈妈频道 */
  public static String alimamaUrl = System.getProperty("tao.alimamaUrl", "http://pub.alimama.com/");
}
