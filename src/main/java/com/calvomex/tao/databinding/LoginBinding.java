/*
 * Gives typed access to the activity_login layout: a WebView and the included title bar as a
 * nested TitleBinding. All static factories resolve through the data binding library with
 * R.layout.activity_login. The library constructs the subclass registered for that layout, and
 * that subclass calls the protected constructor with the two views. Registering the title as a
 * contained binding makes its rebinds run within this binding's passes.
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
import android.webkit.WebView;

import com.calvomex.tao.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding titleBinding;
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is handed to the base class to size its list of observed fields.
   */
  protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TitleBinding titleBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Links the title binding to this one, so its rebind requests are sent here.
    setContainedBinding(this.titleBinding);
    this.webView = webView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root is neither attached nor given layout params from one; attaching
    // getRoot() is left to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Works only on the root view of an activity_login layout; the library returns its registered
    // binding, cast to LoginBinding.
    return (LoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
