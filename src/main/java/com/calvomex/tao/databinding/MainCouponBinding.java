package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for item_main_coupon bindings: the three home tiles and their texts. couponContainer is the
 * women tile, footerContainer the 9k9 tile and container the brand-coupon tile.
 */
public abstract class MainCouponBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView baicai;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView brandRank;
    @NonNull
    public final RelativeLayout footerContainer;
    @NonNull
    public final TextView supper;
    @NonNull
    public final TextView textWomen;
    @NonNull
    public final TextView textWomenDesc;
    @NonNull
    public final RelativeLayout couponContainer;

    /**
     * The argument order is the one BrandLayoutBinding passes: baicai, brand_layout, brand_rank,
     * layout_9k9, supper, text_women, text_women_desc, women.
     */
    protected MainCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView baicai
        , RelativeLayout brandLayout
        , TextView brandRank
        , RelativeLayout layout9k9
        , TextView supper
        , TextView textWomen
        , TextView textWomenDesc
        , RelativeLayout women
    ) {
        super(bindingComponent, root, localFieldCount);
        this.baicai = baicai;
        this.container = brandLayout;
        this.brandRank = brandRank;
        this.footerContainer = layout9k9;
        this.supper = supper;
        this.textWomen = textWomen;
        this.textWomenDesc = textWomenDesc;
        this.couponContainer = women;
    }
}
