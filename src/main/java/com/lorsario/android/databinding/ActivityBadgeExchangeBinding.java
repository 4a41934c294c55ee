/*
 * Declares typed references to the views of the activity_badge_exchange layout, including an
 * included toolbar binding, plus two bindable variables: the BadgeExchangeActivity and an
 * OtherInfoBean nested in the exchange bean. Static factories inflate or bind the layout through
 * ViewDataBinding with the default component and return the concrete implementation, which
 * supplies the two abstract setters. The views are set once in the constructor, and only the two
 * variables change afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.level.BadgeExchangeActivity;
import com.lorsario.android.activity.level.data.BadgeExchangeBean;

public abstract class ActivityBadgeExchangeBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ConstraintLayout constantTask;

  @NonNull
  public final ImageView ivTaskHead;

  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBadgeList;

  @NonNull
  public final TextView tvBadgeValue;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMoreBadge;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final TextView tvTaskTitle;

  @Bindable
  protected BadgeExchangeActivity mActivity;

  /**
   * The second bindable variable; getOtherInfoBean returns it as last set, or null.
   */
  @Bindable
  protected BadgeExchangeBean.DataBean.OtherInfoBean mOtherInfoBean;

  /**
   * Stores each view argument as given. _localFieldCount goes to the parent so it can track that
   * many observable fields.
   */
  protected ActivityBadgeExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, ConstraintLayout constantTask,
      ImageView ivTaskHead, RecyclerView recyclerBadge, View topView, TextView tvBadgeList,
      TextView tvBadgeValue, TextView tvHeadTitle, TextView tvMoreBadge, TextView tvTaskBtn,
      TextView tvTaskContent, TextView tvTaskName, TextView tvTaskTip, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.constantTask = constantTask;
    this.ivTaskHead = ivTaskHead;
    this.recyclerBadge = recyclerBadge;
    this.topView = topView;
    this.tvBadgeList = tvBadgeList;
    this.tvBadgeValue = tvBadgeValue;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMoreBadge = tvMoreBadge;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
    this.tvTaskTip = tvTaskTip;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setActivity(@Nullable BadgeExchangeActivity Activity);

  @Nullable
  public BadgeExchangeActivity getActivity() {
    return mActivity;
  }

  /**
   * Set on its own, apart from setActivity, and it accepts null.
   */
  public abstract void setOtherInfoBean(@Nullable BadgeExchangeBean.DataBean.OtherInfoBean OtherInfoBean);

  @Nullable
  public BadgeExchangeBean.DataBean.OtherInfoBean getOtherInfoBean() {
    return mOtherInfoBean;
  }

  @NonNull
  public static ActivityBadgeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBadgeExchangeBinding>inflateInternal(inflater, R.layout.activity_badge_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached.
    return ViewDataBinding.<ActivityBadgeExchangeBinding>inflateInternal(inflater, R.layout.activity_badge_exchange, null, false, component);
  }

  public static ActivityBadgeExchangeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the result is cast to this type.
    return (ActivityBadgeExchangeBinding)bind(component, view, R.layout.activity_badge_exchange);
  }
}
