/*
 * Carries one home banner as a Parcelable. The parcel constructor reads the fields in the same
 * order writeToParcel writes them, and CREATOR sends unparcelling to that constructor.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home banner. type 101 opens url in the web view; any other type is a product list.
 */
public class Banner implements Parcelable {
    public String imgUrl;
    public int type;
    public String url;
    public String name;
    public boolean showTip;

    public Banner() {
    }

    /**
     * Must read in writeToParcel's order: string, int, string, string, byte. Any change on one
     * side shifts every later field on the other.
     */
    protected Banner(Parcel in) {
        imgUrl = in.readString();
        type = in.readInt();
        url = in.readString();
        name = in.readString();
        // showTip travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        showTip = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeByte((byte) (showTip ? 1 : 0));
    }

    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
