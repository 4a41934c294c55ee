/*
 * Gives typed access to the four views of the item_new_vip_result_top layout: a head image, a
 * RecyclerView and two text views. It declares no bindable variables, so it only exposes views,
 * and the caller must set their contents and any adapter for recyclerVipWelfare. Every static
 * inflate and bind method resolves to the data binding runtime with the item_new_vip_result_top
 * layout id, using the default component unless one is passed in.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;

public abstract class ItemNewVipResultTopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivHead;

  /**
   * Neither an adapter nor a layout manager is set here; a RecyclerView shows no items until both
   * are set.
   */
  @NonNull
  public final RecyclerView recyclerVipWelfare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and assigned only here, so the views cannot be replaced after
   * construction.
   */
  protected ItemNewVipResultTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView recyclerVipWelfare, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recyclerVipWelfare = recyclerVipWelfare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params; this suits list adapters that
   * attach the view themselves.
   */
  @NonNull
  public static ItemNewVipResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipResultTopBinding>inflateInternal(inflater, R.layout.item_new_vip_result_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params are applied.
   */
  @NonNull
  public static ItemNewVipResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipResultTopBinding>inflateInternal(inflater, R.layout.item_new_vip_result_top, null, false, component);
  }

  /**
   * The view must have been inflated from item_new_vip_result_top, or the runtime cannot give back
   * this binding type.
   */
  public static ItemNewVipResultTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVipResultTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewVipResultTopBinding)bind(component, view, R.layout.item_new_vip_result_top);
  }
}
