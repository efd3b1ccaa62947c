/*
 * Exposes the three views of dialog_bottom_sheet: a CoordinatorLayout, a LinearLayout bottom sheet
 * and a WebView. The inflate overloads build a new tree from R.layout.dialog_bottom_sheet, with or
 * without a parent, and bind wraps an existing one. The short forms pass DataBindingUtil's default
 * component to the full forms. The views come in through the protected constructor and stay fixed
 * in final fields.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public abstract class DialogBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final WebView webView;

    /**
     * The order is bottomSheet, coordinatorLayout, webView, and the concrete subclass must supply
     * the views in that order.
     */
    protected DialogBottomSheetBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, LinearLayout bottomSheet, CoordinatorLayout coordinatorLayout, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // attachToParent decides whether the root joins parent at once or only takes its layout
        // params from it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not added anywhere, and its layout params are
        // not resolved against a container.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet, null, false, bindingComponent);
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast works only for a view inflated from R.layout.dialog_bottom_sheet.
        return (DialogBottomSheetBinding) bind(bindingComponent, view, R.layout.dialog_bottom_sheet);
    }
}
