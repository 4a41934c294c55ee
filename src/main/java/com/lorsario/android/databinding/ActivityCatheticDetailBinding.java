/*
 * Declares the views of the activity_cathetic_detail layout as public fields together with a
 * bindable CatheticDetailActivity variable, and offers static inflate and bind helpers that return
 * a binding for that layout. The overloads without a component fall back to DataBindingUtil's
 * default component, and inflateInternal and bind choose the concrete binding class from the
 * layout id. The constructor only stores views handed to it; the concrete subclass fills mActivity
 * through setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.lucky28.activity.CatheticDetailActivity;

public abstract class ActivityCatheticDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final LinearLayout llOpenDetail;

  @NonNull
  public final LinearLayout llPaihang;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvNoPrifit;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvPaihang;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CatheticDetailActivity mActivity;

  /**
   * The views arrive already cast by the concrete subclass; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected ActivityCatheticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, LinearLayout llOpenDetail,
      LinearLayout llPaihang, RecyclerView rlv, TwinklingRefreshLayout tlrl, View topView,
      TextView tvNoOpen, TextView tvNoPrifit, TextView tvOpenDetail, TextView tvPaihang,
      TextView tvProfitLoss, TextView tvResult, TextView tvSort, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.llOpenDetail = llOpenDetail;
    this.llPaihang = llPaihang;
    this.rlv = rlv;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvNoOpen = tvNoOpen;
    this.tvNoPrifit = tvNoPrifit;
    this.tvOpenDetail = tvOpenDetail;
    this.tvPaihang = tvPaihang;
    this.tvProfitLoss = tvProfitLoss;
    this.tvResult = tvResult;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  public abstract void setActivity(@Nullable CatheticDetailActivity activity);

  @Nullable
  public CatheticDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCatheticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view takes that parent's layout params, and it is attached
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatheticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCatheticDetailBinding)ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_cathetic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatheticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatheticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return the view detached and without parent layout params.
    return (ActivityCatheticDetailBinding)ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_cathetic_detail, null, false, component);
  }

  public static ActivityCatheticDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatheticDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_cathetic_detail rather than inflating a
    // new one.
    return (ActivityCatheticDetailBinding)bind(component, view, com.lorsario.android.R.layout.activity_cathetic_detail);
  }
}
