/*
 * Exposes the brand row's views as final fields; ItemMainBrandBindingImpl sets root to the
 * layout's own root view, so root and getRoot() refer to one view.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_main_brand: the row root, the countdown text and the product strip.
 */
public abstract class MainBrandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView updateTime;
    @NonNull
    public final LinearLayout tenContainer;

    protected MainBrandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , TextView updateTime
        , LinearLayout tenContainer
    ) {
        // The fields are assigned after super returns, so they are still null while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.updateTime = updateTime;
        this.tenContainer = tenContainer;
    }
}
