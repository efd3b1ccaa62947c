/*
 * Holds the dialog_notice views as typed final fields and offers factories to create a binding.
 * The inflate overloads inflate R.layout.dialog_notice via DataBindingUtil. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind covers views that are already
 * inflated. The subclass resolves the views and passes them in through the protected constructor,
 * which stores each one once.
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

public abstract class NoticeDialogBinding extends ViewDataBinding {

    /**
     * The parameters are views already cast by the subclass. _localFieldCount is forwarded to
     * ViewDataBinding to size its observable tracking.
     */
    protected NoticeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView confirm
        , TextView content
        , View contentDivider
        , View divider
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);

            this.cancel = cancel;
            this.confirm = confirm;
            this.content = content;
            this.contentDivider = contentDivider;
            this.divider = divider;
            this.title = title;
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView content;
    @NonNull
    public final View contentDivider;
    /**
     * A second separator alongside contentDivider. Like every field here, it is final and set only
     * in the constructor.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;



    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the view is added to root. When it is false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.dialog_notice, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is returned unattached, because the parent is null and attach is false.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.dialog_notice, null, false, bindingComponent);
    }
    @NonNull
    public static NoticeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a dialog_notice layout. The cast depends on the binding
        // found for that layout id.
        return (NoticeDialogBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.dialog_notice);
    }
}
