/*
 * Abstract holder for the RoundedImageView and TextView of
 * R.layout.item_main_other_promotion_item, with static factories that inflate or bind that layout
 * through DataBindingUtil. PromotionItemBinding is a subclass that finds both views by id under a
 * RelativeLayout root and passes them in image-then-text order.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvomex.tao.R;

public abstract class MainOtherPromotionItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView text;

    /**
     * Both views are assigned as received; the image-then-text order matches slots 1 and 2 in
     * PromotionItemBinding.
     */
    protected MainOtherPromotionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RoundedImageView image, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }

    @Nullable
    public static MainOtherPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root layout params from the XML are dropped because no parent is passed; use the
        // overload with a ViewGroup to keep them.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other_promotion_item, null, false, bindingComponent);
    }

    @NonNull
    public static MainOtherPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_other_promotion_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainOtherPromotionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOtherPromotionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding resolution goes by the layout id, so the view must be the root of an
        // item_main_other_promotion_item inflation.
        return (MainOtherPromotionItemBinding) bind(bindingComponent, view, R.layout.item_main_other_promotion_item);
    }
}
