/*
 * Gives typed access to the seventeen views of the item_join_work_list layout: a CheckBox, five
 * ImageViews, two LinearLayouts, eight TextViews and one CountDowmJoinTextView. This class only
 * holds the views and offers the inflate and bind entry points. ItemJoinWorkListBindingImpl finds
 * the views in the inflated tree and passes them to the constructor. The overloads without a
 * component use DataBindingUtil's default one and delegate, so every path goes through
 * ViewDataBinding with R.layout.item_join_work_list. The fields are final, so a row's binding
 * keeps the views it was built with even when it is reused for other data.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.CountDowmJoinTextView;

@SuppressWarnings("unchecked")
public abstract class ItemJoinWorkListBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  public final ImageView ivExclusiveTv;

  public final ImageView ivWork;

  public final ImageView ivWxHb;

  public final ImageView ivWxTx;

  public final ImageView ivWxTxT;

  public final LinearLayout llDesTwo;

  public final LinearLayout llOne;

  public final TextView tvDesThree;

  public final CountDowmJoinTextView tvDesTime;

  public final TextView tvDesTwo;

  public final TextView tvGet;

  public final TextView tvMoney;

  public final TextView tvName;

  public final TextView tvNumPeriods;

  public final TextView tvTimeOne;

  public final TextView tvTimeTwo;

  /**
   * The views come in the alphabetical order of the field names, not their order in the layout,
   * and a subclass must keep to that order. Many neighbours share a type; for example, ivWxTx and
   * ivWxTxT are both ImageView, so swapping them would compile and silently point each field at
   * the other view.
   */
  protected ItemJoinWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivExclusiveTv, ImageView ivWork, ImageView ivWxHb,
      ImageView ivWxTx, ImageView ivWxTxT, LinearLayout llDesTwo, LinearLayout llOne,
      TextView tvDesThree, CountDowmJoinTextView tvDesTime, TextView tvDesTwo, TextView tvGet,
      TextView tvMoney, TextView tvName, TextView tvNumPeriods, TextView tvTimeOne,
      TextView tvTimeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivExclusiveTv = ivExclusiveTv;
    this.ivWork = ivWork;
    this.ivWxHb = ivWxHb;
    this.ivWxTx = ivWxTx;
    this.ivWxTxT = ivWxTxT;
    this.llDesTwo = llDesTwo;
    this.llOne = llOne;
    this.tvDesThree = tvDesThree;
    this.tvDesTime = tvDesTime;
    this.tvDesTwo = tvDesTwo;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumPeriods = tvNumPeriods;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
  }

  /**
   * For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
   * params but the adapter still adds it.
   */
  public static ItemJoinWorkListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinWorkListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemJoinWorkListBinding>inflateInternal(inflater, R.layout.item_join_work_list, root, attachToRoot, component);
  }

  /**
   * Null root and no attach: the returned view carries no layout params until the caller sets
   * them.
   */
  public static ItemJoinWorkListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinWorkListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemJoinWorkListBinding>inflateInternal(inflater, R.layout.item_join_work_list, null, false, component);
  }

  /**
   * The view must come from item_join_work_list, because the lookup is keyed to that layout id and
   * the result is then cast.
   */
  public static ItemJoinWorkListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinWorkListBinding bind(View view, Object component) {
    return (ItemJoinWorkListBinding)bind(component, view, R.layout.item_join_work_list);
  }
}
