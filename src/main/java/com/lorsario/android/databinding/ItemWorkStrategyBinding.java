/*
 * Binds the item_work_strategy layout to two final TextView references and supplies factories for
 * creating the binding. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent(), which is null unless DataBindingUtil.setDefaultComponent
 * was called. They pass that value on to the deprecated component overloads, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_work_strategy.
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

public abstract class ItemWorkStrategyBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Sends the root, component and local field count to ViewDataBinding first, then keeps the two
   * text views for direct access by callers.
   */
  protected ItemWorkStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWorkStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkStrategyBinding>inflateInternal(inflater, R.layout.item_work_strategy, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWorkStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkStrategyBinding>inflateInternal(inflater, R.layout.item_work_strategy, null, false, component);
  }

  /**
   * Use this when the view was already inflated from item_work_strategy, to get the binding
   * without inflating a second copy.
   */
  public static ItemWorkStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkStrategyBinding)bind(component, view, R.layout.item_work_strategy);
  }
}
