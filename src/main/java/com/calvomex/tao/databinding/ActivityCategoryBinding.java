/*
 * Exposes the views of activity_category to callers. A generated subclass fills them once through
 * this constructor. The title is a nested binding, and the constructor registers it as contained
 * in this one.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.widget.LoadingLayout;

/**
 * Views of activity_category: the included title, a loading layout and a list.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RecyclerView recycleView;

    protected ActivityCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBinding activityTitle
        , LoadingLayout loadingLayout
        , RecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTitle = activityTitle;
        this.loadingLayout = loadingLayout;
        this.recycleView = recycleView;
        // Registering the title after it is assigned makes its rebind requests go through this
        // binding.
        setContainedBinding(this.activityTitle);
    }
}
