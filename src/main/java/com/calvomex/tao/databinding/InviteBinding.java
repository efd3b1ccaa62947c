/*
 * Holds the views of the activity_invite layout, from the outer container down to two text views
 * and their layouts, plus the included title bar as a TitleBinding. Callers obtain an instance
 * only through the static inflate or bind overloads. These pass R.layout.activity_invite to the
 * data binding library, which creates the concrete subclass for that layout. That subclass locates
 * the views and calls the protected constructor. The constructor registers the title binding as
 * nested, so its updates run within this binding's passes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class InviteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final LinearLayout inviteLayout;
  @NonNull
  public final TextView rebateText;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final TextView shareRebateText;
  @NonNull
  public final TitleBinding titleBinding;

  /**
   * The subclass supplies each view already cast. _localFieldCount sizes the base class's list of
   * observed fields, and the subclass gives 1 for the title.
   */
  protected InviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, LinearLayout inviteLayout, TextView rebateText,
      LinearLayout shareLayout, TextView shareRebateText, TitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.inviteLayout = inviteLayout;
    this.rebateText = rebateText;
    this.shareLayout = shareLayout;
    this.shareRebateText = shareRebateText;
    this.titleBinding = titleBinding;
    // The nested title now reports its rebind needs to this binding rather than scheduling a pass
    // of its own.
    setContainedBinding(this.titleBinding);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no layout params from a parent apply and nothing is attached;
    // the caller must attach getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.activity_invite, null, false, bindingComponent);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_invite layout. The library resolves the binding
    // registered for that layout id, and the cast returns it as InviteBinding.
    return (InviteBinding)bind(bindingComponent, view, R.layout.activity_invite);
  }
}
