/*
 * Gives typed access to the loading overlay, refresh container and RecyclerView of the
 * fragment_tab layout. Static factories either inflate that layout or bind an existing view,
 * passing R.layout.fragment_tab to DataBindingUtil and casting the result. FragmentTabBindingImpl
 * supplies the views from its mapped bindings array through the protected constructor, so the
 * fields never change.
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

public abstract class FragmentTabBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * FragmentTabBindingImpl passes bindings[3], [2] and [1]. recyclerView maps to R.id.recycleview
   * and refreshLayout to R.id.refresh, so the field names differ from the view ids.
   */
  protected FragmentTabBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , LoadingLayout loadingLayout
    , RecyclerView recyclerView
    , RefreshLayout refreshLayout
  ) {
    // FragmentTabBindingImpl passes 0 here, because the layout observes no fields.
    super(bindingComponent, root_, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTabBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return (FragmentTabBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The fragment_tab id tells DataBindingUtil which binding class to create, so the view has to
    // come from that layout.
    return (FragmentTabBinding)bind(bindingComponent, view, R.layout.fragment_tab);
  }

}
