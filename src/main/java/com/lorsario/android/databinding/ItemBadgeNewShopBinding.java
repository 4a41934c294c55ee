/*
 * Defines the binding for the item_badge_new_shop layout: ten views and one bindable
 * NewWelfareData.Hb entry. Only the four text views tvBtn, tvName, tvNum and tvTip take their text
 * from that entry, in ItemBadgeNewShopBindingImpl. The image views, the two containers and
 * tvVipPrice are exposed so callers can set them directly. The static inflate and bind overloads
 * create the binding for that layout and pass the default binding component when the caller gives
 * none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.fragment.welfare.data.NewWelfareData;

public abstract class ItemBadgeNewShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTip;

  /**
   * The row container is a ConstraintLayout; it is distinct from the root view, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Despite its tv prefix, this view is an ImageView.
   */
  @NonNull
  public final ImageView tvVipTip;

  /**
   * The entry shown by this row; it is changed only through setRewardlistBean.
   */
  @Bindable
  protected NewWelfareData.Hb mRewardlistBean;

  /**
   * Parameters come in alphabetical order of field name. Several share a type, so a subclass
   * passing them out of order would still compile but fill the wrong fields.
   */
  protected ItemBadgeNewShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivTip, ConstraintLayout llItem, LinearLayout llVipPrice,
      TextView tvBtn, TextView tvName, TextView tvNum, TextView tvTip, TextView tvVipPrice,
      ImageView tvVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivTip = ivTip;
    this.llItem = llItem;
    this.llVipPrice = llVipPrice;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTip = tvVipTip;
  }

  /**
   * Implementations store the entry and schedule a rebind; a null entry leaves the four bound text
   * views empty.
   */
  public abstract void setRewardlistBean(@Nullable NewWelfareData.Hb Hb);

  @Nullable
  public NewWelfareData.Hb getRewardlistBean() {
    // Returns null until setRewardlistBean has been called.
    return mRewardlistBean;
  }

  @NonNull
  public static ItemBadgeNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBadgeNewShopBinding>inflateInternal(inflater, R.layout.item_badge_new_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeNewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemBadgeNewShopBinding>inflateInternal(inflater, R.layout.item_badge_new_shop, null, false, component);
  }

  public static ItemBadgeNewShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeNewShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already show item_badge_new_shop; the generic result is cast to this type.
    return (ItemBadgeNewShopBinding)bind(component, view, R.layout.item_badge_new_shop);
  }
}
