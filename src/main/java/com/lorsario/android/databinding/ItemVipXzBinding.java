/*
 * Holds typed references to seven views of the item_vip_xz layout: an ImageView, a LinearLayout, a
 * RelativeLayout and four TextViews, so callers reach them without lookups by id. Instances are
 * produced through the static factories. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated ones, which hand R.layout.item_vip_xz to
 * ViewDataBinding. Every view field is final and is assigned once in the constructor, so the
 * references stay fixed for the binding's lifetime.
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

public abstract class ItemVipXzBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvYj;

  /**
   * Four parameters share the TextView type, so a swapped argument order would still compile but
   * point fields at the wrong views. Each argument is stored in the field with the same name.
   */
  protected ItemVipXzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, LinearLayout llRight, RelativeLayout rlBg, TextView tvDh,
      TextView tvProductName, TextView tvRightName, TextView tvYj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.rlBg = rlBg;
    this.tvDh = tvDh;
    this.tvProductName = tvProductName;
    this.tvRightName = tvRightName;
    this.tvYj = tvYj;
  }

  @NonNull
  public static ItemVipXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to a non-null root, and
    // false uses root only to supply layout params.
    return ViewDataBinding.<ItemVipXzBinding>inflateInternal(inflater, R.layout.item_vip_xz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipXzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipXzBinding>inflateInternal(inflater, R.layout.item_vip_xz, null, false, component);
  }

  public static ItemVipXzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipXzBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipXzBinding)bind(component, view, R.layout.item_vip_xz);
  }
}
