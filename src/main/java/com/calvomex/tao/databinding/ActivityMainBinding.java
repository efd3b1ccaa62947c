/*
 * Holds typed references to the views of the activity_main layout and the static entry points that
 * inflate that layout or attach to a view tree already built from it. Each overload without a
 * DataBindingComponent passes the default component and forwards to the overload that takes one.
 * That overload hands R.layout.activity_main to DataBindingUtil or ViewDataBinding.bind, which
 * returns a concrete subclass. The subclass fills every final field through the protected
 * constructor, which also links the included title layout's binding as a child of this one.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RadioButton brand;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RadioButton main;
    @NonNull
    public final RadioButton play;
    @NonNull
    public final RadioButton preference;
    @NonNull
    public final RadioGroup tabbar;
    @NonNull
    public final RadioButton userCenter;

    /**
     * Subclasses pass each view already resolved from the inflated tree, and localFieldCount sizes
     * the base class's table of observed fields.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadioButton brand
        , FrameLayout contentContainer
        , View divider
        , TitleBinding activityTitle
        , LoadingLayout loadingLayout
        , RadioButton main
        , RadioButton play
        , RadioButton preference
        , RadioGroup tabbar
        , RadioButton userCenter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brand = brand;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.activityTitle = activityTitle;
        // Links the included title binding to this one, so a rebind that the title requests is
        // forwarded to this binding rather than scheduled on its own.
        setContainedBinding(this.activityTitle);
        this.loadingLayout = loadingLayout;
        this.main = main;
        this.play = play;
        this.preference = preference;
        this.tabbar = tabbar;
        this.userCenter = userCenter;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Inflates nothing: it maps an existing view tree onto a binding, so root must have been
        // inflated from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, root, R.layout.activity_main);
    }
}
