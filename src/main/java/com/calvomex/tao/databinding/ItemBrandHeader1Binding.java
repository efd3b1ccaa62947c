/*
 * Exposes the four views of the first brand header layout (background, description, logo and name)
 * and static inflate and bind helpers for it. Each helper passes R.layout.item_brand_header1 to
 * the data-binding library and casts the result to this type. The shorter overloads use
 * DataBindingUtil's default component. The subclass that finds the views calls the protected
 * constructor, which is the only writer of the four final fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvomex.tao.R;

public abstract class ItemBrandHeader1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView brandBg;
  @NonNull
  public final TextView brandDesc;
  @NonNull
  public final RoundedImageView brandLogo;
  @NonNull
  public final TextView brandName;

  /**
   * brandLogo is a RoundedImageView while brandBg is a plain ImageView. The Impl passes slots 1,
   * 4, 2 and 3 in this parameter order.
   */
  protected ItemBrandHeader1Binding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView brandBg, TextView brandDesc, RoundedImageView brandLogo,
      TextView brandName) {
    super(bindingComponent, root, localFieldCount);
    this.brandBg = brandBg;
    this.brandDesc = brandDesc;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
  }

  @NonNull
  public static ItemBrandHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return (ItemBrandHeader1Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_brand_header1, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemBrandHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent.
    return (ItemBrandHeader1Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_brand_header1, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBrandHeader1Binding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandHeader1Binding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Casts whatever the inherited bind returns for this layout id.
    return (ItemBrandHeader1Binding) bind(bindingComponent, view, R.layout.item_brand_header1);
  }
}
