/*
 * Gives typed access to three TextViews of the item_partner_order layout: orderTotal, orderStatus
 * and orderTitle. A binding is obtained by inflating the layout or by binding an existing view.
 * All inflate overloads funnel into DataBindingUtil.inflate with item_partner_order, and both bind
 * overloads funnel into ViewDataBinding.bind with that id. The concrete subclass supplies the
 * three views through the protected constructor. Overloads that omit the DataBindingComponent use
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
import android.widget.TextView;

public abstract class PartnerOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  /**
   * The concrete subclass passes the views here in the order orderTotal, orderStatus, orderTitle.
   * Swapping arguments of the same TextView type compiles without error but points the fields at
   * different views.
   */
  protected PartnerOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView orderTotal, TextView orderStatus, TextView orderTitle) {
    super(bindingComponent, root, localFieldCount);
    this.orderTotal = orderTotal;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
  }

  @NonNull
  public static PartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_partner_order, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static PartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_partner_order, null, false, bindingComponent);
  }

  @NonNull
  public static PartnerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for item_partner_order on the given view, narrowed to this type.
    return (PartnerOrderBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_partner_order);
  }
}
