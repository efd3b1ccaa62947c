/*
 * Plain holder of a gift record's link, ids, device id and creation time.
 */
package com.calvomex.tao.bean;

public class Gift {
  public long createTime;
  public String url;
  public String pid;
  public String gid;
  public String uid;
  public String deviceId;
}
