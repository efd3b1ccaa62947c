/*
 * Declares the topic screen's loading view, list and included title binding, each under two public
 * names that refer to the same object. TopicBindingImpl finds these views and passes them to the
 * protected constructor. The constructor stores each one under both names and registers the title
 * as a contained binding. The static inflate and bind methods go through DataBindingUtil with the
 * activity_topic layout.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class TopicBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout loadView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBinding titleBar;
    // Other names the activities use for the same views.
    public final LoadingLayout mLoadingLayout;
    public final RecyclerView mRecycleview;
    public final TitleBinding mTitle;
    /**
     * The parameters arrive as loading view, list and title, matching slots 3, 2 and 1 in
     * TopicBindingImpl.
     */
    protected TopicBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LoadingLayout mLoadingLayout, RecyclerView mRecycleview, TitleBinding mTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each chained assignment makes both names refer to one object; for example, loadView and
        // mLoadingLayout share the same LoadingLayout.
        this.loadView = this.mLoadingLayout = mLoadingLayout;
        this.recyclerView = this.mRecycleview = mRecycleview;
        this.titleBar = this.mTitle = mTitle;
        // Registered only after mTitle is set, so the title binding is attached to this one as its
        // container.
        setContainedBinding(this.mTitle);
    }
    @Nullable
    public static TopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_topic with no parent and without attaching, so the caller adds the
        // root itself.
        return android.databinding.DataBindingUtil.<TopicBinding>inflate(inflater, R.layout.activity_topic, null, false, bindingComponent);
    }
    @NonNull
    public static TopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TopicBinding>inflate(inflater, R.layout.activity_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_topic, since the result is cast to this type.
        return (TopicBinding)bind(bindingComponent, view, R.layout.activity_topic);
    }
}
