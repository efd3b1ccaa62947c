/*
 * Exposes the ImageView and two TextViews of item_main_trend_header_item as typed fields. It also
 * offers factories that inflate that layout or bind an existing root. MainTrendBinding holds three
 * of these as included rows, so an instance may be linked to a parent binding rather than used
 * alone.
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

import com.calvomex.tao.R;

public abstract class TrendHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView wordText;

    /**
     * Parameter names differ from the field names: imageView goes to image, trendDesc to descText
     * and trendText to wordText. The subclass passes them in that order.
     */
    protected TrendHeaderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView trendDesc
        , android.widget.TextView trendText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = imageView;
        this.descText = trendDesc;
        this.wordText = trendText;
    }
    /**
     * Inflates unattached and with no parent, using the default component.
     */
    @Nullable
    public static TrendHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrendHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrendHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_trend_header_item, null, false, bindingComponent);
    }
    /**
     * Every inflate path reaches DataBindingUtil.inflate with item_main_trend_header_item.
     */
    @NonNull
    public static TrendHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_trend_header_item
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrendHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be a root of item_main_trend_header_item. The cast assumes the binding found
     * for it is a TrendHeaderItemBinding.
     */
    @NonNull
    public static TrendHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TrendHeaderItemBinding) bind(bindingComponent, view, R.layout.item_main_trend_header_item);
    }
}
