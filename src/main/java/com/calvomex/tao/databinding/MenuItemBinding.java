/*
 * Gives typed access to the three id-bearing views of the item_menu layout, one ImageView and two
 * TextViews. It also offers factories that inflate item_menu or wrap an existing root. Overloads
 * without a DataBindingComponent fill in DataBindingUtil's default component and forward to the
 * fuller forms.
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

import com.calvomex.tao.R;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView catIcon;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView topText;

    /**
     * Fields are final and set only here. The subclass passes catIcon, text and topText in this
     * order, all already found in the layout.
     */
    protected MenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView catIcon
        , android.widget.TextView text
        , android.widget.TextView topText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catIcon = catIcon;
        this.text = text;
        this.topText = topText;
    }
    /**
     * Inflates unattached and with no parent, using the default component.
     */
    @Nullable
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_menu, null, false, bindingComponent);
    }
    /**
     * All inflate paths end in DataBindingUtil.inflate with item_menu. When attachToRoot is true,
     * the new view is added under root.
     */
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_menu
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be an item_menu root. The cast assumes the binding found for that layout is a
     * MenuItemBinding.
     */
    @NonNull
    public static MenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MenuItemBinding) bind(bindingComponent, view, R.layout.item_menu);
    }
}
