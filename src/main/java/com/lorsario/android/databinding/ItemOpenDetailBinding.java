/*
 * Gives typed access to the three TextViews of the item_open_detail layout and builds such
 * bindings in two ways. The inflate overloads create a fresh view tree from that layout resource,
 * while the bind overloads wrap a tree that already exists. Every overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which does the work.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Abstract, so instances come only from inflate or bind, never from new.
 */
@SuppressWarnings("unchecked")
public abstract class ItemOpenDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvWin;

  /**
   * The local field count passes straight to ViewDataBinding, which sizes its tracking of
   * observable variables from it.
   */
  protected ItemOpenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvSort, TextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvSort = tvSort;
    this.tvWin = tvWin;
  }

  @NonNull
  public static ItemOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; with a null root it stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenDetailBinding>inflateInternal(inflater, R.layout.item_open_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenDetailBinding>inflateInternal(inflater, R.layout.item_open_detail, null, false, component);
  }

  public static ItemOpenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_open_detail tree, since this layout id tells the
    // library which binding to build.
    return (ItemOpenDetailBinding)bind(component, view, R.layout.item_open_detail);
  }
}
