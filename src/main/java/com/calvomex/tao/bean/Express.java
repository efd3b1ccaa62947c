/*
 * Plain holder of shipment tracking data: shipper and logistic codes, state and a list of trace
 * entries.
 */
package com.calvomex.tao.bean;

import java.util.ArrayList;
import java.util.List;

public class Express {
  public String EBusinessID;
  public String State;
  public List<ExpressItem> Traces = new ArrayList<>();
  public String LogisticCode;
  public String ShipperCode;
  public String code;
  public String expcode;
}
