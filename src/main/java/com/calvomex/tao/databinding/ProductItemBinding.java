/*
 * Exposes a product card's views as final fields: the LabelImageView for the picture and five text
 * views for coupon, title, two prices and volume. ProductItemBindingImpl fills them from slots 1
 * to 6 in exactly this parameter order, so the two must change together.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.calvomex.tao.widget.LabelImageView;

/**
 * Views of product_item: the labelled product image and its texts.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final LabelImageView icon;
    @NonNull
    public final TextView coupon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView promotionPrice;
    @NonNull
    public final TextView tbPrice;
    @NonNull
    public final TextView volume;

    protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LabelImageView icon
        , TextView coupon
        , TextView title
        , TextView promotionPrice
        , TextView tbPrice
        , TextView volume
    ) {
        // Each field is set once here and never reassigned, as all are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.coupon = coupon;
        this.title = title;
        this.promotionPrice = promotionPrice;
        this.tbPrice = tbPrice;
        this.volume = volume;
    }
}
