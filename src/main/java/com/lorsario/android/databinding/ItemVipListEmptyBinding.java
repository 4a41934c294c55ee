package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Holds the two views of R.layout.item_vip_list_empty. Both are final, non-null and assigned only
 * in the constructor.
 */
public abstract class ItemVipListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoConract;

  @NonNull
  public final TextView tvTipOne;

  protected ItemVipListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoConract, TextView tvTipOne) {
    // The base constructor must run first. It gets the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoConract = ivNoConract;
    this.tvTipOne = tvTipOne;
  }

  /**
   * Uses the default component. Pass the parent with attachToRoot false to apply its layout params
   * without attaching the view.
   */
  @NonNull
  public static ItemVipListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip_list_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipListEmptyBinding>inflateInternal(inflater, R.layout.item_vip_list_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are dropped.
   */
  @NonNull
  public static ItemVipListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip_list_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipListEmptyBinding>inflateInternal(inflater, R.layout.item_vip_list_empty, null, false, component);
  }

  /**
   * Expects the root view of an item_vip_list_empty hierarchy.
   */
  public static ItemVipListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVipListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_vip_list_empty.
    return (ItemVipListEmptyBinding)bind(component, view, R.layout.item_vip_list_empty);
  }
}
