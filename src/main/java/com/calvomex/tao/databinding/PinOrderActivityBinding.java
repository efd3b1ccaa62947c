/*
 * Exposes the pin_order_activity views: a TabLayout, a ViewPager and the binding of an included
 * title layout. Static inflate and bind factories go through DataBindingUtil with
 * R.layout.pin_order_activity. The concrete binding for that layout passes its mapped views to the
 * protected constructor, which also registers the title include as a child binding.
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

public abstract class PinOrderActivityBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final com.calvomex.tao.databinding.TitleBinding titleBinding;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The included title arrives as a ready binding, not a view. The other two arguments are plain
     * views cast by the subclass.
     */
    protected PinOrderActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , com.calvomex.tao.databinding.TitleBinding titleBinding
        , ViewPager viewPager
        ) {
        // The base class keeps the root. _localFieldCount lets it watch the included title as an
        // observable slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBinding = titleBinding;
        // Makes the title a child of this binding so the include is driven together with its
        // parent. This must follow the assignment, since the field is read here.
        setContainedBinding(this.titleBinding);
        this.viewPager = viewPager;
    }

    @NonNull
    public static PinOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root means no parent layout params. attachToRoot true adds the tree to root.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_order_activity, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PinOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must attach getRoot() to a container.
        return DataBindingUtil.inflate(inflater, com.calvomex.tao.R.layout.pin_order_activity, null, false, bindingComponent);
    }

    @NonNull
    public static PinOrderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinOrderActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated pin_order_activity layout for the cast to hold.
        return (PinOrderActivityBinding)bind(bindingComponent, view, com.calvomex.tao.R.layout.pin_order_activity);
    }
}
