/*
 * Typed handle for the activity_red_packet layout. It holds text views for the amount, its unit,
 * the company, the tips and several actions, plus a loading overlay and the included title bar.
 * The static inflate and bind methods pass this layout id to DataBindingUtil. The concrete
 * subclass fills the fields through the protected constructor, which registers the title as a
 * nested child binding.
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

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class RedPacketBinding extends ViewDataBinding {

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView company;

    /**
     * Typed as the app's LoadingLayout widget, so the view at this position must be that class or
     * the subclass's cast fails.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TextView moneyUnit;

    @NonNull
    public final TextView open;

    @NonNull
    public final TextView openAlipay;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TitleBinding titleBar;

    /**
     * This parameter order fixes the order in which the subclass must pass its views. If one side
     * is reordered without the other, views end up in the wrong fields, or the cast for
     * loadingLayout fails.
     */
    protected RedPacketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , TextView company
        , LoadingLayout loadingLayout
        , TextView moneyUnit
        , TextView open
        , TextView openAlipay
        , TextView share
        , TextView tips
        , TitleBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.company = company;
        this.loadingLayout = loadingLayout;
        this.moneyUnit = moneyUnit;
        this.open = open;
        this.openAlipay = openAlipay;
        this.share = share;
        this.tips = tips;
        this.titleBar = titleBar;
        // Makes the title binding a child of this one, so its changes and rebinds are driven from
        // here.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When called with the default component, any adapters set there are used. attachToRoot
     * controls whether the inflated view is added to root.
     */
    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_red_packet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds getRoot() to a view tree.
     */
    @Nullable
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_red_packet, null, false, component);
    }

    @NonNull
    public static RedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_red_packet, and casts the base bind result to
     * this type.
     */
    @NonNull
    public static RedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RedPacketBinding)bind(component, view, R.layout.activity_red_packet);
    }
}
