/*
 * Exposes the views of activity_base_feature: a loading layout, a list and the included title
 * binding. Each constructor argument is stored in two or more fields, so the alias names reach the
 * very same objects. The title is registered as contained in this binding.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvomex.tao.widget.LoadingLayout;

/**
 * Views of activity_base_feature: the included title, a list and a loading layout.
 */
public abstract class BaseFeatureBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBinding includedLayout;
    // Other names the callers use for the same views.
    public final LoadingLayout mLoadingLayout;
    /**
     * Holds the same object as recyclerView.
     */
    public final RecyclerView mRecycleview;
    public final TitleBinding mTitle;
    /**
     * Holds the same object as includedLayout and is visible only to subclasses and the package.
     */
    protected final TitleBinding mboundView0;

    protected BaseFeatureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadingLayout loadingLayout
        , RecyclerView recyclerView
        , TitleBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.mLoadingLayout = loadingLayout;
        this.mRecycleview = recyclerView;
        this.mTitle = includedLayout;
        this.mboundView0 = includedLayout;
        // Registered after assignment so the title's rebind requests go through this binding.
        setContainedBinding(this.includedLayout);
    }
}
