/*
 * Holds typed references to ten views of the item_order layout: two plain View dividers, one
 * ImageView and seven TextViews. It also provides static factories that inflate item_order or bind
 * an existing root. Each field is final and is filled once by the constructor from views the
 * subclass has already looked up. The factories without a DataBindingComponent supply
 * DataBindingUtil's default component. They forward to the overloads that call
 * DataBindingUtil.inflate or ViewDataBinding.bind with the item_order layout id.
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

import com.calvomex.tao.R;

public abstract class OrderItemBinding extends ViewDataBinding {
    /**
     * The dividers are typed as View, so only View methods are available on them.
     */
    @NonNull
    public final android.view.View dividerBase;
    @NonNull
    public final android.view.View dividerShop;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView orderStatus;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final android.widget.TextView productTitle;
    @NonNull
    public final android.widget.TextView rebate;
    @NonNull
    public final android.widget.TextView receiveRed;
    @NonNull
    public final android.widget.TextView redInfo;
    @NonNull
    public final android.widget.TextView shopTitle;

    /**
     * Seven parameters share the TextView type and two the View type. A swapped argument would
     * still compile and attach the wrong view, so the subclass must keep this exact order.
     */
    protected OrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerBase
        , android.view.View dividerShop
        , android.widget.ImageView image
        , android.widget.TextView orderStatus
        , android.widget.TextView productPrice
        , android.widget.TextView productTitle
        , android.widget.TextView rebate
        , android.widget.TextView receiveRed
        , android.widget.TextView redInfo
        , android.widget.TextView shopTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBase = dividerBase;
        this.dividerShop = dividerShop;
        this.image = image;
        this.orderStatus = orderStatus;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
        this.rebate = rebate;
        this.receiveRed = receiveRed;
        this.redInfo = redInfo;
        this.shopTitle = shopTitle;
    }
    /**
     * Inflates unattached and with no parent, using the default component.
     */
    @Nullable
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    /**
     * All inflate paths reach DataBindingUtil.inflate with item_order. When attachToRoot is true,
     * the new view is added under root.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be an item_order root, and the result is cast to OrderItemBinding.
     */
    @NonNull
    public static OrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderItemBinding) bind(bindingComponent, view, R.layout.item_order);
    }
}
