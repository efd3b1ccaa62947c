/*
 * Exposes the two container views of item_brand_header. Each is stored once from the matching
 * constructor argument. There is no nested binding, so nothing is registered as contained.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of item_brand_header: the title row and the strip of header products.
 */
public abstract class BrandHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final LinearLayout container;

    /**
     * Arguments must arrive in this order: the RelativeLayout first, then the LinearLayout.
     */
    protected BrandHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout textLayout
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLayout = textLayout;
        this.container = container;
    }
}
