/*
 * Bundles the data for a product detail view (images, shop identity and scores, and two nested
 * product lists) and moves it through Parcel. Nested products are written with writeTypedList and
 * rebuilt with Product.CREATOR, so each Product's own parcel layout is embedded inside this one.
 * Reading and writing walk the same field order. Unlike the other lists, relationProducts has no
 * initializer, so it is null on a fresh instance until assigned.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductDetail implements Parcelable {
    public long productId;
    public String productTitle;
    public String introduction;
    public int volume;
    /**
     * The image lists and guessProducts start empty on the no-arg constructor; the Parcel
     * constructor replaces them with lists rebuilt from the parcel.
     */
    public List<String> smallImages = new ArrayList<>();
    public int shopType;
    public float price;
    public int coupon;


    public String provcity;
    public String kw;
    public String shopUrl;
    public String shopId;
    public String cover;

    public String tkUrl;
    public String kouling;
    public String shareCode;
    public float commission;
    public String rebate;
    public String desc;
    public List<Product> guessProducts = new ArrayList<>();

    public String shopTitle;
    public String shopLogo;
    public String shopDesc;
    public float shopDescScore;
    public float shopServiceScore;
    public float shopExpScore;
    public List<Product> relationProducts;
    public List<String> detailImages = new ArrayList<>();


    public boolean isNewUser;

    /**
     * Reads fields in the order writeToParcel writes them. The lists are recreated from the parcel
     * rather than kept from the field initializers, and nested products are decoded by
     * Product.CREATOR.
     */
    protected ProductDetail(Parcel in) {
        productId = in.readLong();
        productTitle = in.readString();
        introduction = in.readString();
        volume = in.readInt();
        smallImages = in.createStringArrayList();
        shopType = in.readInt();
        price = in.readFloat();
        coupon = in.readInt();
        provcity = in.readString();
        kw = in.readString();
        shopUrl = in.readString();
        shopId = in.readString();
        cover = in.readString();
        tkUrl = in.readString();
        kouling = in.readString();
        shareCode = in.readString();
        commission = in.readFloat();
        rebate = in.readString();
        desc = in.readString();
        // Decoding depends on Product's own field sequence, so any change to Product's parcel
        // layout changes what is read here.
        guessProducts = in.createTypedArrayList(Product.CREATOR);
        shopTitle = in.readString();
        shopLogo = in.readString();
        shopDesc = in.readString();
        shopDescScore = in.readFloat();
        shopServiceScore = in.readFloat();
        shopExpScore = in.readFloat();
        relationProducts = in.createTypedArrayList(Product.CREATOR);
        detailImages = in.createStringArrayList();
        isNewUser = in.readByte() != 0;
    }

    /**
     * Only the initialized lists are non-null after this constructor; every other field keeps its
     * default until assigned.
     */
    public ProductDetail() {

    }

    /**
     * Each list is written in the same slot, between the same neighbouring fields, from which the
     * constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        dest.writeString(productTitle);
        dest.writeString(introduction);
        dest.writeInt(volume);
        dest.writeStringList(smallImages);
        dest.writeInt(shopType);
        dest.writeFloat(price);
        dest.writeInt(coupon);
        dest.writeString(provcity);
        dest.writeString(kw);
        dest.writeString(shopUrl);
        dest.writeString(shopId);
        dest.writeString(cover);
        dest.writeString(tkUrl);
        dest.writeString(kouling);
        dest.writeString(shareCode);
        dest.writeFloat(commission);
        dest.writeString(rebate);
        dest.writeString(desc);
        dest.writeTypedList(guessProducts);
        dest.writeString(shopTitle);
        dest.writeString(shopLogo);
        dest.writeString(shopDesc);
        dest.writeFloat(shopDescScore);
        dest.writeFloat(shopServiceScore);
        dest.writeFloat(shopExpScore);
        dest.writeTypedList(relationProducts);
        dest.writeStringList(detailImages);
        // isNewUser is stored as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isNewUser ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands the Parcel constructor to the framework; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel in) {
            return new ProductDetail(in);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };
}
