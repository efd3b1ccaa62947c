package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;

/**
 * Base for the user centre layout, which holds two included bindings rather than plain views. The
 * static helpers inflate or bind R.layout.fragment_usercenter and cast the result to this type.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final PersonCenterHalfdownBinding personCenterHalfDown;
    @NonNull
    public final PersonCenterHalftopBinding personCenterHalfTop;

    protected FragmentUserCenterBinding(android.databinding.l bindingComponent, View root,
                                        int localFieldCount, PersonCenterHalfdownBinding personCenterHalfDown, PersonCenterHalftopBinding personCenterHalfTop) {
        super(bindingComponent, root, localFieldCount);
        this.personCenterHalfDown = personCenterHalfDown;
        // Each include is stored and then passed to b before the next one is handled. The
        // plain-view bindings in this package make no such call.
        b(this.personCenterHalfDown);
        this.personCenterHalfTop = personCenterHalfTop;
        b(this.personCenterHalfTop);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.m.a());
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.l bindingComponent) {
        return (FragmentUserCenterBinding) android.databinding.m.a(inflater, R.layout.fragment_usercenter, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.m.a());
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.l bindingComponent) {
        // This overload always passes a null parent and attachToRoot false.
        return (FragmentUserCenterBinding) android.databinding.m.a(inflater, R.layout.fragment_usercenter, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.m.a());
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable android.databinding.l bindingComponent) {
        // Binds an already inflated view, using the same layout id as the inflate overloads.
        return (FragmentUserCenterBinding) a(bindingComponent, view, R.layout.fragment_usercenter);
    }
}
