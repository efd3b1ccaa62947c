/*
 * One trace entry of an Express record: accept time and station.
 */
package com.calvomex.tao.bean;

public class ExpressItem {
  public String AcceptTime;
  public String AcceptStation;
}
