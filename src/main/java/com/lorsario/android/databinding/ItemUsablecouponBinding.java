/*
 * Wraps the item_usablecoupon layout's views, a RelativeLayout, three TextViews and a plain View,
 * in final typed fields. Each static factory without a component argument reads DataBindingUtil's
 * default component and forwards. The component-taking versions give the layout id to the data
 * binding library, which creates the concrete binding and sets these fields once through the
 * protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemUsablecouponBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View viewBottom;

  protected ItemUsablecouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, TextView tvDes, TextView tvNum, TextView tvPrice, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemUsablecouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards unchanged except for the component. The root and attachToRoot flag behave as in
    // LayoutInflater, adding the view to root only when the flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_usablecoupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUsablecouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsablecouponBinding>inflateInternal(inflater, R.layout.item_usablecoupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsablecouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_usablecoupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUsablecouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false, so the returned
    // view has no parent and no layout parameters derived from one.
    return ViewDataBinding.<ItemUsablecouponBinding>inflateInternal(inflater, R.layout.item_usablecoupon, null, false, component);
  }

  public static ItemUsablecouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUsablecouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of an item_usablecoupon layout. The cast narrows the library's
    // ViewDataBinding result and throws ClassCastException if its type differs.
    return (ItemUsablecouponBinding)bind(component, view, R.layout.item_usablecoupon);
  }
}
