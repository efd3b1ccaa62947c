/*
 * Exposes a FrameLayout container, a LoadingLayout and the binding of an included title layout
 * from pin_activity_detail. The protected constructor stores them and registers the title binding
 * as a child of this one. Static inflate and bind methods resolve the layout through
 * DataBindingUtil, using the default component when none is given.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

@SuppressWarnings("unchecked")
public abstract class PinActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Binding of the included title layout, taken by the subclass from slot 1; its views are
     * reached through it.
     */
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final LoadingLayout loading;

    /**
     * Parameters arrive as container, loading, title, which differs from the field order above.
     * Subclasses must follow the parameter order.
     */
    protected PinActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , LoadingLayout loading
            , TitleBinding activityTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loading = loading;
        this.activityTitle = activityTitle;
        // Makes this binding the parent of the title binding so the title's rebind requests pass
        // through this one. It needs the field already set.
        setContainedBinding(this.activityTitle);
    }
    /**
     * Inflates into root, adding the view to it only when attachToRoot is true.
     */
    @NonNull
    public static PinActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinActivityDetailBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.pin_activity_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching; the caller places the returned root.
     */
    @Nullable
    public static PinActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinActivityDetailBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.pin_activity_detail, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from pin_activity_detail with the default component.
     */
    @NonNull
    public static PinActivityDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinActivityDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinActivityDetailBinding)bind(bindingComponent, view, R.layout.pin_activity_detail);
    }
}
