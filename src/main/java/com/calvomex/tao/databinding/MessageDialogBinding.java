/*
 * Presents the dialog_message layout as typed fields: an image, five text views and a divider. The
 * static inflate methods inflate R.layout.dialog_message through DataBindingUtil. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). bind adopts an existing
 * view of that layout. The subclass looks up the views and passes them to the protected
 * constructor, which stores them in final fields.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MessageDialogBinding extends ViewDataBinding {

    /**
     * The views arrive already resolved and cast. _localFieldCount goes to ViewDataBinding to size
     * its observable tracking.
     */
    protected MessageDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView image
        , TextView price
        , TextView productTitle
        , TextView rebate
        , TextView title
        , TextView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);

            this.divider = divider;
            this.image = image;
            this.price = price;
            this.productTitle = productTitle;
            this.rebate = rebate;
            this.title = title;
            this.view = view;
    }

    @NonNull
    public final View divider;
    /**
     * Unlike the text fields, this holds an ImageView. All of these fields are final, set only by
     * the constructor.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView rebate;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView view;



    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root is the parent. attachToRoot decides whether the inflated view is added to it or
        // whether root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach set to false returns a detached view with no parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.dialog_message, null, false, bindingComponent);
    }
    @NonNull
    public static MessageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of a dialog_message layout, because the binding returned for that
        // layout id is cast to this type.
        return (MessageDialogBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.dialog_message);
    }
}
