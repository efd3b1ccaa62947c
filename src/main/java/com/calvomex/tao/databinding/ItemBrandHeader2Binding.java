/*
 * Declares typed handles for the second brand header layout (an image, a title, a subtitle and an
 * icon) plus static inflate and bind helpers. Every helper passes R.layout.item_brand_header2 to
 * the data-binding library and casts the returned binding to this type. The overloads without a
 * component argument use DataBindingUtil's default. The protected constructor is the only writer
 * of the four final fields.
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

public abstract class ItemBrandHeader2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;
  @NonNull
  public final TextView brandTitle;
  @NonNull
  public final TextView brandSubtitle;
  @NonNull
  public final ImageView brandIcon;

  /**
   * The arguments follow the field order image, title, subtitle, icon, and a subclass supplies the
   * located views by position in that order.
   */
  protected ItemBrandHeader2Binding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView brandImage, TextView brandTitle, TextView brandSubtitle,
      ImageView brandIcon) {
    super(bindingComponent, root, localFieldCount);
    this.brandImage = brandImage;
    this.brandTitle = brandTitle;
    this.brandSubtitle = brandSubtitle;
    this.brandIcon = brandIcon;
  }

  @NonNull
  public static ItemBrandHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (ItemBrandHeader2Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_brand_header2, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemBrandHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view comes back detached.
    return (ItemBrandHeader2Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_brand_header2, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBrandHeader2Binding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandHeader2Binding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the library maps R.layout.item_brand_header2 to this binding type.
    return (ItemBrandHeader2Binding) bind(bindingComponent, view, R.layout.item_brand_header2);
  }
}
