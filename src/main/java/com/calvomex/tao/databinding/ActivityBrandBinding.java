/*
 * Exposes typed references to the views of the activity_brand layout (a loading layout, a recycler
 * view and an included title binding) and offers static factories that inflate that layout or
 * attach to an already inflated root. Every factory ends in DataBindingUtil with
 * R.layout.activity_brand. The concrete binding it creates fills the final fields once, through
 * the protected constructor.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityBrandBinding extends ViewDataBinding {
    @NonNull
    public final com.calvomex.tao.widget.LoadingLayout loadingLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.calvomex.tao.databinding.TitleBinding titleBinding;
    /**
     * Subclasses pass the views they have already located. _localFieldCount is the number of
     * observable slots the parent ViewDataBinding tracks for change callbacks.
     */
    protected ActivityBrandBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.calvomex.tao.widget.LoadingLayout loadingLayout
        , android.support.v7.widget.RecyclerView recyclerView
        , com.calvomex.tao.databinding.TitleBinding titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
        // Registers the included title binding as a child of this one, so the include is driven
        // together with its parent rather than on its own.
        setContainedBinding(this.titleBinding);
    }

    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. A null root means no
        // parent layout params are applied.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.activity_brand, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.activity_brand, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds when view is the root of an inflated activity_brand layout.
        return (ActivityBrandBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.activity_brand);
    }
}
