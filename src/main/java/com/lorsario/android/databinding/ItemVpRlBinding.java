/*
 * Gives typed access to the RecyclerView rlVp in the item_vp_rl layout, through an abstract
 * ViewDataBinding built by the static inflate and bind factories. The factories without a
 * component fall back to DataBindingUtil's default component. They then route to the deprecated
 * ones, which pass R.layout.item_vp_rl to ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;

public abstract class ItemVpRlBinding extends ViewDataBinding {
  /**
   * No adapter is attached anywhere in this class, so code holding the binding attaches one
   * through rlVp.
   */
  @NonNull
  public final RecyclerView rlVp;

  protected ItemVpRlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVp = rlVp;
  }

  @NonNull
  public static ItemVpRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVpRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVpRlBinding>inflateInternal(inflater, R.layout.item_vp_rl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVpRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVpRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached root, so its layout params come from whichever
    // parent later adds it.
    return ViewDataBinding.<ItemVpRlBinding>inflateInternal(inflater, R.layout.item_vp_rl, null, false, component);
  }

  public static ItemVpRlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVpRlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVpRlBinding)bind(component, view, R.layout.item_vp_rl);
  }
}
