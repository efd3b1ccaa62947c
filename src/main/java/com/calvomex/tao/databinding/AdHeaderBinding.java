/*
 * Holds direct references to the four views of the ad_header layout: an outer container, a
 * horizontal scroll view and two row layouts. Its static factories either inflate a new tree from
 * R.layout.ad_header or wrap a tree that already exists. The shorter overloads fill in the default
 * DataBindingComponent and delegate to the longer ones. The concrete subclass finds the views and
 * passes them in through the protected constructor.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public abstract class AdHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout topContainer1;
    @NonNull
    public final LinearLayout topContainer2;
    @NonNull
    public final HorizontalScrollView topScrollView;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The view references
     * are final, so they stay fixed for the life of the binding.
     */
    protected AdHeaderBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, LinearLayout container, LinearLayout topContainer1, LinearLayout topContainer2, HorizontalScrollView topScrollView) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.topContainer1 = topContainer1;
        this.topContainer2 = topContainer2;
        this.topScrollView = topScrollView;
    }

    @NonNull
    public static AdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The parent lets the root take its layout params, and attachToParent decides whether the
        // root is also added as a child of it.
        return DataBindingUtil.inflate(inflater, R.layout.ad_header, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static AdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the returned tree is detached, and the root's
        // layout params are not resolved against any container.
        return DataBindingUtil.inflate(inflater, R.layout.ad_header, null, false, bindingComponent);
    }

    @NonNull
    public static AdHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from
        // R.layout.ad_header.
        return (AdHeaderBinding) bind(bindingComponent, view, R.layout.ad_header);
    }
}
