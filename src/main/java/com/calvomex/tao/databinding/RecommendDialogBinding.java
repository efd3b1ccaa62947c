/*
 * Typed handle for the dialog_recommend layout. It holds final references to title and description
 * text views, a divider, an EditText for a recommend code, and a text view named viewTarget.
 * Static factories inflate the layout or bind an existing root from it. Overloads missing a
 * DataBindingComponent use DataBindingUtil's default, and the parentless inflate passes a null
 * parent and false. Each path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.dialog_recommend, and a subclass supplies the views through the constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class RecommendDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText recommendCodeInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView viewTarget;

    /**
     * descText comes before titleText in the parameter list; a subclass must match that order,
     * since both are TextView and a swap still compiles.
     */
    protected RecommendDialogBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView descText, View divider, EditText recommendCodeInput,
            TextView titleText, TextView viewTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.divider = divider;
        this.recommendCodeInput = recommendCodeInput;
        this.titleText = titleText;
        this.viewTarget = viewTarget;
    }

    @NonNull
    public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view joins root; otherwise root, if given, only lends layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_recommend, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached view tree that the caller must place itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_recommend, null, false, bindingComponent);
    }

    @NonNull
    public static RecommendDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendDialogBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Needs the root of a dialog_recommend inflation; the base result is cast to this type.
        return (RecommendDialogBinding)bind(bindingComponent, view, R.layout.dialog_recommend);
    }
}
