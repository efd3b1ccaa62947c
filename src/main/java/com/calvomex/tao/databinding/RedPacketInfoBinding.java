/*
 * Typed handle for the activity_red_packet_info layout, whose only exposed part is the included
 * title bar, held as a TitleBinding. The static inflate and bind methods pass this layout id to
 * DataBindingUtil. The subclass supplies the title binding through the protected constructor,
 * which registers it as a child.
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

public abstract class RedPacketInfoBinding extends ViewDataBinding {

    @NonNull
    public final TitleBinding titleBar;

    protected RedPacketInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title binding as a child, so its changes reach this binding and its
        // rebinds run from here.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static RedPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static RedPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_red_packet_info, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and does not attach, so placing getRoot() in a view tree is left to the
     * caller.
     */
    @Nullable
    public static RedPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_red_packet_info, null, false, component);
    }

    @NonNull
    public static RedPacketInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_red_packet_info, and casts the base bind result to
     * this type.
     */
    @NonNull
    public static RedPacketInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RedPacketInfoBinding)bind(component, view, R.layout.activity_red_packet_info);
    }
}
