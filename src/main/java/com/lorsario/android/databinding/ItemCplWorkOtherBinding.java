/*
 * Wraps a view tree built from item_cpl_work_other in an object whose final fields point at seven
 * of its children, so callers reach llBg, rlvRank, tvMoney and the four other text views directly
 * instead of searching by id. The inflate methods build the tree and return the binding, and bind
 * wraps a tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.weigth.NoSpaceTextView;

public abstract class ItemCplWorkOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final NoScrollRecyclerView rlvRank;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLookRank;

  @NonNull
  public final NoSpaceTextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that the concrete subclass has already located; no lookup happens here, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemCplWorkOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, NoScrollRecyclerView rlvRank, TextView tvDes, TextView tvEnd,
      TextView tvLookRank, NoSpaceTextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.rlvRank = rlvRank;
    this.tvDes = tvDes;
    this.tvEnd = tvEnd;
    this.tvLookRank = tvLookRank;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCplWorkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the new top view the layout parameters of that
    // parent without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplWorkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cpl_work_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCplWorkOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplWorkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the top view gets no layout parameters from a parent, so its layout_
    // attributes take effect only once the caller adds getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cpl_work_other, null, false, component);
  }

  public static ItemCplWorkOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCplWorkOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCplWorkOtherBinding)bind(component, view, R.layout.item_cpl_work_other);
  }
}
