/*
 * Abstract holder for the two views of R.layout.item_main_other_promotion, a LinearLayout and a
 * HorizontalScrollView, plus static factories for inflating or binding that layout.
 * PromotionContainerBinding is a subclass in which the scroll view is the root and the
 * LinearLayout sits inside it.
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

public abstract class MainOtherPromotionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * Parameter order is container first and scroll view second; PromotionContainerBinding passes
     * slot 1 and then slot 0 to match.
     */
    protected MainOtherPromotionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, HorizontalScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
    }

    @Nullable
    public static MainOtherPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
        // root to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other_promotion, null, false, bindingComponent);
    }

    @NonNull
    public static MainOtherPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other_promotion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainOtherPromotionBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set app-wide.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherPromotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup keys on item_main_other_promotion, so the view passed in must belong to that
        // layout.
        return (MainOtherPromotionBinding) bind(bindingComponent, view, R.layout.item_main_other_promotion);
    }
}
