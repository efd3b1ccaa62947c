/*
 * Exposes six views of the person_center_halfdown layout as final public fields. It offers the
 * same inflate and bind entry points as the other bindings, each defaulting to DataBindingUtil's
 * default component. A subclass looks the views up by id and passes them to the protected
 * constructor, which only stores them. Several fields are named differently from the constructor
 * parameters that fill them.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.MenuView;

@SuppressWarnings("unchecked")
public abstract class PersonCenterHalfdownBinding extends ViewDataBinding {
    /**
     * Holds the MenuView passed as menu, which the subclass takes from R.id.menu.
     */
    @NonNull
    public final MenuView loginButton;
    @NonNull
    public final TextView myMoney;
    /**
     * Holds the LinearLayout passed as orderLayout, which the subclass takes from
     * R.id.order_layout.
     */
    @NonNull
    public final LinearLayout moneyLayout;
    @NonNull
    public final TextView pendingMoney;
    @NonNull
    public final TextView totalMoney;
    /**
     * Holds the TextView passed as waitMoney, taken from R.id.wait_money.
     */
    @NonNull
    public final TextView waitReceiveMoney;

    /**
     * Callers must keep the parameter order menu, myMoney, orderLayout, pendingMoney, totalMoney,
     * waitMoney. The four text views share one type, so swapping two would still compile but fill
     * the wrong fields.
     */
    protected PersonCenterHalfdownBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , MenuView menu
            , TextView myMoney
            , LinearLayout orderLayout
            , TextView pendingMoney
            , TextView totalMoney
            , TextView waitMoney
            ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = menu;
        this.myMoney = myMoney;
        this.moneyLayout = orderLayout;
        this.pendingMoney = pendingMoney;
        this.totalMoney = totalMoney;
        this.waitReceiveMoney = waitMoney;
    }
    /**
     * Inflates into root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static PersonCenterHalfdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonCenterHalfdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonCenterHalfdownBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.person_center_halfdown, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root must be added to a
     * container by the caller.
     */
    @Nullable
    public static PersonCenterHalfdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonCenterHalfdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonCenterHalfdownBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.person_center_halfdown, null, false, bindingComponent);
    }
    @NonNull
    public static PersonCenterHalfdownBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding found or made for view; the view must come from person_center_halfdown for
     * the cast to succeed.
     */
    @NonNull
    public static PersonCenterHalfdownBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonCenterHalfdownBinding)bind(bindingComponent, view, R.layout.person_center_halfdown);
    }
}
