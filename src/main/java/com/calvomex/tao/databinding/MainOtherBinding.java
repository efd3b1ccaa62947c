/*
 * Abstract holder for the single RecyclerView of R.layout.item_main_other, with static factories
 * that inflate that layout or bind an existing view to it. Component-less overloads substitute
 * DataBindingUtil.getDefaultComponent(). MainRecyclerBinding is a subclass whose root view is this
 * RecyclerView.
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

public abstract class MainOtherBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView comes straight from the subclass; in MainRecyclerBinding it is the layout's
     * root itself.
     */
    protected MainOtherBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public static MainOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the result is detached and its root's XML layout params are not
        // applied until the caller adds it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other, null, false, bindingComponent);
    }

    @NonNull
    public static MainOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks the binding up by layout id; the cast assumes that id resolves to a
        // MainOtherBinding subclass.
        return (MainOtherBinding) bind(bindingComponent, view, R.layout.item_main_other);
    }
}
