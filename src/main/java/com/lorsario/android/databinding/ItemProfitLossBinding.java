/*
 * Keeps the two TextViews of the item_profit_loss layout as final fields and provides the standard
 * inflate and bind factories. Inflate creates the tree from that resource, with or without a
 * parent, and bind wraps a tree already inflated from it. Overloads that omit the component pass
 * DataBindingUtil's default one on.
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

@SuppressWarnings("unchecked")
public abstract class ItemProfitLossBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvType;

  /**
   * Both view parameters are TextViews, so passing tvType where tvDes is expected compiles but
   * swaps the fields.
   */
  protected ItemProfitLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public entry point for inflating under a parent; it defaults the component and delegates
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfitLossBinding>inflateInternal(inflater, R.layout.item_profit_loss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfitLossBinding>inflateInternal(inflater, R.layout.item_profit_loss, null, false, component);
  }

  public static ItemProfitLossBinding bind(@NonNull View view) {
    // Wraps an already inflated view without inflating again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfitLossBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfitLossBinding)bind(component, view, R.layout.item_profit_loss);
  }
}
