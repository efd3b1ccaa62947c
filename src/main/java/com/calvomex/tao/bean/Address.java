/*
 * Parcelable address record whose identity is its phone and detail address alone: equals and
 * hashCode ignore id, name and uid, so two records with different ids but the same tell and
 * detailAddress are equal.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Address implements Parcelable {
  public String id;
  public String name;
  public String tell;
  public String detailAddress;
  public String uid;

  public Address() {}

  /**
   * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
   * requires changing both.
   */
  public Address(Parcel in) {
    id = in.readString();
    name = in.readString();
    tell = in.readString();
    detailAddress = in.readString();
    uid = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(tell);
    dest.writeString(detailAddress);
    dest.writeString(uid);
  }

  public static Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
    @Override
    public Address createFromParcel(Parcel in) {
      return new Address(in);
    }

    @Override
    public Address[] newArray(int size) {
      return new Address[size];
    }
  };

  /**
   * Starts at 31 and adds the hashes of non-empty tell and detailAddress, the fields equals compares.
   */
  @Override
  public int hashCode() {
    int result = 31;

    if (!TextUtils.isEmpty(tell)) {
      result += tell.hashCode();
    }

    if (!TextUtils.isEmpty(detailAddress)) {
      result += detailAddress.hashCode();
    }

    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof Address)) {
      return false;
    }

    Address other = (Address) obj;

    // TextUtils.equals treats two nulls as equal but null and an empty string as different;
    // hashCode adds nothing for either, so equal objects still hash alike.
    if (!TextUtils.equals(detailAddress, other.detailAddress)) {
      return false;
    }

    if (!TextUtils.equals(tell, other.tell)) {
      return false;
    }

    return true;
  }
}
