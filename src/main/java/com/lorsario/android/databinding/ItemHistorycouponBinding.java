/*
 * Wraps the item_historycoupon layout, exposing its three text views as public final fields. Code
 * that fills a row inflates the layout through one of the inflate overloads, or binds an existing
 * row view with bind. The short overloads add the default binding component and delegate, so both
 * paths go through ViewDataBinding with R.layout.item_historycoupon.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public abstract class ItemHistorycouponBinding extends ViewDataBinding {
  public final TextView tvDes;

  public final TextView tvPrice;

  public final TextView tvTime;

  /**
   * Each text view is stored once and never replaced, so callers can keep the binding instead of
   * searching the view tree again.
   */
  protected ItemHistorycouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Usual row use passes the list's parent with attachToRoot false, so the parent's layout params
   * apply but the adapter still owns adding the view.
   */
  public static ItemHistorycouponBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorycouponBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHistorycouponBinding>inflateInternal(inflater, R.layout.item_historycoupon, root, attachToRoot, component);
  }

  public static ItemHistorycouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorycouponBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHistorycouponBinding>inflateInternal(inflater, R.layout.item_historycoupon, null, false, component);
  }

  public static ItemHistorycouponBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is tied to R.layout.item_historycoupon.
   */
  @Deprecated
  public static ItemHistorycouponBinding bind(View view, Object component) {
    return (ItemHistorycouponBinding)bind(component, view, R.layout.item_historycoupon);
  }
}
