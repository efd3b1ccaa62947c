/*
 * Abstract view binding for the activity_order_detail layout, holding the included title bar
 * binding plus an image, text views, divider views, a RelativeLayout and a ScrollView as final
 * fields. The concrete subclass fills these through the protected constructor in its exact
 * parameter order. The static factories all use R.layout.activity_order_detail and substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class OrderDetailBinding extends ViewDataBinding {
  /**
   * Bound to the view whose id is image.
   */
  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final TextView orderCreateTime;

  /**
   * Divider fields are typed as plain View, so only View methods such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View orderCreateTimeDivider;

  @NonNull
  public final TextView orderEarnTime;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final View orderIdDivider;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final View orderNumDivider;

  @NonNull
  public final TextView orderPayPrice;

  @NonNull
  public final View orderPayPriceDivider;

  @NonNull
  public final View orderRebateDivider;

  @NonNull
  public final View orderRebateTextDivider;

  @NonNull
  public final TextView orderRefund;

  @NonNull
  public final View orderRefundDivider;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final View orderStatusDivider;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final View orderTextDivider;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final View rebateMobileDivider;

  @NonNull
  public final TextView rebateMobileTime;

  @NonNull
  public final TextView rebateReceiveStatus;

  @NonNull
  public final TextView rebateReceiveTime;

  /**
   * Bound to id rebate_receiveTime_divider, whose mixed casing differs from the other ids.
   */
  @NonNull
  public final View rebateReceiveTimeDivider;

  @NonNull
  public final TextView rebateText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * TextView with id title; unrelated to titleBar, which is the included activity_title binding.
   */
  @NonNull
  public final TextView title;

  /**
   * The subclass passes views in exactly this parameter order, cast from fixed indices; reordering
   * parameters here means reordering the casts there, or views land in the wrong fields.
   */
  protected OrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView orderImage, TitleBinding titleBar, TextView orderCreateTime,
      View orderCreateTimeDivider, TextView orderEarnTime, TextView orderId, View orderIdDivider,
      TextView orderNum, View orderNumDivider, TextView orderPayPrice, View orderPayPriceDivider,
      View orderRebateDivider, View orderRebateTextDivider, TextView orderRefund,
      View orderRefundDivider, TextView orderStatus, View orderStatusDivider, TextView orderText,
      View orderTextDivider, TextView price, RelativeLayout productLayout, TextView rebate,
      View rebateMobileDivider, TextView rebateMobileTime, TextView rebateReceiveStatus,
      TextView rebateReceiveTime, View rebateReceiveTimeDivider, TextView rebateText,
      ScrollView scrollView, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.orderImage = orderImage;
    this.titleBar = titleBar;
    // Links titleBar to this binding as its container right after assignment.
    setContainedBinding(this.titleBar);
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTimeDivider = orderCreateTimeDivider;
    this.orderEarnTime = orderEarnTime;
    this.orderId = orderId;
    this.orderIdDivider = orderIdDivider;
    this.orderNum = orderNum;
    this.orderNumDivider = orderNumDivider;
    this.orderPayPrice = orderPayPrice;
    this.orderPayPriceDivider = orderPayPriceDivider;
    this.orderRebateDivider = orderRebateDivider;
    this.orderRebateTextDivider = orderRebateTextDivider;
    this.orderRefund = orderRefund;
    this.orderRefundDivider = orderRefundDivider;
    this.orderStatus = orderStatus;
    this.orderStatusDivider = orderStatusDivider;
    this.orderText = orderText;
    this.orderTextDivider = orderTextDivider;
    this.price = price;
    this.productLayout = productLayout;
    this.rebate = rebate;
    this.rebateMobileDivider = rebateMobileDivider;
    this.rebateMobileTime = rebateMobileTime;
    this.rebateReceiveStatus = rebateReceiveStatus;
    this.rebateReceiveTime = rebateReceiveTime;
    this.rebateReceiveTimeDivider = rebateReceiveTimeDivider;
    this.rebateText = rebateText;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root, when given, supplies layout params; attachToRoot true also adds the inflated tree to
    // it.
    return (OrderDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Detached inflation: there is no parent, so the caller must add the returned root view to a
    // hierarchy.
    return (OrderDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an activity_order_detail layout.
    return (OrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
  }
}
