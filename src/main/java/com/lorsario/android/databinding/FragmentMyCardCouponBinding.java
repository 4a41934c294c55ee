/*
 * Exposes the views of the fragment_my_card_coupon layout as typed final fields and carries one
 * bindable variable, a MyCardCouponFragment. Callers get an instance through the static inflate or
 * bind methods. All of them end in ViewDataBinding with the same layout id, so the object returned
 * is a concrete subclass that implements setActivity. The constructor fills the view fields once
 * and they never change afterwards; only mActivity changes, through setActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.kotlin.my.MyCardCouponFragment;

public abstract class FragmentMyCardCouponBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setActivity stores a fragment, and getActivity returns whatever
   * was last stored here.
   */
  @Bindable
  protected MyCardCouponFragment mActivity;

  @NonNull
  public final LinearLayout flEmpty;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llReceiveRedMoney;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistory;

  /**
   * Subclasses pass the views already found in the inflated layout. The arguments must stay in
   * this order, because flEmpty and llReceiveRedMoney are both LinearLayout and tvEmpty and
   * tvHistory are both TextView, so a swapped pair still compiles but wires the wrong views.
   */
  protected FragmentMyCardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flEmpty, ImageView ivRight, LinearLayout llReceiveRedMoney,
      RecyclerView rlv, SmartRefreshLayout smartRefreshLayout, TextView tvEmpty,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.ivRight = ivRight;
    this.llReceiveRedMoney = llReceiveRedMoney;
    this.rlv = rlv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvHistory = tvHistory;
  }

  /**
   * Abstract here, so the concrete binding decides how storing the fragment interacts with its
   * pending bindings.
   */
  public abstract void setActivity(@Nullable MyCardCouponFragment activity);

  @Nullable
  public MyCardCouponFragment getActivity() {
    return mActivity;
  }

  /**
   * Supplies the global default component, so callers with no custom component go through the same
   * path as the deprecated overload below.
   */
  @NonNull
  public static FragmentMyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardCouponBinding>inflateInternal(inflater, R.layout.fragment_my_card_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardCouponBinding>inflateInternal(inflater, R.layout.fragment_my_card_coupon, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_my_card_coupon instead of inflating a new
   * one.
   */
  public static FragmentMyCardCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCardCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCardCouponBinding)bind(component, view, R.layout.fragment_my_card_coupon);
  }
}
