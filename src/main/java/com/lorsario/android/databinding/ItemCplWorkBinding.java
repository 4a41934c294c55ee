/*
 * Declares the typed view fields of the item_cpl_work layout, including includeRed, a nested
 * IncludeRedEnvelopesBinding for an included sub-layout, alongside its container layouts, an image
 * view and many text views. The static inflate and bind methods resolve R.layout.item_cpl_work and
 * return whichever concrete binding DataBinding maps to that id; ItemCplWorkBindingImpl is the
 * subclass shown that fills these fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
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
import com.lorsario.android.weigth.NoSpaceTextView;

public abstract class ItemCplWorkBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the included layout's own fields are reached through
   * includeRed, and that binding carries its own pending bindings and lifecycle owner.
   */
  @NonNull
  public final IncludeRedEnvelopesBinding includeRed;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBottomDes;

  @NonNull
  public final LinearLayout llFanliDes;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNameNew;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFanliDes;

  @NonNull
  public final TextView tvLqjl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceWx;

  @NonNull
  public final TextView tvPriceWxNew;

  /**
   * Typed as the app's NoSpaceTextView, so a subclass must pass that type here and not a plain
   * TextView.
   */
  @NonNull
  public final NoSpaceTextView tvTip;

  /**
   * Takes nineteen views in a fixed order, with seven LinearLayouts and nine plain TextViews among
   * them; argument order alone decides which view lands in which field, so a subclass that
   * reorders same-typed arguments still compiles.
   */
  protected ItemCplWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRedEnvelopesBinding includeRed, ImageView ivTip, LinearLayout llBottomDes,
      LinearLayout llFanliDes, LinearLayout llItem, LinearLayout llName, LinearLayout llNameNew,
      LinearLayout llRed, LinearLayout llTip, TextView tvBottomDes, TextView tvCode, TextView tvDes,
      TextView tvFanliDes, TextView tvLqjl, TextView tvPrice, TextView tvPriceNew,
      TextView tvPriceWx, TextView tvPriceWxNew, NoSpaceTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRed = includeRed;
    this.ivTip = ivTip;
    this.llBottomDes = llBottomDes;
    this.llFanliDes = llFanliDes;
    this.llItem = llItem;
    this.llName = llName;
    this.llNameNew = llNameNew;
    this.llRed = llRed;
    this.llTip = llTip;
    this.tvBottomDes = tvBottomDes;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvFanliDes = tvFanliDes;
    this.tvLqjl = tvLqjl;
    this.tvPrice = tvPrice;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceWx = tvPriceWx;
    this.tvPriceWxNew = tvPriceWxNew;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemCplWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cpl_work under the given component; a non-null root supplies layout
    // params, and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<ItemCplWorkBinding>inflateInternal(inflater, R.layout.item_cpl_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCplWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so getRoot() is detached and the caller is responsible for
    // placing it.
    return ViewDataBinding.<ItemCplWorkBinding>inflateInternal(inflater, R.layout.item_cpl_work, null, false, component);
  }

  public static ItemCplWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCplWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_cpl_work layout, otherwise the lookup by that
    // layout id cannot return this type.
    return (ItemCplWorkBinding)bind(component, view, R.layout.item_cpl_work);
  }
}
