/*
 * Parcelable ad definition carrying a picture, title, rate, tip flag, type, link and data URL, a
 * category id and list, and a key.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomAd implements Parcelable {
  public String pic;
  public String title;
  public float rate;
  public boolean showTip;
  public int type;

  public String url;
  public String dataUrl;
  public String cid;
  /**
   * Unlike most fields, a list that starts null with the no-argument constructor.
   */
  public List<Category> categories;
  public String key;



  public CustomAd() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go out in a fixed order that the parcel constructor mirrors; key comes after the
    // typed categories list, so both sides must keep it last.
    dest.writeString(this.pic);
    dest.writeString(this.title);
    dest.writeFloat(this.rate);
    // showTip is encoded as one byte, 1 for true and 0 for false.
    dest.writeByte(showTip ? (byte) 1 : (byte) 0);
    dest.writeInt(this.type);
    dest.writeString(this.url);
    dest.writeString(this.dataUrl);
    dest.writeString(this.cid);
    dest.writeTypedList(categories);
    dest.writeString(this.key);
  }

  protected CustomAd(Parcel in) {
    this.pic = in.readString();
    this.title = in.readString();
    this.rate = in.readFloat();
    this.showTip = in.readByte() != 0;
    this.type = in.readInt();
    this.url = in.readString();
    this.dataUrl = in.readString();
    this.cid = in.readString();
    this.categories = in.createTypedArrayList(Category.CREATOR);
    this.key = in.readString();
  }

  public static final Parcelable.Creator<CustomAd> CREATOR = new Parcelable.Creator<CustomAd>() {
    public CustomAd createFromParcel(Parcel source) {
      return new CustomAd(source);
    }

    public CustomAd[] newArray(int size) {
      return new CustomAd[size];
    }
  };
}
