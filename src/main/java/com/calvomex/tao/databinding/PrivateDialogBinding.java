/*
 * Typed handle for the dialog_private layout. It keeps final references to title, content and tip
 * text views, a scroll view, two dividers, and cancel and confirm text views. The static factories
 * inflate that layout or bind to a view already built from it. Overloads lacking a
 * DataBindingComponent pass DataBindingUtil's default, and the parentless inflate uses a null
 * parent with attachToRoot false. All of them resolve through DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.dialog_private, and a subclass supplies the eight views
 * through the constructor.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class PrivateDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View contentDivider;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View titleDivider;

    /**
     * Subclasses must follow this parameter order: cancel, confirm, content, content divider,
     * scroll view, tip, title, title divider. Views of the same type in the wrong position compile
     * but land in the wrong field.
     */
    protected PrivateDialogBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView contentText,
            View contentDivider, ScrollView scrollView, TextView tipText, TextView titleText,
            View titleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.contentDivider = contentDivider;
        this.scrollView = scrollView;
        this.tipText = tipText;
        this.titleText = titleText;
        this.titleDivider = titleDivider;
    }

    @NonNull
    public static PrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false keeps it detached and uses root, when
        // given, only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_private, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The returned root has no parent, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_private, null, false, bindingComponent);
    }

    @NonNull
    public static PrivateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateDialogBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root view of a dialog_private inflation binds; the base result is cast to this
        // type.
        return (PrivateDialogBinding)bind(bindingComponent, view, R.layout.dialog_private);
    }
}
