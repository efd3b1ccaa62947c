/*
 * Exposes the loading overlay, TabLayout and ViewPager of the fragment_main layout. Static
 * factories inflate that layout or bind an existing view by passing R.layout.fragment_main to
 * DataBindingUtil and casting the result. FragmentMainBindingImpl supplies the views from its
 * mapped bindings array through the protected constructor, so each field is assigned once.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * FragmentMainBindingImpl passes bindings[3] as loadingLayout, bindings[1] as tabLayout (id
   * R.id.tab) and bindings[2] as viewPager.
   */
  protected FragmentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , LoadingLayout loadingLayout
    , TabLayout tabLayout
    , ViewPager viewPager
  ) {
    // The Impl gives 0 for localFieldCount, since this layout has no observed fields.
    super(bindingComponent, root_, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentMainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflating with no parent and no attach returns the root view detached.
    return (FragmentMainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The fragment_main id decides which binding class DataBindingUtil builds for this view.
    return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
  }

}
