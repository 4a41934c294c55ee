/*
 * Holds final references to the ten id-bearing views of the item_my_shop_exchange layout, an
 * ImageView, a LinearLayout and eight TextViews. It exposes static factories that inflate the
 * layout or wrap an existing view. Factories without a component use
 * DataBindingUtil.getDefaultComponent(). Each passes R.layout.item_my_shop_exchange to the
 * ViewDataBinding base, which creates the concrete binding and sets these fields through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemMyShopExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete subclass passes the views in this order; tvPriceThree comes before tvPriceTwo
   * here, so casts must follow the parameter list, not the numbering in the names.
   */
  protected ItemMyShopExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, LinearLayout llItem, TextView tvButton, TextView tvName, TextView tvPrice,
      TextView tvPriceOne, TextView tvPriceThree, TextView tvPriceTwo, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * attachToRoot true adds the inflated row to root; false uses root only for layout parameters,
   * leaving the caller to add it.
   */
  @NonNull
  public static ItemMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyShopExchangeBinding>inflateInternal(inflater, R.layout.item_my_shop_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyShopExchangeBinding>inflateInternal(inflater, R.layout.item_my_shop_exchange, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_shop_exchange.
   */
  public static ItemMyShopExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyShopExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base builds the binding matching the layout id and returns it untyped, hence the cast.
    return (ItemMyShopExchangeBinding)bind(component, view, R.layout.item_my_shop_exchange);
  }
}
