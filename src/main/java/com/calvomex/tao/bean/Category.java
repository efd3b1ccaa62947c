/*
 * Carries one category as a Parcelable. The parcel constructor and writeToParcel keep the same
 * four-field order, and CREATOR hands unparcelling to that constructor.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category or sub-page. type -1 opens herf as a web link; any other type is used as the cid.
 */
public class Category implements Parcelable {
    public String text;
    public int type;
    public String herf;
    public String pic;

    public Category() {
    }

    /**
     * The read order must match writeToParcel: string, int, string, string. Reordering only one
     * side swaps the text and link values.
     */
    protected Category(Parcel in) {
        text = in.readString();
        type = in.readInt();
        herf = in.readString();
        pic = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(type);
        dest.writeString(herf);
        dest.writeString(pic);
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
