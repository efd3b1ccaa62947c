/*
 * Abstract view binding for the activity_partner_account layout, exposing its text views, arrow
 * images, RelativeLayouts and the included title bar binding as final fields. The concrete
 * subclass supplies them through the protected constructor in parameter order. Every static
 * factory resolves R.layout.activity_partner_account through DataBindingUtil or
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.calvomex.tao.databinding;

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

public abstract class PartnerAccountBinding extends ViewDataBinding {
  /**
   * Bound to the view with id apprentice.
   */
  @NonNull
  public final RelativeLayout apprenticeLayout;

  /**
   * iconArrow is id icon_arrow and iconArrowPartner is id icon_arrow_partner.
   */
  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconArrowPartner;

  @NonNull
  public final TextView monthExpIncome;

  @NonNull
  public final TextView monthExpIncomeText;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final TextView monthIncomeText;

  /**
   * TextView with id orderCount, distinct from the RelativeLayout orderCountLayout with id
   * order_count_layout.
   */
  @NonNull
  public final TextView orderCount;

  @NonNull
  public final RelativeLayout orderCountLayout;

  @NonNull
  public final TextView orderCountText;

  /**
   * Bound to id partnerOrders.
   */
  @NonNull
  public final RelativeLayout partnerOrdersLayout;

  @NonNull
  public final TextView remainMoney;

  @NonNull
  public final TextView teamCount;

  @NonNull
  public final RelativeLayout teamCountLayout;

  @NonNull
  public final TextView teamOrderCount;

  @NonNull
  public final TextView teamTotalIncome;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final TextView todayIncomeText;

  @NonNull
  public final TextView totalIncome;

  /**
   * Bound to id withDraw.
   */
  @NonNull
  public final RelativeLayout withDrawLayout;

  /**
   * PartnerAccountBindingImpl passes its bindings array in exactly this order; the parameter list
   * is not in index order, so a change here needs the matching change in its super call.
   */
  protected PartnerAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout apprenticeLayout, ImageView iconArrow,
      ImageView iconArrowPartner, TextView monthExpIncome, TextView monthExpIncomeText,
      TextView monthIncome, TextView monthIncomeText, TextView orderCount,
      RelativeLayout orderCountLayout, TextView orderCountText, RelativeLayout partnerOrdersLayout,
      TextView remainMoney, TextView teamCount, RelativeLayout teamCountLayout,
      TextView teamOrderCount, TextView teamTotalIncome, TextView tips, TitleBinding titleBar,
      TextView todayIncome, TextView todayIncomeText, TextView totalIncome,
      RelativeLayout withDrawLayout) {
    super(bindingComponent, root, localFieldCount);
    this.apprenticeLayout = apprenticeLayout;
    this.iconArrow = iconArrow;
    this.iconArrowPartner = iconArrowPartner;
    this.monthExpIncome = monthExpIncome;
    this.monthExpIncomeText = monthExpIncomeText;
    this.monthIncome = monthIncome;
    this.monthIncomeText = monthIncomeText;
    this.orderCount = orderCount;
    this.orderCountLayout = orderCountLayout;
    this.orderCountText = orderCountText;
    this.partnerOrdersLayout = partnerOrdersLayout;
    this.remainMoney = remainMoney;
    this.teamCount = teamCount;
    this.teamCountLayout = teamCountLayout;
    this.teamOrderCount = teamOrderCount;
    this.teamTotalIncome = teamTotalIncome;
    this.tips = tips;
    this.titleBar = titleBar;
    // Links titleBar to this binding as its container; only titleBar has to be assigned before
    // this call.
    setContainedBinding(this.titleBar);
    this.todayIncome = todayIncome;
    this.todayIncomeText = todayIncomeText;
    this.totalIncome = totalIncome;
    this.withDrawLayout = withDrawLayout;
  }

  @NonNull
  public static PartnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root, when present, supplies layout params; attachToRoot true also adds the inflated tree to
    // it.
    return (PartnerAccountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_partner_account, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static PartnerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns a detached tree; the caller adds binding.getRoot() to a parent.
    return (PartnerAccountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_partner_account, null, false, bindingComponent);
  }

  @NonNull
  public static PartnerAccountBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerAccountBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Requires the root view of an activity_partner_account layout.
    return (PartnerAccountBinding)bind(bindingComponent, view, R.layout.activity_partner_account);
  }
}
