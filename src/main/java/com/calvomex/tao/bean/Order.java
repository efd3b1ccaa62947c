/*
 * Holds one order record as public fields and moves it between Android components through Parcel.
 * The Parcel constructor reads values in exactly the sequence writeToParcel writes them, so the
 * two methods together define one wire format, and CREATOR hands that constructor to the
 * framework. Equality and hashing both rest on tradeParentId alone, so orders that share a parent
 * id collapse to one entry in hash sets and maps.
 */
package com.calvomex.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {
    public String tradeParentId;        //订单ID
    public String tradeId;              //子订单ID
    public String numIid;               //商品ID
    public String itemTitle;
    public int tkStatus;                //订单状态
    public int itemNum;                 //商品数量
    public float price;                 //商品价格
    public float payPrice;              //子订单金额
    public String sellerNick;           //卖家旺旺
    public String sellerShopTitle;      //店铺名
    public String commission;           //付款预估收入
    public String commissionRate;       //提成
    public long createTime;             //订单生成时间
    public long receiveTime;            //账户到账时间
    public long receiveRedMoneyTime;    //红包领取时间
    public String earningTime;          //结算时间
    public String orderType;            //订单类型
    public String incomeRate;           //收入比率
    public String pubSharePreFee;       //上个月效果预估
    public String terminalType;         //来源媒介
    public String siteId;               //渠道ID
    public String siteName;             //渠道名称
    public String adzoneId;             //推广位Id
    public String adzoneName;           //推广位名称
    public String alipayTotalPrice;     //付款金额
    public String totalCommissionFee;   //结算金额
    public String redMoney;             //红包
    public int receivedRedMoney;        //是否领取红包
    public String uid;                  //用户ID
    public String mobile;               //用户手机
    public String pic;                  //商品图片
    public long clickTime;              //点击时间
    /**
     * refundTag is 0 on a freshly constructed order; the Parcel path overwrites it with the stored
     * value.
     */
    public int refundTag = 0;
    /**
     * Two orders are equal when their tradeParentId strings match. tradeId and every other field
     * are ignored, so sub-orders of one parent compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Order)) {
            return false;
        }

        Order order = (Order) o;

        return tradeParentId.equals(order.tradeParentId);
    }

    /**
     * Hashes the same single field that equals compares, using 0 for a null id, so equal orders
     * land in the same bucket.
     */
    @Override
    public int hashCode() {
        return tradeParentId == null ? 0 : tradeParentId.hashCode();
    }

    /**
     * Leaves every field at its default (null, 0 or 0L) for callers to fill by direct assignment.
     */
    public Order() {

    }

    /**
     * Must read the same types in the same order as writeToParcel. For example, a long appended
     * after mobile on the write side must also be read after mobile here, or every later read
     * returns shifted data.
     */
    protected Order(Parcel in) {
        tradeParentId = in.readString();
        tradeId = in.readString();
        numIid = in.readString();
        itemTitle = in.readString();
        tkStatus = in.readInt();
        itemNum = in.readInt();
        price = in.readFloat();
        payPrice = in.readFloat();
        sellerNick = in.readString();
        sellerShopTitle = in.readString();
        commission = in.readString();
        commissionRate = in.readString();
        createTime = in.readLong();
        receiveTime = in.readLong();
        earningTime = in.readString();
        orderType = in.readString();
        incomeRate = in.readString();
        pubSharePreFee = in.readString();
        terminalType = in.readString();
        siteId = in.readString();
        siteName = in.readString();
        adzoneId = in.readString();
        adzoneName = in.readString();
        alipayTotalPrice = in.readString();
        totalCommissionFee = in.readString();
        redMoney = in.readString();
        receivedRedMoney = in.readInt();
        uid = in.readString();
        pic = in.readString();
        clickTime = in.readLong();
        refundTag = in.readInt();
        // receiveRedMoneyTime and mobile come last here because they are written last, not because
        // of where they are declared.
        receiveRedMoneyTime = in.readLong();
        mobile = in.readString();
    }

    /**
     * The text covers fields from tradeParentId through uid; pic, mobile, clickTime, refundTag and
     * receiveRedMoneyTime are not printed.
     */
    @Override
    public String toString() {
        return "Order [tradeParentId=" + tradeParentId + ", tradeId=" + tradeId + ", numIid=" + numIid + ", itemTitle=" + itemTitle + ", tkStatus=" + tkStatus + ", itemNum=" + itemNum + ", price=" + price + ", payPrice=" + payPrice + ", sellerNick=" + sellerNick + ", sellerShopTitle=" + sellerShopTitle + ", commission=" + commission + ", commissionRate=" + commissionRate + ", createTime=" + createTime + ", receiveTime=" + receiveTime + ", earningTime=" + earningTime + ", orderType=" + orderType + ", incomeRate=" + incomeRate + ", pubSharePreFee=" + pubSharePreFee + ", terminalType=" + terminalType + ", siteId=" + siteId + ", siteName=" + siteName + ", adzoneId=" + adzoneId + ", adzoneName=" + adzoneName + ", alipayTotalPrice=" + alipayTotalPrice + ", totalCommissionFee=" + totalCommissionFee + ", redMoney=" + redMoney + ", receivedRedMoney=" + receivedRedMoney + ", uid=" + uid + "]";
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence: floats for prices, longs for timestamps, ints for
     * status and flags. This sequence is what the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeParentId);
        dest.writeString(tradeId);
        dest.writeString(numIid);
        dest.writeString(itemTitle);
        dest.writeInt(tkStatus);
        dest.writeInt(itemNum );
        dest.writeFloat(price);
        dest.writeFloat(payPrice );
        dest.writeString(sellerNick);
        dest.writeString(sellerShopTitle );
        dest.writeString(commission );
        dest.writeString(commissionRate);
        dest.writeLong(createTime );
        dest.writeLong(receiveTime);
        dest.writeString(earningTime);
        dest.writeString(orderType);
        dest.writeString(incomeRate);
        dest.writeString(pubSharePreFee);
        dest.writeString(terminalType);
        dest.writeString(siteId);
        dest.writeString(siteName);
        dest.writeString(adzoneId);
        dest.writeString(adzoneName);
        dest.writeString(alipayTotalPrice);
        dest.writeString(totalCommissionFee);
        dest.writeString(redMoney);
        dest.writeInt(receivedRedMoney);
        dest.writeString(uid);
        dest.writeString(pic);
        dest.writeLong(clickTime);
        // The last three fields follow clickTime, and the constructor reads them in that order; a
        // new field belongs after mobile on both sides.
        dest.writeInt(refundTag);
        dest.writeLong(receiveRedMoneyTime);
        dest.writeString(mobile);
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
