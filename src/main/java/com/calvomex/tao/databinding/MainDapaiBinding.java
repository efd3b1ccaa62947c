/*
 * Abstract holder for the three views of R.layout.item_main_dapai, plus static factories that
 * inflate or bind that layout. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses such as JinkouBinding locate the
 * views and pass them to the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public abstract class MainDapaiBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * localFieldCount sizes the library's table of observed fields; the subclasses shown pass 0.
     */
    protected MainDapaiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView imageView, HorizontalScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
    }

    @Nullable
    public static MainDapaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDapaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the view is inflated without parent
        // layout params and left detached for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_dapai, null, false, bindingComponent);
    }

    @NonNull
    public static MainDapaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDapaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_dapai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainDapaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDapaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks the binding up by the item_main_dapai layout id rather than by the view alone, so
        // the view must come from that layout.
        return (MainDapaiBinding) bind(bindingComponent, view, R.layout.item_main_dapai);
    }
}
