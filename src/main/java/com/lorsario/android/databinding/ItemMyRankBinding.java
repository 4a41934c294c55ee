/*
 * Holds final references to the four id-bearing views of the item_my_rank layout, a RelativeLayout
 * and three TextViews. It supplies static inflate and bind factories. Each factory that lacks a
 * component uses DataBindingUtil.getDefaultComponent() and delegates to the ViewDataBinding base
 * with R.layout.item_my_rank. The base builds the concrete binding and fills these fields via the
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

public abstract class ItemMyRankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * The concrete subclass must pass the views in this order and type; each final field is assigned
   * once.
   */
  protected ItemMyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTab, TextView tvCore, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTab = rlTab;
    this.tvCore = tvCore;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  /**
   * If attachToRoot is true the row is added to root; if false root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyRankBinding>inflateInternal(inflater, R.layout.item_my_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyRankBinding>inflateInternal(inflater, R.layout.item_my_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_rank.
   */
  public static ItemMyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base returns the binding chosen by layout id as a general type.
    return (ItemMyRankBinding)bind(component, view, R.layout.item_my_rank);
  }
}
