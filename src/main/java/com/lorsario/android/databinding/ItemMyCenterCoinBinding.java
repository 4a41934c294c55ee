/*
 * Holds final references to the six id-bearing views of the item_my_center_coin layout, a
 * RelativeLayout, two ImageViews and three TextViews. It exposes static factories to inflate the
 * layout or wrap an existing view. Factories without a component fall back to
 * DataBindingUtil.getDefaultComponent(). All of them delegate to the ViewDataBinding base with
 * R.layout.item_my_center_coin, and the base fills these fields through the protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemMyCenterCoinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemMyCoin;

  @NonNull
  public final ImageView itemMySelect;

  @NonNull
  public final TextView itemMyYuan;

  @NonNull
  public final TextView itemMyZx;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvItemTip;

  /**
   * The concrete subclass supplies the views in this exact order and type; each is assigned once
   * because the fields are final.
   */
  protected ItemMyCenterCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemMyCoin, ImageView itemMySelect, TextView itemMyYuan, TextView itemMyZx,
      ImageView ivTip, TextView tvItemTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyCoin = itemMyCoin;
    this.itemMySelect = itemMySelect;
    this.itemMyYuan = itemMyYuan;
    this.itemMyZx = itemMyZx;
    this.ivTip = ivTip;
    this.tvItemTip = tvItemTip;
  }

  /**
   * When attachToRoot is true the inflated view joins root; otherwise root only shapes its layout
   * parameters.
   */
  @NonNull
  public static ItemMyCenterCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCenterCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCenterCoinBinding>inflateInternal(inflater, R.layout.item_my_center_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCenterCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCenterCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCenterCoinBinding>inflateInternal(inflater, R.layout.item_my_center_coin, null, false, component);
  }

  /**
   * Use on a view already inflated from item_my_center_coin to get its typed binding.
   */
  public static ItemMyCenterCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCenterCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the base returns a general binding selected by the layout id.
    return (ItemMyCenterCoinBinding)bind(component, view, R.layout.item_my_center_coin);
  }
}
