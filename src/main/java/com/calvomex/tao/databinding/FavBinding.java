/*
 * Exposes the views of the activity_fav layout as typed final fields, and offers static factories
 * that either inflate that layout or attach to a root that is already inflated. Every factory ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_fav. The concrete
 * binding registered for that layout id then supplies the view references through the protected
 * constructor. The included title bar arrives as its own TitleBinding, which the constructor
 * registers as a nested binding so both rebind together.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class FavBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final LoadingLayout loadView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView syncText;
  @NonNull
  public final TitleBinding titleBar;

  /**
   * Receives views that the subclass has already located. _localFieldCount sizes the base class's
   * table of observed fields; the subclass passes 1, for the title include.
   */
  protected FavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, LoadingLayout loadingLayout, RecyclerView recycleView,
      TextView syncText, TitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadView = loadingLayout;
    this.recyclerView = recycleView;
    this.syncText = syncText;
    this.titleBar = titleBinding;
    // Links titleBar to this binding as its container, so rebind requests from the nested binding
    // are routed through this one instead of being scheduled on their own.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static FavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_fav, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the layout's root gets no parent-derived layout
    // params and is not attached. The caller must add getRoot() to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_fav, null, false, bindingComponent);
  }

  @NonNull
  public static FavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_fav layout. The base bind resolves the
    // binding class registered for that layout id, and the cast narrows it to FavBinding.
    return (FavBinding)bind(bindingComponent, view, R.layout.activity_fav);
  }
}
