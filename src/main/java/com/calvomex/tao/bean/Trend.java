/*
 * Describes one trend item (picture URLs, item and category ids, descriptive text and a list of
 * extra pictures) and moves it between components through Parcel. writeToParcel emits the eight
 * strings and then the list, and the Parcel constructor reads them back in the same order. A new
 * field therefore has to be added at the same position on both sides.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Trend implements Parcelable{
    public String picUrl;
    public String trendPicUrl;
    public String itemId;

    public String trendScoreDesc;
    public String trendWord;
    public String trendDesc;
    public String cid;
    public String brandTitle;

    /**
     * pics is an empty list after the no-arg constructor; the Parcel constructor replaces it with
     * a list rebuilt from the parcel.
     */
    public List<String> pics = new ArrayList<>();


    protected Trend(Parcel in) {
        picUrl = in.readString();
        trendPicUrl = in.readString();
        itemId = in.readString();
        trendScoreDesc = in.readString();
        trendWord = in.readString();
        trendDesc = in.readString();
        cid = in.readString();
        brandTitle = in.readString();
        pics = in.createStringArrayList();
    }

    public Trend() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picUrl);
        dest.writeString(trendPicUrl);
        dest.writeString(itemId);
        dest.writeString(trendScoreDesc);
        dest.writeString(trendWord);
        dest.writeString(trendDesc);
        dest.writeString(cid);
        dest.writeString(brandTitle);
        dest.writeStringList(pics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of nulls.
     */
    public static final Creator<Trend> CREATOR = new Creator<Trend>() {
        @Override
        public Trend createFromParcel(Parcel in) {
            return new Trend(in);
        }

        @Override
        public Trend[] newArray(int size) {
            return new Trend[size];
        }
    };
}
