/*
 * Holds the views of the brand item layout as final fields and supplies the static ways to inflate
 * or bind it. The product row repeats three times: the Impl maps pic, title, coupon and price to
 * slots 13 to 16, and the variants ending in 1 and 2 to slots 17 to 20 and 21 to 24. All inflate
 * and bind overloads route to the library with R.layout.item_brand and cast the result. The
 * overloads without a component use DataBindingUtil's default. The protected constructor copies
 * each view it is given into its field and does nothing else.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvomex.tao.R;

public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView brandBg;
  @NonNull
  public final LinearLayout brandItems;
  @NonNull
  public final TextView brandName;
  @NonNull
  public final TextView brief;
  @NonNull
  public final LinearLayout commBrandLayout;
  @NonNull
  public final TextView count;
  @NonNull
  public final TextView coupon;
  @NonNull
  public final TextView coupon1;
  @NonNull
  public final TextView coupon2;
  @NonNull
  public final TextView couponInfo;
  @NonNull
  public final TextView desc;
  @NonNull
  public final RelativeLayout expBrandLayout;
  @NonNull
  public final RelativeLayout header;
  /**
   * lineTop is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineTop;
  @NonNull
  public final RoundedImageView logo;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView pic;
  @NonNull
  public final ImageView pic1;
  @NonNull
  public final ImageView pic2;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView price1;
  @NonNull
  public final TextView price2;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView title1;
  @NonNull
  public final TextView title2;

  /**
   * The view arguments follow the field names in alphabetical order, not the order of the views in
   * the layout, and a subclass matches them by position. For example, lineTop is the fourteenth
   * view argument.
   */
  protected ItemBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, RoundedImageView brandBg, LinearLayout brandItems,
      TextView brandName, TextView brief, LinearLayout commBrandLayout, TextView count,
      TextView coupon, TextView coupon1, TextView coupon2, TextView couponInfo, TextView desc,
      RelativeLayout expBrandLayout, RelativeLayout header, View lineTop, RoundedImageView logo,
      TextView name, ImageView pic, ImageView pic1, ImageView pic2, TextView price,
      TextView price1, TextView price2, TextView title, TextView title1, TextView title2) {
    super(bindingComponent, root, localFieldCount);
    this.brandBg = brandBg;
    this.brandItems = brandItems;
    this.brandName = brandName;
    this.brief = brief;
    this.commBrandLayout = commBrandLayout;
    this.count = count;
    this.coupon = coupon;
    this.coupon1 = coupon1;
    this.coupon2 = coupon2;
    this.couponInfo = couponInfo;
    this.desc = desc;
    this.expBrandLayout = expBrandLayout;
    this.header = header;
    this.lineTop = lineTop;
    this.logo = logo;
    this.name = name;
    this.pic = pic;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.price = price;
    this.price1 = price1;
    this.price2 = price2;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component variant of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (ItemBrandBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_brand, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent, the view is created detached.
    return (ItemBrandBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_brand, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Casts what the inherited bind returns for R.layout.item_brand; a different binding type
    // fails with ClassCastException.
    return (ItemBrandBinding) bind(bindingComponent, view, R.layout.item_brand);
  }
}
