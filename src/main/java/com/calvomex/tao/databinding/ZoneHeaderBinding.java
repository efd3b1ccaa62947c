/*
 * Gives typed access to the item_zone_header layout: a title TextView and two ImageViews, leftIcon
 * and rightIcon. A binding is created by inflating the layout through DataBindingUtil.inflate or
 * by binding a view already inflated from it through ViewDataBinding.bind, both with the
 * item_zone_header id. The concrete subclass passes the three views to the protected constructor,
 * and overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

public abstract class ZoneHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The argument order is title, leftIcon, rightIcon. The two ImageView parameters can be swapped
   * without a compile error, so the caller must keep this order.
   */
  protected ZoneHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title,
      ImageView leftIcon, ImageView rightIcon) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ZoneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that every path shares one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_zone_header, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_zone_header, null, false, bindingComponent);
  }

  @NonNull
  public static ZoneHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the item_zone_header binding found or created for the view to this type.
    return (ZoneHeaderBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_zone_header);
  }
}
