/*
 * Holds feature and product lists with a flag marking a failed response.
 */
package com.calvomex.tao.bean;

import java.util.List;

public class MaMaResponse {
  public List<Feature> features;
  public List<Product> products;
  public boolean failed;
}
