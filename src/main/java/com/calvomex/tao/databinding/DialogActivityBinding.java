/*
 * Exposes the six views of the dialog_activity layout: a title, a desc text, cancel and confirm
 * texts and two dividers, one under the title and one under the content. The inflate overloads
 * create a tree from R.layout.dialog_activity, and bind wraps an existing one. Each short overload
 * supplies the default DataBindingComponent and calls the full version, and the concrete subclass
 * provides the views through the protected constructor.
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

import com.calvomex.tao.R;

public abstract class DialogActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView desc;
    @NonNull
    public final View dividerContent;
    @NonNull
    public final View dividerTitle;
    @NonNull
    public final TextView title;

    /**
     * The order is cancel, confirm, desc, dividerContent, dividerTitle, title. This is not the
     * on-screen order, so a subclass has to match it exactly.
     */
    protected DialogActivityBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TextView cancel, TextView confirm, TextView desc, View dividerContent, View dividerTitle, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.dividerContent = dividerContent;
        this.dividerTitle = dividerTitle;
        this.title = title;
    }

    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // parent supplies layout params for the root, and attachToParent decides whether the root
        // is added to parent right away.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_activity, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a tree with no parent, so the root's layout params are left unresolved until it
        // is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_activity, null, false, bindingComponent);
    }

    @NonNull
    public static DialogActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from R.layout.dialog_activity.
        return (DialogActivityBinding) bind(bindingComponent, view, R.layout.dialog_activity);
    }
}
