/*
 * Exposes the name text and rounded profile image of person_center_halftop as final fields. Static
 * entry points inflate the layout or attach to a view already inflated from it. Overloads without
 * a binding component pass DataBindingUtil's default component to their fuller siblings, and each
 * result is cast to this type.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvomex.tao.R;

@SuppressWarnings("unchecked")
public abstract class PersonCenterHalftopBinding extends ViewDataBinding {
    @NonNull
    public final TextView userName;
    @NonNull
    public final RoundedImageView userProfile;

    /**
     * Stores both views once; a subclass resolves them by id and must pass the name text before
     * the profile image.
     */
    protected PersonCenterHalftopBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView userName
            , RoundedImageView userProfile
            ) {
        super(bindingComponent, root, localFieldCount);
        this.userName = userName;
        this.userProfile = userProfile;
    }
    /**
     * Inflates into root, adding to it only when attachToRoot is true.
     */
    @NonNull
    public static PersonCenterHalftopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonCenterHalftopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonCenterHalftopBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.person_center_halftop, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @Nullable
    public static PersonCenterHalftopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonCenterHalftopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonCenterHalftopBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.person_center_halftop, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from person_center_halftop rather than inflating a new one.
     */
    @NonNull
    public static PersonCenterHalftopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonCenterHalftopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonCenterHalftopBinding)bind(bindingComponent, view, R.layout.person_center_halftop);
    }
}
