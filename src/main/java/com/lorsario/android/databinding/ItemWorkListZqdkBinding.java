/*
 * Holds typed references to the nine views of the item_work_list_zqdk layout and offers static
 * factories that inflate that layout or attach to a root that already exists. The inflate
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. Those overloads pass R.layout.item_work_list_zqdk to
 * ViewDataBinding.inflateInternal, and bind forwards the same way to ViewDataBinding.bind. The
 * class is abstract with a protected constructor, so callers get instances through these static
 * methods rather than with new. Every view field is final and set once, so reading it needs no
 * null check.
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
import com.lorsario.android.weigth.CircleImageView;

public abstract class ItemWorkListZqdkBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final ImageView ivPosBg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final View viewLine;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding unchanged,
   * then stores the views in parameter order. The fields are final, so this is the only place they
   * are set.
   */
  protected ItemWorkListZqdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeaderImg, ImageView ivPos, ImageView ivPosBg, LinearLayout llItem,
      TextView tvName, TextView tvPos, TextView tvPrice, TextView tvPriceSum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderImg = ivHeaderImg;
    this.ivPos = ivPos;
    this.ivPosBg = ivPosBg;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvPrice = tvPrice;
    this.tvPriceSum = tvPriceSum;
    this.viewLine = viewLine;
  }

  /**
   * With a non-null parent, the inflated root takes its layout parameters from that parent.
   * Passing attachToParent false leaves adding the root to the caller, which a RecyclerView
   * adapter needs because RecyclerView adds item views itself.
   */
  @NonNull
  public static ItemWorkListZqdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListZqdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListZqdkBinding>inflateInternal(inflater, R.layout.item_work_list_zqdk, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWorkListZqdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListZqdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListZqdkBinding>inflateInternal(inflater, R.layout.item_work_list_zqdk, null, false, component);
  }

  public static ItemWorkListZqdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkListZqdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkListZqdkBinding)bind(component, view, R.layout.item_work_list_zqdk);
  }
}
