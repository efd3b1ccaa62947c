/*
 * Gives typed access to the seven views of the feature_list_item layout, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * passes R.layout.feature_list_item to DataBindingUtil, which builds the concrete binding, and
 * casts the result to this type. FeatureListItemBindingImpl fills the fields by passing views from
 * its mapped bindings array into the protected constructor, so each field is assigned once and
 * never changes.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class FeatureListItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView count;
  @NonNull
  public final TextView coupon;
  @NonNull
  public final ImageView productImage;
  @NonNull
  public final TextView productTitle;
  @NonNull
  public final TextView promotionPrice;
  @NonNull
  public final TextView tbPrice;
  @NonNull
  public final TextView volume;

  /**
   * Parameters come in alphabetical order, not tree order. FeatureListItemBindingImpl passes
   * bindings[2] as count and bindings[7] as coupon, the slots its id table gives to R.id.count and
   * R.id.coupon.
   */
  protected FeatureListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView count
    , TextView coupon
    , ImageView productImage
    , TextView productTitle
    , TextView promotionPrice
    , TextView tbPrice
    , TextView volume
  ) {
    // FeatureListItemBindingImpl passes 0 for localFieldCount, because this layout observes no
    // fields.
    super(bindingComponent, root_, localFieldCount);
    this.count = count;
    this.coupon = coupon;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.promotionPrice = promotionPrice;
    this.tbPrice = tbPrice;
    this.volume = volume;
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component held by DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FeatureListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.feature_list_item, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a container.
    return (FeatureListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.feature_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static FeatureListItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for this view tree, so the
    // view must come from feature_list_item.
    return (FeatureListItemBinding)bind(bindingComponent, view, R.layout.feature_list_item);
  }

}
