/*
 * Exposes the single ImageView of the item_vip_sj layout through an abstract ViewDataBinding that
 * callers obtain from its static inflate and bind factories. The overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those hand R.layout.item_vip_sj to ViewDataBinding, either to inflate a new view tree or to bind
 * an existing one.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemVipSjBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAct;

  protected ItemVipSjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAct = ivAct;
  }

  @NonNull
  public static ItemVipSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil, and the
    // called overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipSjBinding>inflateInternal(inflater, R.layout.item_vip_sj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stands alone and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemVipSjBinding>inflateInternal(inflater, R.layout.item_vip_sj, null, false, component);
  }

  public static ItemVipSjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipSjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_vip_sj.
    return (ItemVipSjBinding)bind(component, view, R.layout.item_vip_sj);
  }
}
