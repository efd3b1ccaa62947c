/*
 * Abstract view binding for the activity_order layout, holding the included title bar binding and
 * a WebView. Its static inflate and bind overloads differ only in parent, attachment and
 * component, fill in DataBindingUtil.getDefaultComponent() where none is given, and cast what
 * DataBindingUtil or ViewDataBinding.bind returns for R.layout.activity_order.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calvomex.tao.R;

public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final WebView webView;

  protected OrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      TitleBinding titleBar, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    // Called right after titleBar is assigned, so the child binding is linked to this container
    // before any rebind runs.
    setContainedBinding(this.titleBar);
    this.webView = webView;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because the layout id makes data binding create the matching subclass.
    return (OrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root is null and attachToRoot false: the returned view is detached and gets no parent layout
    // params.
    return (OrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order, null, false, bindingComponent);
  }

  @NonNull
  public static OrderBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (OrderBinding)bind(bindingComponent, view, R.layout.activity_order);
  }
}
