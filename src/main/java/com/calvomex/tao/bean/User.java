/*
 * Carries one user's identity strings, a numeric code, and earnings totals and order counts
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same sixteen fields in the same order, and CREATOR rebuilds instances through that constructor.
 * Equality and hashing depend on uid alone, so two objects with the same uid but different
 * earnings compare equal.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    public String uid;
    public String name;
    public String profile;
    public String deviceId;
    public String openId;
    public int code;
    public String mobile;
    public String shareImage;

    //-----------[ 用户信息 ]------------
    public float totalMoney; //总收益
    public float waitReceiveMoney; //提现中收益
    public float pendingMoney;//待确认收益
    public int totalOrders;//总单量
    public int waitReceivedOrders;//提现中单数
    public int pendingOrders;//待确认单量
    /**
     * Kept as a String, unlike the float earnings above, and parceled with writeString.
     */
    public String helpMoney;
    public String rid;

    /**
     * Uses only uid, which keeps it consistent with equals; uid must be non-null before the object
     * goes into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return uid.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so this returns false before any field is read.
        if (!(object instanceof User)) {
            return false;
        }
        return uid.equals(((User) object).uid);
    }

    public User() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional: this write order must match the reads in User(Parcel) one for
        // one, or every later field is read from the wrong slot.
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.profile);
        dest.writeString(this.deviceId);
        dest.writeString(this.openId);
        dest.writeInt(this.code);
        dest.writeString(this.mobile);
        dest.writeString(this.shareImage);
        dest.writeFloat(this.totalMoney);
        dest.writeFloat(this.waitReceiveMoney);
        dest.writeFloat(this.pendingMoney);
        dest.writeInt(this.totalOrders);
        dest.writeInt(this.waitReceivedOrders);
        dest.writeInt(this.pendingOrders);
        dest.writeString(this.helpMoney);
        dest.writeString(this.rid);
    }

    protected User(Parcel in) {
        this.uid = in.readString();
        this.name = in.readString();
        this.profile = in.readString();
        this.deviceId = in.readString();
        this.openId = in.readString();
        this.code = in.readInt();
        this.mobile = in.readString();
        this.shareImage = in.readString();
        this.totalMoney = in.readFloat();
        this.waitReceiveMoney = in.readFloat();
        this.pendingMoney = in.readFloat();
        this.totalOrders = in.readInt();
        this.waitReceivedOrders = in.readInt();
        this.pendingOrders = in.readInt();
        this.helpMoney = in.readString();
        this.rid = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unmarshal User; newArray serves typed arrays
     * of it.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
