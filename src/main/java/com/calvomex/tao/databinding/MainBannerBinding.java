/*
 * Exposes the banner item's three views as final fields, filled once by the constructor;
 * ItemMainBannerBindingImpl passes them in parameter order from its slots 1 to 3, with a field
 * count of 0.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.widget.BannerLayout;

/**
 * Views of item_main_banner: the banner and the notice line with its icon.
 */
public abstract class MainBannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout banner;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView notice;

    protected MainBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BannerLayout banner
        , ImageView icon
        , TextView notice
    ) {
        // The field count is passed through to ViewDataBinding, which sizes its observed-field
        // tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.icon = icon;
        this.notice = notice;
    }
}
