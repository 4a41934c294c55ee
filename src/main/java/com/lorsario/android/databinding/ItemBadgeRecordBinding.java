/*
 * Defines the binding for the item_badge_record layout: an ImageView, a LinearLayout, two text
 * views and one bindable ExchangelistBean. The public views are not the ones filled from the bean.
 * ItemBadgeRecordBindingImpl writes the bean's text into three private text views of the layout
 * instead. The static inflate and bind overloads create the binding for that layout and pass the
 * default binding component when none is given.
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

import com.lorsario.android.R;
import com.lorsario.android.activity.level.data.BadgeRecordBean;

public abstract class ItemBadgeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvResult;

  /**
   * Set only through setExchangelistBean, and null until then.
   */
  @Bindable
  protected BadgeRecordBean.DataBean.ExchangelistBean mExchangelistBean;

  /**
   * ItemBadgeRecordBindingImpl locates all four of these views by resource id and passes them in
   * this parameter order.
   */
  protected ItemBadgeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llRight, TextView tvClick, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llRight = llRight;
    this.tvClick = tvClick;
    this.tvResult = tvResult;
  }

  /**
   * Implementations store the bean and request a rebind; a null bean empties the three text views
   * it feeds.
   */
  public abstract void setExchangelistBean(
      @Nullable BadgeRecordBean.DataBean.ExchangelistBean exchangelistBean);

  @Nullable
  public BadgeRecordBean.DataBean.ExchangelistBean getExchangelistBean() {
    // Returns the last bean set, or null if none was set.
    return mExchangelistBean;
  }

  @NonNull
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root supplies
    // layout parameters.
    return ViewDataBinding.<ItemBadgeRecordBinding>inflateInternal(inflater, R.layout.item_badge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<ItemBadgeRecordBinding>inflateInternal(inflater, R.layout.item_badge_record, null, false, component);
  }

  public static ItemBadgeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already show item_badge_record; the generic result is cast to this type.
    return (ItemBadgeRecordBinding)bind(component, view, R.layout.item_badge_record);
  }
}
