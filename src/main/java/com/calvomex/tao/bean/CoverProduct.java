/*
 * Parcelable group of products under a cover image, name and description. Parcel support writes
 * desc, cover, name and then the product list, and the parcel constructor reads them back in that
 * same order.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CoverProduct implements Parcelable {
  public String desc;
  public String cover;
  public String name;

  public CoverProduct() {
  }

  /**
   * Starts empty with the no-argument constructor; after unparcelling it is the list rebuilt
   * through Product.CREATOR.
   */
  public List<Product> products = new ArrayList<>();

  /**
   * Includes each product's own toString output.
   */
  @Override
  public String toString() {
    return "CoverProduct [desc=" + desc + ", cover=" + cover + ", name=" + name + ", products=" + products + "]";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.desc);
    dest.writeString(this.cover);
    dest.writeString(this.name);
    dest.writeTypedList(products);
  }

  protected CoverProduct(Parcel in) {
    this.desc = in.readString();
    this.cover = in.readString();
    this.name = in.readString();
    this.products = in.createTypedArrayList(Product.CREATOR);
  }

  public static final Parcelable.Creator<CoverProduct> CREATOR = new Parcelable.Creator<CoverProduct>() {
    @Override
    public CoverProduct createFromParcel(Parcel source) {
      return new CoverProduct(source);
    }

    @Override
    public CoverProduct[] newArray(int size) {
      return new CoverProduct[size];
    }
  };
}
