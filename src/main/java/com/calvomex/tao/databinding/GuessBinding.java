/*
 * Exposes fifteen view references of item_guess, one field per view. Each field is stored once
 * from the constructor argument of the same name. There is no nested binding, so nothing is
 * registered as contained.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_guess: three product cells, each with its container, image, title, price and coupon text.
 */
public abstract class GuessBinding extends ViewDataBinding {
    /**
     * A LinearLayout container, unlike priceText, which is the TextView holding the value.
     */
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout tagLayout;
    /**
     * An ImageView separate from photo and cover; there are three image views in all.
     */
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView shipText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView salesText;

    /**
     * Arguments must follow this exact order. Most of the parameters are TextViews, so swapping
     * two of them still compiles and binds the wrong text.
     */
    protected GuessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout priceLayout
        , ImageView photo
        , TextView discountText
        , TextView oldPriceText
        , TextView nameText
        , LinearLayout tagLayout
        , ImageView badge
        , TextView shipText
        , TextView tagText
        , TextView priceText
        , LinearLayout footerLayout
        , ImageView cover
        , TextView commentText
        , TextView stockText
        , TextView salesText
    ) {
        // The base constructor runs before any field is stored, so the views are assigned only
        // after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLayout = priceLayout;
        this.photo = photo;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.nameText = nameText;
        this.tagLayout = tagLayout;
        this.badge = badge;
        this.shipText = shipText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.cover = cover;
        this.commentText = commentText;
        this.stockText = stockText;
        this.salesText = salesText;
    }
}
