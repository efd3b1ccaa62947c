/*
 * Gives typed access to the money, orders and settle TextViews of the item_order_header layout. A
 * binding is made either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate overload ends in DataBindingUtil.inflate with the item_order_header id, and
 * both bind overloads end in ViewDataBinding.bind with that id, so the concrete subclass fills the
 * fields. Overloads that take no DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

public abstract class OrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TextView settle;

  /**
   * The concrete subclass passes in the views it located in the inflated hierarchy.
   * localFieldCount is the number of observable slots the base class should track.
   */
  protected OrderHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView money, TextView orders, TextView settle) {
    super(bindingComponent, root, localFieldCount);
    this.money = money;
    this.orders = orders;
    this.settle = settle;
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_order_header, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent-supplied layout params until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_order_header, null, false, bindingComponent);
  }

  @NonNull
  public static OrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for item_order_header on the given view and narrows it to
    // this type.
    return (OrderHeaderBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_order_header);
  }
}
