/*
 * Exposes the views of the item_new_vip_footer layout as final fields and holds the
 * VipCenterActivity variable that the layout binds. Callers get an instance from inflate or bind,
 * which ask ViewDataBinding to build the concrete subclass for this layout resource. setActivity,
 * implemented in that subclass, stores the activity and schedules a rebind, while getActivity only
 * reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.VipCenterActivity;

public abstract class ItemNewVipFooterBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is set only by the constructor, from the views the
   * subclass finds in the inflated layout.
   */
  @NonNull
  public final ConstraintLayout constantMultiAwardTitle;

  @NonNull
  public final ImageView ivIntroContent;

  @NonNull
  public final LinearLayout llExchangeOfferTitle;

  @NonNull
  public final LinearLayout llMultiAwardTitle;

  @NonNull
  public final RecyclerView recyclerExchangeOffer;

  @NonNull
  public final RecyclerView reyclerIntroTitle;

  @NonNull
  public final RecyclerView reyclerMultiAward;

  @NonNull
  public final TextView tvShopMore;

  @NonNull
  public final TextView tvShopTipMoney;

  @NonNull
  public final TextView tvWorkMore;

  @NonNull
  public final TextView tvWorkTipMoney;

  @Bindable
  protected VipCenterActivity mActivity;

  /**
   * _localFieldCount is how many observable objects the binding tracks; the subclass passes 0.
   */
  protected ItemNewVipFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constantMultiAwardTitle, ImageView ivIntroContent,
      LinearLayout llExchangeOfferTitle, LinearLayout llMultiAwardTitle,
      RecyclerView recyclerExchangeOffer, RecyclerView reyclerIntroTitle,
      RecyclerView reyclerMultiAward, TextView tvShopMore, TextView tvShopTipMoney,
      TextView tvWorkMore, TextView tvWorkTipMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantMultiAwardTitle = constantMultiAwardTitle;
    this.ivIntroContent = ivIntroContent;
    this.llExchangeOfferTitle = llExchangeOfferTitle;
    this.llMultiAwardTitle = llMultiAwardTitle;
    this.recyclerExchangeOffer = recyclerExchangeOffer;
    this.reyclerIntroTitle = reyclerIntroTitle;
    this.reyclerMultiAward = reyclerMultiAward;
    this.tvShopMore = tvShopMore;
    this.tvShopTipMoney = tvShopTipMoney;
    this.tvWorkMore = tvWorkMore;
    this.tvWorkTipMoney = tvWorkTipMoney;
  }

  /**
   * Abstract so the subclass can mark the activity dirty and request a rebind; null is allowed and
   * makes the next binding pass clear the click listeners.
   */
  public abstract void setActivity(@Nullable VipCenterActivity activity);

  @Nullable
  public VipCenterActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemNewVipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static ItemNewVipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipFooterBinding>inflateInternal(inflater, R.layout.item_new_vip_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemNewVipFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipFooterBinding>inflateInternal(inflater, R.layout.item_new_vip_footer, null, false, component);
  }

  /**
   * The view must already be inflated from item_new_vip_footer; the cast in the overload below
   * depends on that layout yielding this binding type.
   */
  public static ItemNewVipFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVipFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewVipFooterBinding)bind(component, view, R.layout.item_new_vip_footer);
  }
}
