/*
 * Gives callers direct access to the ad image; ItemMainAdBindingImpl supplies the layout root
 * itself as image and 0 as the observed field count.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Views of item_main_ad, whose root is the ad image.
 */
public abstract class MainAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected MainAdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
