/*
 * Gives callers typed access to the two included sub-bindings of the user-centre layout and the
 * static ways to get one. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_usercenter, and both bind overloads end in the inherited bind with the same
 * id. In each case the object returned is whatever binding the library maps to that layout, cast
 * to this type. The protected constructor is the only place the two final fields are set, and it
 * links each include to this parent as a contained binding.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final PersonCenterHalftopBinding personCenterHalfDown;
    @NonNull
    public final PersonCenterHalfdownBinding personCenterHalfTop;

    /**
     * localFieldCount is passed through unchanged, and a subclass sizes it to the observed fields
     * it handles. The PersonCenterHalfdownBinding argument comes before the
     * PersonCenterHalftopBinding one.
     */
    protected FragmentUserCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                        int localFieldCount, PersonCenterHalfdownBinding personCenterHalfTop, PersonCenterHalftopBinding personCenterHalfDown) {
        super(bindingComponent, root, localFieldCount);
        this.personCenterHalfDown = personCenterHalfDown;
        // Each include is stored and then passed to setContainedBinding before the next one is
        // handled. The plain-view bindings in this package make no such call. The callers read the
        // money views (half-down include) as personCenterHalfTop and the profile views (half-top
        // include) as personCenterHalfDown, so each field is typed after what it holds.
        setContainedBinding(this.personCenterHalfDown);
        this.personCenterHalfTop = personCenterHalfTop;
        setContainedBinding(this.personCenterHalfTop);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil and otherwise behaves
        // exactly like the four-argument overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FragmentUserCenterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_usercenter, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the view comes back detached and its root
        // layout params are not resolved against any container.
        return (FragmentUserCenterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_usercenter, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the library returns this binding type for R.layout.fragment_usercenter;
        // any other type fails with ClassCastException.
        return (FragmentUserCenterBinding) bind(bindingComponent, view, R.layout.fragment_usercenter);
    }
}
