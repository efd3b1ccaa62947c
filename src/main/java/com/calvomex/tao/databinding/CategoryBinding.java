/*
 * Exposes the two views of item_category, an ImageView and a TextView. Each is stored once from
 * the constructor argument of the same name.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of item_category: the category icon and its name.
 */
public abstract class CategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView catIcon;
    @NonNull
    public final TextView catText;

    /**
     * The icon comes first and the text second. A subclass that passes them the other way round
     * gets a compile error because the types differ.
     */
    protected CategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView catIcon
        , TextView catText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catIcon = catIcon;
        this.catText = catText;
    }
}
