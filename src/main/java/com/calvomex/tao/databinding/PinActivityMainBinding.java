/*
 * Exposes a TabLayout, a ViewPager and the binding of an included title layout from
 * pin_activity_main. The protected constructor stores the three and makes this binding the parent
 * of the title binding. Static inflate and bind overloads forward to DataBindingUtil, adding its
 * default component when none is given, and cast the result to this type.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;

@SuppressWarnings("unchecked")
public abstract class PinActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Binding of the included title layout, not a view; the title's views are reached through it.
     */
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses must pass tabLayout, activityTitle and viewPager in this order.
     */
    protected PinActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , TitleBinding activityTitle
            , ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.activityTitle = activityTitle;
        // Registers this binding as the title binding's parent so the title's rebind requests go
        // through this one. It runs after the field is set because it reads it.
        setContainedBinding(this.activityTitle);
        this.viewPager = viewPager;
    }
    /**
     * Inflates into root, attaching only when attachToRoot is true, with the default component.
     */
    @NonNull
    public static PinActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinActivityMainBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.pin_activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container.
     */
    @Nullable
    public static PinActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinActivityMainBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.pin_activity_main, null, false, bindingComponent);
    }
    /**
     * Binds an existing view, which must come from pin_activity_main for the cast to succeed.
     */
    @NonNull
    public static PinActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinActivityMainBinding)bind(bindingComponent, view, R.layout.pin_activity_main);
    }
}
