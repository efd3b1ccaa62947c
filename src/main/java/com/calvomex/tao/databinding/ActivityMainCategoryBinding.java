/*
 * Holds typed references to the views of the activity_main_category layout: the included title
 * binding, a loading layout, a RecyclerView and a RefreshLayout. Every static inflate and bind
 * overload without a component fills in the default DataBindingComponent and delegates to the
 * overload that names R.layout.activity_main_category. The concrete subclass returned by those
 * calls resolves the views and passes them to the protected constructor, which also makes the
 * title binding a child of this one.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;
import com.calvomex.tao.widget.RefreshLayout;

public abstract class ActivityMainCategoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RefreshLayout refresh;

    /**
     * The argument order here differs from the field order; subclasses must pass loadingLayout,
     * recycleView, refresh and then activityTitle.
     */
    protected ActivityMainCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LoadingLayout loadingLayout
        , RecyclerView recycleView
        , RefreshLayout refresh
        , TitleBinding activityTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityTitle = activityTitle;
        // Registers the title as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.activityTitle);
        this.loadingLayout = loadingLayout;
        this.recycleView = recycleView;
        this.refresh = refresh;
    }

    @NonNull
    public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root, if given, supplies layout parameters, and attachToRoot
        // decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main_category, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, leaving the caller to place getRoot() in the
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main_category, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMainCategoryBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainCategoryBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Binds to an already inflated activity_main_category tree instead of inflating a new one.
        return (ActivityMainCategoryBinding)bind(bindingComponent, root, R.layout.activity_main_category);
    }
}
