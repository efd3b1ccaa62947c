/*
 * Declares the splash screen's two views, an image and a text, as public final fields. Instances
 * come from the static inflate or bind methods, all of which use DataBindingUtil with the
 * activity_splash layout. SplashBindingImpl finds the views and passes them to the protected
 * constructor, which stores them unchanged.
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

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mFlashImage;
    @NonNull
    public final TextView mRemainTime;
    /**
     * Takes the views already found by SplashBindingImpl, in the order image and then text.
     */
    protected SplashBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView mFlashImage, TextView mRemainTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mFlashImage = mFlashImage;
        this.mRemainTime = mRemainTime;
    }
    @Nullable
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_splash with no parent and without attaching, so the caller adds the
        // root itself.
        return android.databinding.DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is given, the inflated view is also added to root.
        return android.databinding.DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_splash, since the result is cast to this type.
        return (SplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
