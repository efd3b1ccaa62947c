/*
 * Typed handle for the fail_layout layout, keeping final references to an image and two text
 * views. Its static factories either inflate that layout or attach to an existing view from it.
 * Overloads without a DataBindingComponent use DataBindingUtil's default one, and the parentless
 * inflate passes a null parent with attachToRoot false. Every path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.fail_layout, and a subclass provides the views through the
 * constructor.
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

import com.calvomex.tao.R;

public abstract class FailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView retryText;

    @NonNull
    public final TextView tipText;

    /**
     * The parameter order puts retryText before tipText; subclasses must pass views in this order,
     * since both are TextView and a swap still compiles.
     */
    protected FailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView image, TextView retryText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.retryText = retryText;
        this.tipText = tipText;
    }

    @NonNull
    public static FailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fail_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the caller must add the returned root view to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.fail_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FailLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fail_layout inflation; the base result is cast to this
        // type.
        return (FailLayoutBinding)bind(bindingComponent, view, R.layout.fail_layout);
    }
}
