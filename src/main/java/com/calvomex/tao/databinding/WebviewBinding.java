/*
 * Declares the web view screen's root layout, included title binding, loading view and a title
 * text as public final fields. The protected constructor stores the views it is given and
 * registers the title as a contained binding, so work on this binding reaches the title too. The
 * static inflate and bind methods go through DataBindingUtil with the activity_webview layout.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class WebviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final TitleBinding mTitle;
    @NonNull
    public final LoadingLayout mLoadingLayout;
    @NonNull
    public final TextView mTitleText;
    /**
     * Every view arrives already found and is stored unchanged. mTitleText is a parameter of its
     * own, separate from the fields inside mTitle.
     */
    protected WebviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout mRootLayout, TitleBinding mTitle, LoadingLayout mLoadingLayout, TextView
        mTitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = mRootLayout;
        this.mTitle = mTitle;
        // Called right after mTitle is set; the contained binding must be the stored, non-null
        // title.
        setContainedBinding(this.mTitle);
        this.mLoadingLayout = mLoadingLayout;
        this.mTitleText = mTitleText;
    }
    @Nullable
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_webview with no parent and without attaching, so the caller must add
        // the root itself.
        return android.databinding.DataBindingUtil.<WebviewBinding>inflate(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is given, layout params come from it; attachToRoot set to true also adds the
        // new view.
        return android.databinding.DataBindingUtil.<WebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_webview, since the result is cast to this type.
        return (WebviewBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }
}
