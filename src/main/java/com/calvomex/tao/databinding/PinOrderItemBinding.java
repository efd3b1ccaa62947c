/*
 * Gives non-null access to the pin_order_item views: an image, two linear containers and five text
 * views. Static inflate and bind factories resolve through DataBindingUtil with
 * R.layout.pin_order_item, and the concrete binding for that layout fills the final fields once
 * through the protected constructor. No variables are declared, so the class acts only as a typed
 * holder the caller reads to reach each view.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PinOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final TextView orderDesc;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView payMoney;
    @NonNull
    public final TextView rebate;
    @NonNull
    public final TextView title;
    /**
     * The parameter sequence mirrors the field order. The subclass supplies each view from its
     * slot array in this sequence, so changing it means updating that call too.
     */
    protected PinOrderItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , LinearLayout layoutStatus
        , LinearLayout layoutTitle
        , TextView orderDesc
        , TextView orderTime
        , TextView payMoney
        , TextView rebate
        , TextView title
        ) {
        // The superclass stores the root and sizes observable tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutStatus = layoutStatus;
        this.layoutTitle = layoutTitle;
        this.orderDesc = orderDesc;
        this.orderTime = orderTime;
        this.payMoney = payMoney;
        this.rebate = rebate;
        this.title = title;
    }

    @NonNull
    public static PinOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root. A null root applies no parent layout
        // params.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_order_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PinOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so placing getRoot() into a container is left
        // to the caller.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_order_item, null, false, bindingComponent);
    }

    @NonNull
    public static PinOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinOrderItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast works only for a view that is the root of an inflated pin_order_item layout.
        return (PinOrderItemBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.pin_order_item);
    }
}
