package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.MyShopExchangeActivity;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

/**
 * Holds the views of R.layout.activity_my_shop_exchange.
 */
public abstract class ActivityMyShopExchangeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final XTabLayout xTablayout;

  @Bindable
  protected MyShopExchangeActivity mActivity;

  protected ActivityMyShopExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, RelativeLayout rlTop, View topView, ViewPager viewpager,
      XTabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlTop = rlTop;
    this.topView = topView;
    this.viewpager = viewpager;
    this.xTablayout = xTablayout;
  }

  public abstract void setActivity(@Nullable MyShopExchangeActivity activity);

  @Nullable
  public MyShopExchangeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyShopExchangeBinding>inflateInternal(inflater, R.layout.activity_my_shop_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyShopExchangeBinding>inflateInternal(inflater, R.layout.activity_my_shop_exchange, null, false, component);
  }

  public static ActivityMyShopExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShopExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyShopExchangeBinding)bind(component, view, R.layout.activity_my_shop_exchange);
  }
}
