/*
 * Declares the title bar's five views as public fields, each also reachable under the extra names
 * that the activities use. TitleBindingImpl finds the views and passes them to the protected
 * constructor. The constructor points every name at the same view object, so a change through one
 * name shows through the others. The static inflate and bind methods go through DataBindingUtil
 * with the activity_title layout.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView rightIcon;
    // Other names the activities use for the same views.
    public final TextView appTitle, mTitleText;
    public final ImageView mBack, back, backView;
    public final ImageView rightButton;
    /**
     * The parameters arrive in the order title text, back, close, search, share; TitleBindingImpl
     * fills them from slots 3, 1, 2, 4 and 5.
     */
    protected TitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView mAppTitle, ImageView mBack, ImageView mClose, ImageView mSearch, ImageView
        mShare
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = mAppTitle;
        this.backButton = mBack;
        this.closeButton = mClose;
        this.searchButton = mSearch;
        this.rightIcon = mShare;
        // The chained assignment makes titleText, appTitle and mTitleText refer to one TextView.
        this.appTitle = this.mTitleText = mAppTitle;
        // backButton, mBack, back and backView all hold the same back view.
        this.mBack = this.back = this.backView = mBack;
        // rightIcon and rightButton both hold the share-slot view.
        this.rightButton = mShare;
    }
    @Nullable
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_title with no parent and without attaching.
        return android.databinding.DataBindingUtil.<TitleBinding>inflate(inflater, R.layout.activity_title, null, false, bindingComponent);
    }
    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TitleBinding>inflate(inflater, R.layout.activity_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_title, since the result is cast to this type.
        return (TitleBinding)bind(bindingComponent, view, R.layout.activity_title);
    }
}
