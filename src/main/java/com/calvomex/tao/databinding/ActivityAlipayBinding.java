/*
 * Typed handle for the activity_alipay layout. The abstract class holds final references to four
 * views and to the binding of an included title layout. Its static factories either inflate that
 * layout or attach to a view already inflated from it. Each overload without a
 * DataBindingComponent fills in DataBindingUtil's default component, and each inflate without a
 * parent passes null with attachToRoot false. Every path therefore ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.activity_alipay, and a subclass supplies the view
 * instances through the constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class ActivityAlipayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TitleBinding titleBar;

    /**
     * Subclasses pass the views they found in the layout; the fields are final, so they are set
     * once here and never replaced.
     */
    protected ActivityAlipayBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView tipText, LoadingLayout loadingLayout, EditText accountInput,
            TextView confirmText, TitleBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.loadingLayout = loadingLayout;
        this.accountInput = accountInput;
        this.confirmText = confirmText;
        this.titleBar = titleBar;
        // Registers the included title binding as a child, so flushing this binding's pending work
        // also flushes titleBar's; it must run after titleBar is assigned.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root, if given,
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_alipay, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_alipay, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from activity_alipay; the result of the base bind is cast
        // to this type.
        return (ActivityAlipayBinding)bind(bindingComponent, view, R.layout.activity_alipay);
    }
}
