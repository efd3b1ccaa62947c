/*
 * Typed handle for the dialog_red_tip layout. It holds final references to two RelativeLayout
 * buttons, title and content text views, two label text views, and two dividers. Static factories
 * inflate the layout or bind a root already built from it. Those without a DataBindingComponent
 * fall back to DataBindingUtil's default, and the parentless inflate uses a null parent with
 * attachToRoot false. All end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.dialog_red_tip, and subclasses hand in the eight views through the constructor.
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

public abstract class RedTipDialogBinding extends ViewDataBinding {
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
     * Several parameters share a type, so passing views out of this order still compiles but fills
     * the wrong fields.
     */
    protected RedTipDialogBinding(DataBindingComponent _bindingComponent, View _root,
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
    public static RedTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false leaves it detached, with root, if any,
        // used only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_tip, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static RedTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The caller must attach the returned, parentless root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_tip, null, false, bindingComponent);
    }

    @NonNull
    public static RedTipDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedTipDialogBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Requires the root of a dialog_red_tip inflation; the base result is cast to this type.
        return (RedTipDialogBinding)bind(bindingComponent, view, R.layout.dialog_red_tip);
    }
}
