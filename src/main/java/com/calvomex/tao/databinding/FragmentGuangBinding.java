/*
 * Holds typed references to the loading overlay, refresh container and RecyclerView of the
 * fragment_guang layout. Static inflate and bind factories hand R.layout.fragment_guang to
 * DataBindingUtil and cast what it returns. FragmentGuangBindingImpl supplies the three views,
 * taken from its mapped bindings array, through the protected constructor, so the fields stay
 * fixed after construction.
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

public abstract class FragmentGuangBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * FragmentGuangBindingImpl passes loadingLayout as bindings[3], recyclerView as bindings[2]
   * (R.id.recycleview) and refreshLayout as bindings[1] (R.id.refresh).
   */
  protected FragmentGuangBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , LoadingLayout loadingLayout
    , RecyclerView recyclerView
    , RefreshLayout refreshLayout
  ) {
    // The Impl passes 0 for localFieldCount, because the layout observes no fields.
    super(bindingComponent, root_, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentGuangBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_guang, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentGuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The null parent and false attach flag return the root detached; the caller places it.
    return (FragmentGuangBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_guang, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentGuangBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuangBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // R.layout.fragment_guang tells DataBindingUtil which binding class to create for the given
    // view.
    return (FragmentGuangBinding)bind(bindingComponent, view, R.layout.fragment_guang);
  }

}
