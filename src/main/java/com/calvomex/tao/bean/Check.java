/*
 * Plain holder pairing a notice string with one Activity record.
 */
package com.calvomex.tao.bean;

public class Check {
  public String notice;
  public Activity activity;
}
