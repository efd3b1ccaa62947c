/*
 * Carries one feature tab as a Parcelable, together with its nested Category list. The list is
 * written with writeTypedList and rebuilt with Category.CREATOR, so each Category is parcelled by
 * its own code.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A feature tab. type -1 is the today page; any other type is used as the fid.
 */
public class Feature implements Parcelable {
    public String text;
    public int type;
    public List<Category> categories;

    public Feature() {
    }

    /**
     * Leaves categories null; only parcelling or direct assignment fills it.
     */
    public Feature(String text, int type) {
        this.text = text;
        this.type = type;
    }

    protected Feature(Parcel in) {
        text = in.readString();
        type = in.readInt();
        // createTypedArrayList reads what writeTypedList wrote. A null list is written as length
        // -1 and comes back as null, not as an empty list.
        categories = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(type);
        dest.writeTypedList(categories);
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
