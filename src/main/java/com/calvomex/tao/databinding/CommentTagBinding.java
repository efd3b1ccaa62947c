/*
 * Wraps the comment_tag_layout layout, exposing its one view, the TextView tagText. The inflate
 * overloads build a new tree from R.layout.comment_tag_layout, with or without a parent, while
 * bind wraps an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class CommentTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tagText;

    /**
     * The subclass passes the TextView here, and it is kept in a final field.
     */
    protected CommentTagBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TextView tagText) {
        super(bindingComponent, view, localFieldCount);
        this.tagText = tagText;
    }

    @NonNull
    public static CommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // attachToParent controls whether the new root is added to parent or only sized against
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.comment_tag_layout, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static CommentTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.comment_tag_layout, null, false, bindingComponent);
    }

    @NonNull
    public static CommentTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.comment_tag_layout for the cast to
        // succeed.
        return (CommentTagBinding) bind(bindingComponent, view, R.layout.comment_tag_layout);
    }
}
