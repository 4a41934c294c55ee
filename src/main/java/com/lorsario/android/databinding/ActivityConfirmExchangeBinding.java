/*
 * Holds typed references to the activity_confirm_exchange layout: an included toolbar binding, a
 * remarks EditText, a TwinklingRefreshLayout, address and product rows, and a confirm text. It
 * also has one bindable variable, the ConfirmExchangeActivity. setActivity is abstract and left to
 * a concrete subclass, while getActivity only returns the stored field. All static inflate and
 * bind overloads resolve through the ViewDataBinding helpers with this layout id, substituting the
 * default component when none is given.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ConfirmExchangeActivity;

public abstract class ActivityConfirmExchangeBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar rather than a view, and the way to reach the toolbar's own
   * views.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llExchangeKnow;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * Null until setActivity is called, so getActivity can return null.
   */
  @Bindable
  protected ConfirmExchangeActivity mActivity;

  /**
   * Takes fifteen references, the toolbar binding and fourteen views, in a fixed order. Several
   * share a type, so a subclass that swapped two of them would still compile but bind the wrong
   * views.
   */
  protected ActivityConfirmExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, EditText etRemarks, ImageView ivProduct,
      LinearLayout llAddAddress, LinearLayout llAddress, LinearLayout llExchangeKnow,
      LinearLayout llSendType, TwinklingRefreshLayout tlrl, TextView tvAddress, TextView tvConfirm,
      TextView tvGiveType, TextView tvName, TextView tvPhone, TextView tvPrice,
      TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etRemarks = etRemarks;
    this.ivProduct = ivProduct;
    this.llAddAddress = llAddAddress;
    this.llAddress = llAddress;
    this.llExchangeKnow = llExchangeKnow;
    this.llSendType = llSendType;
    this.tlrl = tlrl;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvGiveType = tvGiveType;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  /**
   * Left abstract, so the activity can only be set through a concrete subclass.
   */
  public abstract void setActivity(@Nullable ConfirmExchangeActivity Activity);

  @Nullable
  public ConfirmExchangeActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent only lends layout params.
   */
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmExchangeBinding>inflateInternal(inflater, R.layout.activity_confirm_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false through the component overload below.
   */
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmExchangeBinding>inflateInternal(inflater, R.layout.activity_confirm_exchange, null, false, component);
  }

  /**
   * For a view already inflated from activity_confirm_exchange, because the overload below casts
   * the result to this type.
   */
  public static ActivityConfirmExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmExchangeBinding)bind(component, view, R.layout.activity_confirm_exchange);
  }
}
