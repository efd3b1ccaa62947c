/*
 * Exposes the loading, refresh and list views of the fragment_brand layout. Static factories
 * inflate that layout or bind an existing view; each passes R.layout.fragment_brand to
 * DataBindingUtil and casts the result. FragmentBrandBindingImpl supplies the three views from its
 * mapped bindings array through the protected constructor, so the public fields are assigned once.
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

public abstract class FragmentBrandBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * FragmentBrandBindingImpl passes bindings[3], [2] and [1]. recyclerView comes from
   * R.id.recycleview and refreshLayout from R.id.refresh, so the field names differ from the view
   * ids.
   */
  protected FragmentBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , LoadingLayout loadingLayout
    , RecyclerView recyclerView
    , RefreshLayout refreshLayout
  ) {
    // The Impl passes 0 for localFieldCount, since nothing in this layout is observed.
    super(bindingComponent, root_, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentBrandBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_brand, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    return (FragmentBrandBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_brand, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The fragment_brand id selects the binding class, so the view passed in has to come from that
    // layout.
    return (FragmentBrandBinding)bind(bindingComponent, view, R.layout.fragment_brand);
  }

}
