/*
 * Holds typed references to the views of the activity_mall layout: the included title binding, a
 * loading layout and a RecyclerView. Static inflate overloads create the layout, and the bind
 * overloads attach to one already inflated. Calls without a DataBindingComponent forward with the
 * default component. A concrete subclass supplies the views through the protected constructor,
 * which also links the title binding as a child.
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

public abstract class ActivityMallBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Subclasses pass loadingLayout, recycleView and then activityTitle, an order different from
     * the field declarations.
     */
    protected ActivityMallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LoadingLayout loadingLayout
        , RecyclerView recycleView
        , TitleBinding activityTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityTitle = activityTitle;
        // Makes this binding the container of the title, so the title's rebind requests are
        // forwarded here.
        setContainedBinding(this.activityTitle);
        this.loadingLayout = loadingLayout;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments pass unchanged to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mall, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the caller attaches getRoot() wherever it belongs.
        return DataBindingUtil.inflate(inflater, R.layout.activity_mall, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMallBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing activity_mall tree rather than inflating one.
        return (ActivityMallBinding)bind(bindingComponent, root, R.layout.activity_mall);
    }
}
