/*
 * Typed handle for the dialog_share_kouling layout. It keeps final references to cancel and share
 * RelativeLayouts, title and content text views, two dividers, and the give-up and share labels.
 * The static factories inflate that layout or bind a root already inflated from it. Overloads
 * without a DataBindingComponent take DataBindingUtil's default, and the parentless inflate passes
 * a null parent and attachToRoot false. Every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.dialog_share_kouling, and a subclass supplies the views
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class ShareKoulingDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cancelButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View line1Divider;

    @NonNull
    public final View line6Divider;

    @NonNull
    public final RelativeLayout shareButton;

    @NonNull
    public final TextView giveupText;

    @NonNull
    public final TextView shareText;

    /**
     * The parameters share types (two RelativeLayouts, four TextViews, two Views), so a misordered
     * call compiles yet fills the wrong fields; subclasses must keep this order.
     */
    protected ShareKoulingDialogBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout cancelButton, TextView contentText, TextView titleText,
        View line1Divider, View line6Divider, RelativeLayout shareButton, TextView giveupText,
        TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.titleText = titleText;
        this.line1Divider = line1Divider;
        this.line6Divider = line6Divider;
        this.shareButton = shareButton;
        this.giveupText = giveupText;
        this.shareText = shareText;
    }

    @NonNull
    public static ShareKoulingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareKoulingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root, if given, only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_share_kouling, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ShareKoulingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareKoulingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The result is detached, so the caller must attach the root view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_share_kouling, null, false, bindingComponent);
    }

    @NonNull
    public static ShareKoulingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareKoulingDialogBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a dialog_share_kouling inflation binds; the base result is cast to this
        // type.
        return (ShareKoulingDialogBinding)bind(bindingComponent, view, R.layout.dialog_share_kouling);
    }
}
