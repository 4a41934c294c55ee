/*
 * Declares the typed view holder for the activity_for_awarding_shop layout. It exposes the
 * layout's views as final fields and holds the ForAwardingShopActivity variable that click
 * handling is bound to. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass that the
 * data binding runtime maps to this layout therefore does the view lookup and wiring. Callers get
 * an instance from these factories, then call setActivity to attach the click target.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ForAwardingShopActivity;

public abstract class ActivityForAwardingShopBinding extends ViewDataBinding {
  /**
   * Read by getActivity; the subclass's setActivity writes it and schedules a rebind.
   */
  @Bindable
  protected ForAwardingShopActivity mActivity;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; it keeps its own
   * variables and pending-binding state.
   */
  public final LayoutToolbarBinding bar;

  public final EditText etPhone;

  public final RelativeLayout rlPhone;

  public final TwinklingRefreshLayout tlrl;

  public final TextView tvConfirm;

  public final TextView tvDes;

  public final TextView tvTitle;

  public final View viewPhone;

  /**
   * Called only through a subclass, with views already located in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityForAwardingShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, EditText etPhone, RelativeLayout rlPhone,
      TwinklingRefreshLayout tlrl, TextView tvConfirm, TextView tvDes, TextView tvTitle,
      View viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etPhone = etPhone;
    this.rlPhone = rlPhone;
    this.tlrl = tlrl;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewPhone = viewPhone;
  }

  public abstract void setActivity(@Nullable ForAwardingShopActivity activity);

  @Nullable
  public ForAwardingShopActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes the default DataBindingComponent, so binding adapters registered through
   * DataBindingUtil apply.
   */
  @NonNull
  public static ActivityForAwardingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component replaces the default DataBindingComponent; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityForAwardingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForAwardingShopBinding>inflateInternal(inflater, R.layout.activity_for_awarding_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForAwardingShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForAwardingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForAwardingShopBinding>inflateInternal(inflater, R.layout.activity_for_awarding_shop, null, false, component);
  }

  /**
   * Binds an already inflated activity_for_awarding_shop view tree using the default component.
   */
  @NonNull
  public static ActivityForAwardingShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForAwardingShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityForAwardingShopBinding)bind(component, view, R.layout.activity_for_awarding_shop);
  }
}
