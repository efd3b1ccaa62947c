/*
 * Declares typed final fields for the dialog_order_red_info views: title, content, cancel and
 * confirm text views, plus two plain View dividers. Static methods produce a binding. The inflate
 * overloads inflate R.layout.dialog_order_red_info via DataBindingUtil, and those lacking a
 * component use DataBindingUtil.getDefaultComponent(). bind wraps an existing view. A subclass
 * passes the views to the protected constructor, which assigns each field once.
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
import android.widget.TextView;

public abstract class OrderRedInfoDialogBinding extends ViewDataBinding {

    /**
     * Takes views that are already resolved and cast. _localFieldCount is handed to
     * ViewDataBinding to size its observable tracking.
     */
    protected OrderRedInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView contentView
        , TextView cancelView
        , View dividerView
        , TextView confirmView
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);

            this.titleView = titleView;
            this.contentView = contentView;
            this.cancelView = cancelView;
            this.dividerView = dividerView;
            this.confirmView = confirmView;
            this.bottomDivider = bottomDivider;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView cancelView;
    /**
     * dividerView and bottomDivider are typed as plain View, so only View methods are available on
     * them.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final View bottomDivider;



    @NonNull
    public static OrderRedInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderRedInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or whether root only
        // provides layout parameters.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.dialog_order_red_info, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static OrderRedInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderRedInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the returned view is detached and has no parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.dialog_order_red_info, null, false, bindingComponent);
    }
    @NonNull
    public static OrderRedInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderRedInfoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a dialog_order_red_info layout, because the
        // binding looked up for that layout id is cast to this type.
        return (OrderRedInfoDialogBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.dialog_order_red_info);
    }
}
