/*
 * Holds final references to the eight id-bearing views of the item_my_card_coupon layout and
 * provides static inflate and bind factories. Factories without a component use
 * DataBindingUtil.getDefaultComponent(). All of them pass R.layout.item_my_card_coupon to the
 * ViewDataBinding base, which creates the concrete binding and calls the protected constructor
 * with the looked-up views.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemMyCardCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSurplusDay;

  @NonNull
  public final LinearLayout llWard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvRedMoneyTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvWard;

  /**
   * Stores each view handed over by the concrete subclass; that subclass must pass them in this
   * parameter order.
   */
  protected ItemMyCardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSurplusDay, LinearLayout llWard, TextView tvContent, TextView tvRedMoney,
      TextView tvRedMoneyTip, TextView tvTitle, TextView tvUse, TextView tvWard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSurplusDay = ivSurplusDay;
    this.llWard = llWard;
    this.tvContent = tvContent;
    this.tvRedMoney = tvRedMoney;
    this.tvRedMoneyTip = tvRedMoneyTip;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvWard = tvWard;
  }

  /**
   * attachToRoot true adds the row to root immediately; false lets root supply only layout
   * parameters.
   */
  @NonNull
  public static ItemMyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardCouponBinding>inflateInternal(inflater, R.layout.item_my_card_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardCouponBinding>inflateInternal(inflater, R.layout.item_my_card_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_card_coupon.
   */
  public static ItemMyCardCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCardCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build; the general result is cast back to this
    // type.
    return (ItemMyCardCouponBinding)bind(component, view, R.layout.item_my_card_coupon);
  }
}
