/*
 * Gives typed access to the item_share_image layout. This covers a RoundedImageView from the
 * roundedimageview library and a plain View named select. A binding is obtained by inflating the
 * layout or by binding an already inflated view. All inflate overloads end in
 * DataBindingUtil.inflate with item_share_image, and both bind overloads end in
 * ViewDataBinding.bind with that id. The concrete subclass supplies both views through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShareImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final View select;

  /**
   * The subclass passes the views in this order, first the rounded image and then the select view.
   */
  protected ShareImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RoundedImageView roundImage, View select) {
    super(bindingComponent, root, localFieldCount);
    this.roundImage = roundImage;
    this.select = select;
  }

  @NonNull
  public static ShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_share_image, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_share_image, null, false, bindingComponent);
  }

  @NonNull
  public static ShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Narrows the item_share_image binding found or created for the view to this type.
    return (ShareImageBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_share_image);
  }
}
