/*
 * Binds eight views of the item_vip_zk layout: an ImageView, two LinearLayouts, a RelativeLayout
 * and four TextViews, among them two price text views and a price container. Each view sits in a
 * final field set by the constructor. Callers obtain the binding from the static inflate and bind
 * methods. Those without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.item_vip_zk to ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemVipZkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvRightName;

  /**
   * Two LinearLayouts and four TextViews share types here, so argument order alone ties llPrice,
   * llRight and each TextView to the right view.
   */
  protected ItemVipZkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, LinearLayout llPrice, LinearLayout llRight, RelativeLayout rlBg,
      TextView tvBug, TextView tvPriceOne, TextView tvPriceTwo, TextView tvRightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.llPrice = llPrice;
    this.llRight = llRight;
    this.rlBg = rlBg;
    this.tvBug = tvBug;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceTwo = tvPriceTwo;
    this.tvRightName = tvRightName;
  }

  @NonNull
  public static ItemVipZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows the same inflation path as the other overloads; the layout id item_vip_zk fixes
    // which view tree this binding describes.
    return ViewDataBinding.<ItemVipZkBinding>inflateInternal(inflater, R.layout.item_vip_zk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipZkBinding>inflateInternal(inflater, R.layout.item_vip_zk, null, false, component);
  }

  public static ItemVipZkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipZkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an already inflated view creates no new views, and the cast assumes that view came
    // from item_vip_zk.
    return (ItemVipZkBinding)bind(component, view, R.layout.item_vip_zk);
  }
}
