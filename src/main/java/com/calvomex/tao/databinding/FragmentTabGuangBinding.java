/*
 * Holds the loading overlay, TabLayout and ViewPager of the fragment_tab_guang layout. Static
 * factories inflate that layout or bind an existing view by passing R.layout.fragment_tab_guang to
 * DataBindingUtil and casting the result. FragmentTabGuangBindingImpl takes the views from its
 * mapped bindings array and passes them through the protected constructor, so the fields are set
 * once.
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

public abstract class FragmentTabGuangBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * FragmentTabGuangBindingImpl passes loadingLayout as bindings[3], tabLayout as bindings[1]
   * (from R.id.tab) and viewPager as bindings[2].
   */
  protected FragmentTabGuangBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , LoadingLayout loadingLayout
    , TabLayout tabLayout
    , ViewPager viewPager
  ) {
    // localFieldCount arrives as 0 from the Impl, since nothing in the layout is observed.
    super(bindingComponent, root_, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabGuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTabGuangBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_guang, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentTabGuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to add.
    return (FragmentTabGuangBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_guang, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTabGuangBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGuangBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // R.layout.fragment_tab_guang selects the binding class DataBindingUtil builds for the view.
    return (FragmentTabGuangBinding)bind(bindingComponent, view, R.layout.fragment_tab_guang);
  }

}
