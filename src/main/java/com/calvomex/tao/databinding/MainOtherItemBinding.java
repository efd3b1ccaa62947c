/*
 * Abstract holder for the one RoundedImageView of R.layout.item_main_other_item, with factories
 * that inflate that layout or bind a view already inflated from it. Each short overload fills in
 * the default component and defers to the full one. RoundedImageBinding is a subclass whose root
 * is that image view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvomex.tao.R;

public abstract class MainOtherItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView roundedImage;

    /**
     * roundedImage is fixed at construction; the field is public and final, so callers reach the
     * view directly without findViewById.
     */
    protected MainOtherItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RoundedImageView roundedImage) {
        super(bindingComponent, root, localFieldCount);
        this.roundedImage = roundedImage;
    }

    @Nullable
    public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other_item, null, false, bindingComponent);
    }

    @NonNull
    public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainOtherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolution is keyed on the item_main_other_item id, and the cast expects that id to
        // yield a MainOtherItemBinding subclass.
        return (MainOtherItemBinding) bind(bindingComponent, view, R.layout.item_main_other_item);
    }
}
