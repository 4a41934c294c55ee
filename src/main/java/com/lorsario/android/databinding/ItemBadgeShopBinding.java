/*
 * Holds the views and the one bindable value of the item_badge_shop layout. The six fields give
 * typed access to an ImageView, a ConstraintLayout and four TextViews. The static factories either
 * inflate the layout or wrap a view already inflated from it. Each factory ends in a
 * ViewDataBinding call that receives R.layout.item_badge_shop. ItemBadgeShopBindingImpl supplies
 * setRewardlistBean and the code that copies the bean into the TextViews.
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

import com.lorsario.android.R;
import com.lorsario.android.activity.level.data.BadgeExchangeBean;

public abstract class ItemBadgeShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected BadgeExchangeBean.DataBean.RewardlistBean mRewardlistBean;

  /**
   * Receives the views already located in the inflated layout in this fixed parameter order;
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ItemBadgeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ConstraintLayout llItem, TextView tvBtn, TextView tvName, TextView tvNum,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llItem = llItem;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  public abstract void setRewardlistBean(@Nullable BadgeExchangeBean.DataBean.RewardlistBean rewardlistBean);

  @Nullable
  public BadgeExchangeBean.DataBean.RewardlistBean getRewardlistBean() {
    return mRewardlistBean;
  }

  @NonNull
  public static ItemBadgeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which is null unless
    // one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the non-deprecated forms reach it with
    // the default component.
    return ViewDataBinding.<ItemBadgeShopBinding>inflateInternal(inflater, R.layout.item_badge_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view tree unattached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ItemBadgeShopBinding>inflateInternal(inflater, R.layout.item_badge_shop, null, false, component);
  }

  @NonNull
  public static ItemBadgeShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from item_badge_shop instead of inflating a new one,
    // casting the result to this type.
    return (ItemBadgeShopBinding)bind(component, view, R.layout.item_badge_shop);
  }
}
