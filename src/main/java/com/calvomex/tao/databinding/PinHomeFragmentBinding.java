/*
 * Gives typed access to the pin_home_fragment views (a loading overlay, a TabLayout and a
 * ViewPager) and provides inflate and bind factories keyed to R.layout.pin_home_fragment. The
 * factories pass through DataBindingUtil, which builds the concrete binding. That binding fills
 * these final fields through the protected constructor.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PinHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.calvomex.tao.widget.LoadingLayout loading;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Views arrive already cast by the subclass. The order loading, tabLayout, viewPager must
     * match what the subclass passes.
     */
    protected PinHomeFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.calvomex.tao.widget.LoadingLayout loading
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        // The base class keeps the root view. _localFieldCount sizes the observable slots it can
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PinHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null if none was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root inflates without parent layout params. When attachToRoot is true the tree is
        // added to root.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_home_fragment, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PinHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller places getRoot() into a container.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_home_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static PinHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinHomeFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Succeeds only when view is the root of an inflated pin_home_fragment layout.
        return (PinHomeFragmentBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.pin_home_fragment);
    }
}
