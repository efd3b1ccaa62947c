/*
 * Holds non-null references to the pin_activity_search views: two image buttons, a text input, a
 * title bar, a loading overlay, a result list and a text view. The static inflate and bind methods
 * all go through DataBindingUtil with R.layout.pin_activity_search. The concrete binding created
 * for that layout calls the protected constructor once to fill the fields. No binding variables
 * are declared, so callers use the class only to reach views without findViewById.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.widget.LoadingLayout;

public abstract class PinActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView couponSearchButton;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final com.calvomex.tao.widget.LoadingLayout loading;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final TextView searchText;
    /**
     * Parameter order matches the field order. The subclass passes each view from its slot array
     * in exactly this order, so reordering parameters means updating that call.
     */
    protected PinActivitySearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , EditText contentEdit
        , ImageView couponSearchButton
        , RelativeLayout layoutTitle
        , LoadingLayout loading
        , android.support.v7.widget.RecyclerView recycleView
        , TextView searchText
        ) {
        // The superclass keeps the root view and sizes its observable-slot storage from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentEdit = contentEdit;
        this.couponSearchButton = couponSearchButton;
        this.layoutTitle = layoutTitle;
        this.loading = loading;
        this.recycleView = recycleView;
        this.searchText = searchText;
    }

    @NonNull
    public static PinActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_activity_search, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PinActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so container layout params are not applied
        // and the root stays detached.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_activity_search, null, false, bindingComponent);
    }

    @NonNull
    public static PinActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivitySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated pin_activity_search layout, or the cast fails.
        return (PinActivitySearchBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.pin_activity_search);
    }
}
