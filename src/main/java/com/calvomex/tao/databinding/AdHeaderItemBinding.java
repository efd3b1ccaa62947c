/*
 * Exposes the five views of the ad_header_item layout: the title and count texts, a divider, a
 * horizontal scroll view and the container inside it. The static inflate overloads create a new
 * tree from R.layout.ad_header_item, and bind wraps an existing one. Each short overload supplies
 * the default DataBindingComponent and forwards to the full form. The views reach the final fields
 * only through the protected constructor, which the concrete subclass calls.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class AdHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;
    @NonNull
    public final View divider;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout topContainer;

    /**
     * The argument order is count, divider, scrollView, title, topContainer. A subclass must pass
     * views in this order, because all three TextView or View slots accept one another's types.
     */
    protected AdHeaderItemBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TextView count, View divider, HorizontalScrollView scrollView, TextView title, LinearLayout topContainer) {
        super(bindingComponent, view, localFieldCount);
        this.count = count;
        this.divider = divider;
        this.scrollView = scrollView;
        this.title = title;
        this.topContainer = topContainer;
    }

    @NonNull
    public static AdHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true the root is added to parent; otherwise parent is used only
        // to resolve the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ad_header_item, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static AdHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and returns a tree that is not attached to any container.
        return DataBindingUtil.inflate(inflater, R.layout.ad_header_item, null, false, bindingComponent);
    }

    @NonNull
    public static AdHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires a view inflated from R.layout.ad_header_item.
        return (AdHeaderItemBinding) bind(bindingComponent, view, R.layout.ad_header_item);
    }
}
