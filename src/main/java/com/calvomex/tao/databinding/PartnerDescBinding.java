/*
 * Typed handle for the activity_partner_desc layout. It exposes one public final field per view
 * the code works with, plus the included title bar, which is held as its own TitleBinding. Callers
 * get an instance from the static inflate or bind methods, which pass this layout id to
 * DataBindingUtil. A concrete subclass fills the fields through the protected constructor, and the
 * title binding is registered there as a child so it rebinds along with this binding.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class PartnerDescBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contactLayout;

    @NonNull
    public final TextView contactDesc;

    @NonNull
    public final TextView contactDesc1;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final RelativeLayout descLayout;

    @NonNull
    public final ImageView iconWechat;

    @NonNull
    public final ImageView imageHeader;

    @NonNull
    public final ImageView imageOne;

    /**
     * This is the binding of the included title layout, not a view. Its views and its
     * pending-binding state live on that object.
     */
    @NonNull
    public final TitleBinding titleBar;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView textViewDes3;

    @NonNull
    public final TextView textViewDesc;

    @NonNull
    public final TextView textViewDesc1;

    @NonNull
    public final TextView textViewDesc2;

    @NonNull
    public final TextView textViewDesc4;

    @NonNull
    public final TextView wechatText;

    /**
     * Views arrive in a fixed parameter order, and a subclass must pass its mapped views in
     * exactly this order. Each argument is stored as given.
     */
    protected PartnerDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contactLayout
        , TextView contactDesc
        , TextView contactDesc1
        , TextView copyButton
        , RelativeLayout descLayout
        , ImageView iconWechat
        , ImageView imageHeader
        , ImageView imageOne
        , TitleBinding titleBar
        , ImageView shareButton
        , TextView textViewDes3
        , TextView textViewDesc
        , TextView textViewDesc1
        , TextView textViewDesc2
        , TextView textViewDesc4
        , TextView wechatText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactLayout = contactLayout;
        this.contactDesc = contactDesc;
        this.contactDesc1 = contactDesc1;
        this.copyButton = copyButton;
        this.descLayout = descLayout;
        this.iconWechat = iconWechat;
        this.imageHeader = imageHeader;
        this.imageOne = imageOne;
        this.titleBar = titleBar;
        // Makes the title binding a child of this one, so that its changes and rebinds are driven
        // from here. It runs after the field is assigned because it passes the field's value.
        setContainedBinding(this.titleBar);
        this.shareButton = shareButton;
        this.textViewDes3 = textViewDes3;
        this.textViewDesc = textViewDesc;
        this.textViewDesc1 = textViewDesc1;
        this.textViewDesc2 = textViewDesc2;
        this.textViewDesc4 = textViewDesc4;
        this.wechatText = wechatText;
    }

    /**
     * Uses the default component, so any binding adapters set on it apply. attachToRoot decides
     * whether the inflated root is added to root or only uses it for layout parameters.
     */
    @NonNull
    public static PartnerDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_desc, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
     * view tree itself.
     */
    @Nullable
    public static PartnerDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_desc, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_partner_desc instead of inflating a new
     * one.
     */
    @NonNull
    public static PartnerDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerDescBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind looks up or creates the binding for this layout id, and the result is cast
        // to this type.
        return (PartnerDescBinding)bind(component, view, R.layout.activity_partner_desc);
    }
}
