/*
 * Carries one brand product as a Parcelable. The parcel constructor reads the fields in the same
 * order writeToParcel writes them, and CREATOR builds instances through that constructor.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product shown under a brand.
 */
public class BrandItem implements Parcelable {
    public String pic;
    public int coupon;
    public String discount;
    public String title;
    public float price;

    public BrandItem() {
    }

    /**
     * The order must match writeToParcel exactly: string, int, string, string, float. If one side
     * changes alone, later fields read garbage.
     */
    protected BrandItem(Parcel in) {
        pic = in.readString();
        coupon = in.readInt();
        discount = in.readString();
        title = in.readString();
        // price travels as a float on both sides, so it keeps float precision only.
        price = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
        dest.writeInt(coupon);
        dest.writeString(discount);
        dest.writeString(title);
        dest.writeFloat(price);
    }

    public static final Parcelable.Creator<BrandItem> CREATOR = new Parcelable.Creator<BrandItem>() {
        @Override
        public BrandItem createFromParcel(Parcel in) {
            return new BrandItem(in);
        }

        @Override
        public BrandItem[] newArray(int size) {
            return new BrandItem[size];
        }
    };
}
