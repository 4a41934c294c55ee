/*
 * Gives typed, final references to the views of the fragment_coupon layout, and static ways to
 * obtain them by inflating that layout or by attaching to a view tree already inflated from it.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Only those twins reach ViewDataBinding, which builds the
 * concrete binding instance. It declares no binding variables, so callers use it just to reach
 * views without lookups by id.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZj;

  @NonNull
  public final View noContact;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The concrete subclass calls this with views already found in the inflated tree.
   * _localFieldCount tells the ViewDataBinding base how many observable fields it must watch for
   * changes.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llZj, View noContact, RelativeLayout rlTop, RecyclerView rlv,
      SmartRefreshLayout smartRefreshLayout, TextView tvPrice, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZj = llZj;
    this.noContact = noContact;
    this.rlTop = rlTop;
    this.rlv = rlv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPrice = tvPrice;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent, so the result is attached nowhere and gets no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding tied to fragment_coupon's layout id on this view and
    // narrows the result to this type.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
