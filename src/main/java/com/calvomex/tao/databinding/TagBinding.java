/*
 * Gives typed access to the item_tag layout, whose only bound view is the TextView tagName. A
 * binding comes either from inflating item_tag through DataBindingUtil.inflate or from
 * ViewDataBinding.bind on an existing view with the same layout id. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

public abstract class TagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagName;

  /**
   * The concrete subclass passes the TextView it found, and it is stored in the public final
   * tagName field.
   */
  protected TagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tagName) {
    super(bindingComponent, root, localFieldCount);
    this.tagName = tagName;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that names a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_tag, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.item_tag, null, false, bindingComponent);
  }

  @NonNull
  public static TagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Narrows the item_tag binding found or created for the view to this type.
    return (TagBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.item_tag);
  }
}
