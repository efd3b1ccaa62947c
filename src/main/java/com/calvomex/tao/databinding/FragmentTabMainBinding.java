/*
 * Exposes the loading overlay, refresh container and RecyclerView of the fragment_tab_main layout.
 * Static factories inflate that layout or bind an existing view, and each one hands
 * R.layout.fragment_tab_main to DataBindingUtil and casts what it returns. A concrete subclass
 * supplies the three views through the protected constructor, so the public fields are assigned
 * once and keep those views.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;
import com.calvomex.tao.widget.RefreshLayout;

public abstract class FragmentTabMainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Views arrive as constructor arguments, in the order loadingLayout, recyclerView,
   * refreshLayout, and are stored as final fields.
   */
  protected FragmentTabMainBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , LoadingLayout loadingLayout
    , RecyclerView recyclerView
    , RefreshLayout refreshLayout
  ) {
    // localFieldCount is handed to ViewDataBinding unchanged; it is the number of observed fields
    // the subclass tracks.
    super(bindingComponent, root_, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Whether the root joins the parent depends on attachToRoot; the cast relies on the binding
    // DataBindingUtil maps to fragment_tab_main.
    return (FragmentTabMainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_main, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return (FragmentTabMainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_main, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTabMainBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The fragment_tab_main id tells DataBindingUtil which binding class to build for the view.
    return (FragmentTabMainBinding)bind(bindingComponent, view, R.layout.fragment_tab_main);
  }

}
