/*
 * Carries one product's listing data as public fields and moves it between components through
 * Parcel. The Parcel constructor and writeToParcel share one field sequence, and each boolean is
 * stored as a single byte. Identity is productId: equals compares it and hashCode() hashes its
 * decimal text, so two instances with the same id match whatever their title, price or other
 * fields hold.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Product implements Parcelable {

    public float price;

    public String productTitle;

    public int volume;

    public String pic;

    public long productId;

    public int coupon;

    public int topicId;

    public String topicFrom;

    public int count;

    public String desc;

    public String discount;

    public float couponPrice;

    public long sellerId;

    public boolean zone;
    /**
     * type is 0 for instances built by either public constructor, until it is assigned.
     */
    public int type = 0;
    public String kouling;

    public String tkUrl;
    public int score;
    public String shopName;
    public long endTime;
    public boolean goCommonPage;

    public float commission;
    public float tkRate;
    public float tkCommonRate;
    public float eventRate;
    public float campaignRate;

    public boolean fromLocal;
    public String rebate;
    public String shareCode;
    public boolean isNewUser;
    public float newPrice;
    /**
     * A stored int separate from hashCode(). It stays 0 after the no-arg constructor, is set by
     * the id constructor, and is carried through the parcel as is.
     */
    public int hashCode = 0;

    public Product() {

    }

    /**
     * Stores the id and caches the hash of its decimal text; for example, id 42 stores the hash of
     * the string "42".
     */
    public Product(long productId) {
        this.productId = productId;
        hashCode = String.valueOf(productId).hashCode();
    }


    /**
     * Reads in write order. Each boolean comes back from one byte, and any non-zero byte means
     * true.
     */
    protected Product(Parcel in) {
        price = in.readFloat();
        productTitle = in.readString();
        volume = in.readInt();
        pic = in.readString();
        productId = in.readLong();
        coupon = in.readInt();
        topicId = in.readInt();
        topicFrom = in.readString();
        count = in.readInt();
        desc = in.readString();
        discount = in.readString();
        couponPrice = in.readFloat();
        sellerId = in.readLong();
        zone = in.readByte() != 0;
        type = in.readInt();
        kouling = in.readString();
        tkUrl = in.readString();
        score = in.readInt();
        shopName = in.readString();
        endTime = in.readLong();
        goCommonPage = in.readByte() != 0;
        commission = in.readFloat();

        tkRate = in.readFloat();
        tkCommonRate = in.readFloat();
        eventRate = in.readFloat();
        campaignRate = in.readFloat();
        fromLocal = in.readByte() != 0;
        rebate = in.readString();
        shareCode = in.readString();
        isNewUser = in.readByte() != 0;
        newPrice = in.readFloat();
        hashCode = in.readInt();
    }

    /**
     * Computed from productId in the same way as the id constructor, so it agrees with equals
     * however the instance was built.
     */
    @Override
    public int hashCode() {
        return String.valueOf(productId).hashCode();
    }

    /**
     * Only productId decides equality; the instanceof test returns false for null or any
     * non-Product argument.
     */
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof Product))
            return false;

        Product product = (Product) o;
        return  productId == product.productId;
    }

    /**
     * Booleans go out through writeByte as 1 or 0. The field sequence here must stay in step with
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(price);
        dest.writeString(productTitle);
        dest.writeInt(volume);
        dest.writeString(pic);
        dest.writeLong(productId);
        dest.writeInt(coupon);
        dest.writeInt(topicId);
        dest.writeString(topicFrom);
        dest.writeInt(count);
        dest.writeString(desc);
        dest.writeString(discount);
        dest.writeFloat(couponPrice);
        dest.writeLong(sellerId);
        dest.writeByte((byte) (zone ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(kouling);
        dest.writeString(tkUrl);
        dest.writeInt(score);
        dest.writeString(shopName);
        dest.writeLong(endTime);
        dest.writeByte((byte) (goCommonPage ? 1 : 0));
        dest.writeFloat(commission);
        dest.writeFloat(tkRate);
        dest.writeFloat(tkCommonRate);
        dest.writeFloat(eventRate);
        dest.writeFloat(campaignRate);
        dest.writeByte((byte) (fromLocal ? 1 : 0));
        dest.writeString(rebate);
        dest.writeString(shareCode);
        dest.writeByte((byte) (isNewUser ? 1 : 0));
        dest.writeFloat(newPrice);
        // The hashCode field is written last, so it is also read last.
        dest.writeInt(hashCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds products through the Parcel constructor; ProductDetail also uses it to restore its
     * nested product lists.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
