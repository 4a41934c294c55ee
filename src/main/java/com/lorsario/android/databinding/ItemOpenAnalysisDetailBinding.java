/*
 * Holds the five TextViews of the item_open_analysis_detail layout as final fields and offers
 * static factories that either inflate that layout or bind an existing view of it. There are no
 * bindable variables, so the caller sets every text; the factories that take no component use
 * DataBindingUtil's default one.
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

public abstract class ItemOpenAnalysisDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  /**
   * All five views are TextViews, so the compiler cannot check their order: it follows field names
   * alphabetically, from tvMoney to tvTime.
   */
  protected ItemOpenAnalysisDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvNumber, TextView tvResult, TextView tvSort,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvResult = tvResult;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view, as
   * a list adapter does.
   */
  @NonNull
  public static ItemOpenAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenAnalysisDetailBinding>inflateInternal(inflater, R.layout.item_open_analysis_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params are applied.
   */
  @NonNull
  public static ItemOpenAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenAnalysisDetailBinding>inflateInternal(inflater, R.layout.item_open_analysis_detail, null, false, component);
  }

  public static ItemOpenAnalysisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the cast holds only if the view was inflated
   * from item_open_analysis_detail.
   */
  @Deprecated
  public static ItemOpenAnalysisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenAnalysisDetailBinding)bind(component, view, R.layout.item_open_analysis_detail);
  }
}
