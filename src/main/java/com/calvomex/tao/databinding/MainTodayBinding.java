/*
 * Abstract holder for five views of R.layout.item_main_today (an ImageView, a title TextView, two
 * LinearLayouts and a HorizontalScrollView), with static factories for inflating or binding that
 * layout. Short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the full
 * ones, which pass the layout id to DataBindingUtil. The views reach the constructor from a
 * concrete subclass that locates them.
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
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class MainTodayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * Parameter order is image, top layout, title, bottom layout, scroll view. A subclass must
     * pass its cast slots in exactly this order: the two LinearLayouts share a type, so swapping
     * them would still compile.
     */
    protected MainTodayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout topLayout, TextView titleText, LinearLayout bottomLayout, HorizontalScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
    }

    @Nullable
    public static MainTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so the caller must add the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_today, null, false, bindingComponent);
    }

    @NonNull
    public static MainTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_today, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTodayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Keyed on item_main_today; the cast assumes that id resolves to a MainTodayBinding
        // subclass.
        return (MainTodayBinding) bind(bindingComponent, view, R.layout.item_main_today);
    }
}
