/*
 * Exposes six views of the dialog_install layout: four text views and two dividers. The inflate
 * overloads create a new tree from R.layout.dialog_install, and bind wraps an existing one. Short
 * overloads fill in DataBindingUtil's default component before delegating. A subclass provides the
 * views through the protected constructor, and they stay in final fields.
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

public abstract class DialogInstallBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final View secondDivider;

    /**
     * The parameters alternate between types, in the order firstText, secondText, thirdText,
     * firstDivider, fourthText, secondDivider. The two dividers are plain View, so a subclass
     * passing a TextView in the wrong slot would still compile.
     */
    protected DialogInstallBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, View firstDivider, TextView fourthText, View secondDivider) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.fourthText = fourthText;
        this.secondDivider = secondDivider;
    }

    @NonNull
    public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // parent gives the root its layout params, and attachToParent decides whether the root is
        // also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_install, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller places the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_install, null, false, bindingComponent);
    }

    @NonNull
    public static DialogInstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInstallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from R.layout.dialog_install.
        return (DialogInstallBinding) bind(bindingComponent, view, R.layout.dialog_install);
    }
}
