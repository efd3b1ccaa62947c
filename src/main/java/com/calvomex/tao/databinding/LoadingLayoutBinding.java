/*
 * Exposes the spinner view of loading_layout and gives static entry points that either inflate
 * that layout or attach to a view already inflated from it. Each overload without a binding
 * component forwards DataBindingUtil's default component to its fuller sibling. Every result is
 * cast to this type, so the layout must map to a subclass of it.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calvomex.tao.R;

@SuppressWarnings("unchecked")
public abstract class LoadingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SpinKitView loading;

    /**
     * Stores the spinner once; a subclass finds it in the view tree and passes it in.
     */
    protected LoadingLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , SpinKitView loading
            ) {
        super(bindingComponent, root, localFieldCount);
        this.loading = loading;
    }
    /**
     * Inflates into root, adding the new view to it only when attachToRoot is true.
     */
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoadingLayoutBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.loading_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @Nullable
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoadingLayoutBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.loading_layout, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view instead of inflating a new one; the view must come from
     * loading_layout for the cast to hold.
     */
    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoadingLayoutBinding)bind(bindingComponent, view, R.layout.loading_layout);
    }
}
