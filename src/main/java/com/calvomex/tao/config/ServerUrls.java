package com.calvomex.tao.config;

/**
 * Base endpoints. dataUrl and backupDataUrl both start as DATA_URL and can be reassigned.
 */
public class ServerUrls {
  public final static String DATA_URL = "http://data.service.example/";
  /**
   * 数据结点
   */
  public static String dataUrl = DATA_URL;

  /**
   * 接口地址
   */
  public static String apiUrl = "http://api.service.example/";
  /** 其它数据结点 */
  public static String backupDataUrl = DATA_URL;
}
