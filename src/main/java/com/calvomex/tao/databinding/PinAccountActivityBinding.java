/*
 * Exposes the views of pin_account_activity and the binding of an included title layout as final
 * fields. The protected constructor stores eleven views and registers the title binding as a child
 * of this one. The static inflate and bind methods resolve the layout with DataBindingUtil, using
 * the default component when none is given. The title field is a binding, not a view, so its own
 * views are reached through it.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

@SuppressWarnings("unchecked")
public abstract class PinAccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout avaliableLayout;
    @NonNull
    public final TextView avaliableMoney;
    @NonNull
    public final TextView avaliableText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView monthIncome;
    @NonNull
    public final TextView monthIncomeText;
    @NonNull
    public final RelativeLayout orders;
    @NonNull
    public final TextView tips;
    /**
     * Binding of the included title layout; the subclass takes it from slot 1 of its bindings
     * array.
     */
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final TextView todayIncome;
    @NonNull
    public final TextView todayIncomeText;
    @NonNull
    public final TextView withDraw;

    /**
     * Twelve parameters follow, and most are TextViews. Subclasses must pass them in this exact
     * order, since a swap of two text views still compiles but fills the wrong fields.
     */
    protected PinAccountActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout avaliableLayout
            , TextView avaliableMoney
            , TextView avaliableText
            , View divider
            , TextView monthIncome
            , TextView monthIncomeText
            , RelativeLayout orders
            , TextView tips
            , TitleBinding activityTitle
            , TextView todayIncome
            , TextView todayIncomeText
            , TextView withDraw
            ) {
        super(bindingComponent, root, localFieldCount);
        this.avaliableLayout = avaliableLayout;
        this.avaliableMoney = avaliableMoney;
        this.avaliableText = avaliableText;
        this.divider = divider;
        this.monthIncome = monthIncome;
        this.monthIncomeText = monthIncomeText;
        this.orders = orders;
        this.tips = tips;
        this.activityTitle = activityTitle;
        // Registers this binding as the parent of the title binding, so rebind requests from the
        // title go through this one. It runs right after the field is set because it needs the
        // stored reference.
        setContainedBinding(this.activityTitle);
        this.todayIncome = todayIncome;
        this.todayIncomeText = todayIncomeText;
        this.withDraw = withDraw;
    }
    /**
     * Inflates into root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static PinAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinAccountActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.pin_account_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * container.
     */
    @Nullable
    public static PinAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinAccountActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.pin_account_activity, null, false, bindingComponent);
    }
    /**
     * Uses the default component to bind an existing view, which must come from
     * pin_account_activity for the cast to hold.
     */
    @NonNull
    public static PinAccountActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinAccountActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PinAccountActivityBinding)bind(bindingComponent, view, R.layout.pin_account_activity);
    }
}
