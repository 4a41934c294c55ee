/*
 * Binds item_day_sign: an ImageView ivBg, the TextViews tvDay and tvMoney, and two plain Views,
 * viewLeft and viewRight. Those two are typed only as View, so code using them gets View methods
 * without a cast. The class holds no data and binds nothing itself; callers write to the fields
 * after inflating or binding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemDaySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Stores the five views it is passed; each must already belong to the tree under _root, since
   * the fields are final and never looked up again.
   */
  protected ItemDaySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvDay, TextView tvMoney, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_day_sign and, when attachToRoot is true, adds the result to root before
    // returning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_day_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add getRoot() to a parent before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_day_sign, null, false, component);
  }

  public static ItemDaySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaySignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on it coming from item_day_sign.
    return (ItemDaySignBinding)bind(component, view, R.layout.item_day_sign);
  }
}
