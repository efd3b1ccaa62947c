/*
 * Gives typed access to the single ImageView of the item_product_zone layout. A binding is created
 * by inflating the layout or by binding a view already inflated from it. All inflate overloads end
 * in DataBindingUtil.inflate with item_product_zone, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The concrete subclass passes the found ImageView to the
 * protected constructor. Default-component overloads take DataBindingUtil.getDefaultComponent().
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

public abstract class ProductZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Receives the ImageView located by the concrete subclass and stores it in the public final
   * image field.
   */
  protected ProductZoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ProductZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_product_zone, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ProductZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot is false, so the root returned is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_product_zone, null, false, bindingComponent);
  }

  @NonNull
  public static ProductZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductZoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Narrows the item_product_zone binding found or created for the view to this type.
    return (ProductZoneBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_product_zone);
  }
}
