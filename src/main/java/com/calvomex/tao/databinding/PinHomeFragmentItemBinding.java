/*
 * Holds references to the pin_home_fragment_item views: a loading overlay, a RecyclerView and a
 * RefreshLayout. Static inflate and bind helpers route through DataBindingUtil with
 * R.layout.pin_home_fragment_item. The binding that call produces fills the final fields once
 * through the protected constructor, so callers reach the views without lookups.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PinHomeFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final com.calvomex.tao.widget.LoadingLayout loading;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.calvomex.tao.widget.RefreshLayout refreshLayout;
    /**
     * Parameters follow field order. The subclass supplies them from its slot array in this exact
     * order.
     */
    protected PinHomeFragmentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.calvomex.tao.widget.LoadingLayout loading
        , android.support.v7.widget.RecyclerView recycleView
        , com.calvomex.tao.widget.RefreshLayout refreshLayout
        ) {
        // The superclass stores the root and allocates observable tracking for _localFieldCount
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static PinHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. A null root skips parent layout
        // params.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_home_fragment_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PinHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller adds getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_home_fragment_item, null, false, bindingComponent);
    }

    @NonNull
    public static PinHomeFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinHomeFragmentItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only succeeds for a view that is the root of an inflated pin_home_fragment_item
        // layout.
        return (PinHomeFragmentItemBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.pin_home_fragment_item);
    }
}
