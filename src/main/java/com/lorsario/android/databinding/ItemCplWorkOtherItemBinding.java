/*
 * Gives typed access to four views of item_cpl_work_other_item: the ImageView ivRank, the
 * LinearLayout llTop, the NoSpaceTextView tvDes and the TextView tvPriceWx. Inflating through any
 * overload, or wrapping an existing view with bind, yields the same kind of object. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(), so a different component is
 * used only when a caller passes one explicitly.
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

public abstract class ItemCplWorkOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoSpaceTextView tvDes;

  @NonNull
  public final TextView tvPriceWx;

  /**
   * Only keeps the views it is handed; they are found in the view tree before this constructor
   * runs, so each field is set once and never changes.
   */
  protected ItemCplWorkOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, LinearLayout llTop, NoSpaceTextView tvDes, TextView tvPriceWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.llTop = llTop;
    this.tvDes = tvDes;
    this.tvPriceWx = tvPriceWx;
  }

  @NonNull
  public static ItemCplWorkOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplWorkOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is already added to root on return, so adding
    // getRoot() to root again fails because the view has a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cpl_work_other_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCplWorkOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplWorkOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cpl_work_other_item, null, false, component);
  }

  public static ItemCplWorkOtherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCplWorkOtherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cpl_work_other_item.
    return (ItemCplWorkOtherItemBinding)bind(component, view, R.layout.item_cpl_work_other_item);
  }
}
