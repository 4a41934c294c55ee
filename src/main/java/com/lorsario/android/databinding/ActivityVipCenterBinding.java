/*
 * Declares typed handles for the views of the VIP center layout, plus static entry points that
 * inflate that layout or bind an existing view tree to it. The handles include three nested
 * bindings for the header, center and footer sections. The constructor only stores what it
 * receives; the concrete subclass supplies it from its view map. The activity variable lives in
 * mActivity, is read through getActivity and is set only through the abstract setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.vip.VipCenterActivity;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constantBtn;

  @NonNull
  public final ImageView ivActFloat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvActTip;

  @NonNull
  public final TextView tvMoneyCompany;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final TextView tvSumit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipMoneyMouth;

  @NonNull
  public final TextView tvVipOriginalMoney;

  @NonNull
  public final TextView tvVipSpendMoney;

  /**
   * The nested section bindings each keep their own dirty state and are refreshed during the
   * concrete class's binding pass.
   */
  @NonNull
  public final ItemNewVipCenterBinding vipCenter;

  @NonNull
  public final ItemNewVipFooterBinding vipFooter;

  @NonNull
  public final ItemNewVipHeaderBinding vipHeader;

  /**
   * Null until setActivity runs; while it is null, the concrete binding installs no click
   * listeners.
   */
  @Bindable
  protected VipCenterActivity mActivity;

  /**
   * _localFieldCount is the number of fields the subclass observes for changes; the concrete class
   * passes 3, one per nested binding.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constantBtn, ImageView ivActFloat, ImageView ivBack, View llNetLoaidng,
      NestedScrollView nestedScroll, View topView, TextView tvActTip, TextView tvMoneyCompany,
      TextView tvRight, TextView tvSubmitTip, TextView tvSumit, TextView tvTitle,
      TextView tvVipMoneyMouth, TextView tvVipOriginalMoney, TextView tvVipSpendMoney,
      ItemNewVipCenterBinding vipCenter, ItemNewVipFooterBinding vipFooter,
      ItemNewVipHeaderBinding vipHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantBtn = constantBtn;
    this.ivActFloat = ivActFloat;
    this.ivBack = ivBack;
    this.llNetLoaidng = llNetLoaidng;
    this.nestedScroll = nestedScroll;
    this.topView = topView;
    this.tvActTip = tvActTip;
    this.tvMoneyCompany = tvMoneyCompany;
    this.tvRight = tvRight;
    this.tvSubmitTip = tvSubmitTip;
    this.tvSumit = tvSumit;
    this.tvTitle = tvTitle;
    this.tvVipMoneyMouth = tvVipMoneyMouth;
    this.tvVipOriginalMoney = tvVipOriginalMoney;
    this.tvVipSpendMoney = tvVipSpendMoney;
    this.vipCenter = vipCenter;
    this.vipFooter = vipFooter;
    this.vipHeader = vipHeader;
  }

  public abstract void setActivity(@Nullable VipCenterActivity activity);

  @Nullable
  public VipCenterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; normal inflater rules apply, so with
    // attachToRoot false the returned root is not yet added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_vip_center; the result is cast to this type.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
