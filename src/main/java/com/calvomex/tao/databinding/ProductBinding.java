/*
 * Gives typed access to the item_product layout's image ImageView and its price, productCoupon and
 * title TextViews. Instances come from inflating the layout or from binding an already inflated
 * view. Every inflate overload reaches DataBindingUtil.inflate with item_product, and each bind
 * overload reaches ViewDataBinding.bind with that id. The concrete subclass fills the four final
 * fields through the protected constructor. Overloads missing a DataBindingComponent take
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productCoupon;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is image, price, productCoupon, title. The subclass must pass its slots in
   * exactly this order because the three TextView parameters can be swapped without a compile
   * error.
   */
  protected ProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image,
      TextView price, TextView productCoupon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.price = price;
    this.productCoupon = productCoupon;
    this.title = title;
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload that takes a DataBindingComponent, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_product, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_product, null, false, bindingComponent);
  }

  @NonNull
  public static ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fetches or creates the item_product binding for the view and narrows it to this type.
    return (ProductBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_product);
  }
}
