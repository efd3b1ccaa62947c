/*
 * Parcelable brand record with display fields and a list of BrandItem entries; equality and
 * hashing use activityId alone. Parcel support writes and reads every field in one fixed order, so
 * the parcel constructor and writeToParcel must change together.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Brand implements Parcelable {
  public String activityId;
  public String title;
  public String brandName;
  public String logo;
  public String desc;
  public int count;
  public String image;
  public int type = 0;
  public boolean isNew;
  public int height;
  public int width;
  public String url;
  public List<BrandItem> items = new ArrayList<>();

  @Override
  public boolean equals(Object obj) {
    // instanceof also rejects null, so no separate null check is needed.
    if (!(obj instanceof Brand)) {
      return false;
    }

    // Two brands with null activityId are equal, matching the 0 that hashCode returns for null.
    return activityId == null ? ((Brand) obj).activityId == null : activityId.equals(((Brand) obj).activityId);
  }

  @Override
  public int hashCode() {
    return activityId == null ? 0 : activityId.hashCode();
  }

  public Brand() {}

  protected Brand(Parcel in) {
    activityId = in.readString();
    title = in.readString();
    brandName = in.readString();
    logo = in.readString();
    desc = in.readString();
    count = in.readInt();
    image = in.readString();
    type = in.readInt();
    // isNew travels as one byte, 1 for true and 0 for false.
    isNew = in.readByte() != 0;
    height = in.readInt();
    width = in.readInt();
    url = in.readString();
    // Items are rebuilt through BrandItem.CREATOR and must be read last, after url, to match the
    // write order.
    items = in.createTypedArrayList(BrandItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(activityId);
    dest.writeString(title);
    dest.writeString(brandName);
    dest.writeString(logo);
    dest.writeString(desc);
    dest.writeInt(count);
    dest.writeString(image);
    dest.writeInt(type);
    dest.writeByte((byte) (isNew ? 1 : 0));
    dest.writeInt(height);
    dest.writeInt(width);
    dest.writeString(url);
    dest.writeTypedList(items);
  }

  public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
    @Override
    public Brand createFromParcel(Parcel in) {
      return new Brand(in);
    }

    @Override
    public Brand[] newArray(int size) {
      return new Brand[size];
    }
  };
}
