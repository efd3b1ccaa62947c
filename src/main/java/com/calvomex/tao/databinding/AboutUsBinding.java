/*
 * Abstract view binding for the activity_aboutus layout that exposes its loading layout, text view
 * and included title bar binding as final fields. Every static factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_aboutus, which supplies
 * the concrete subclass, and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TitleBinding titleBar;

  /**
   * localFieldCount is the number of observable fields the concrete subclass tracks; it is passed
   * through unchanged.
   */
  protected AboutUsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      LoadingLayout loadingLayout, TextView aboutUsText, TitleBinding titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.aboutUsText = aboutUsText;
    this.titleBar = titleBar;
    // Registers the included title binding with this one as its container, so the child's rebinds
    // go through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When root is given it supplies layout params, and attachToRoot true also adds the inflated
    // tree to it.
    return (AboutUsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return (AboutUsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_aboutus, null, false, bindingComponent);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // view must be the root of an activity_aboutus layout; the layout id tells data binding which
    // binding class to build.
    return (AboutUsBinding)bind(bindingComponent, view, R.layout.activity_aboutus);
  }
}
