/*
 * Gives typed access to the views of the activity_hot layout: a loading layout, a list, the
 * refresh wrapper around it, and the included title bar. Each static inflate and bind overload
 * passes R.layout.activity_hot to the data binding library. The library picks the concrete
 * subclass for that layout, and that subclass calls the protected constructor with the located
 * views. The title's binding is registered as nested, so it is invalidated and executed through
 * this binding.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public abstract class HotBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;
  @NonNull
  public final TitleBinding titleBar;

  /**
   * The views come from the subclass in a fixed order. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected HotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, RecyclerView recycleView, RefreshLayout refreshLayout,
      TitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = loadingLayout;
    this.recyclerView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBinding;
    // Makes this binding the container of titleBar, so the title's rebind requests go through this
    // binding's schedule.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_hot, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static HotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller places getRoot() in a hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.activity_hot, null, false, bindingComponent);
  }

  @NonNull
  public static HotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_hot layout. The library returns the binding
    // registered for that id, narrowed here by the cast.
    return (HotBinding)bind(bindingComponent, view, R.layout.activity_hot);
  }
}
