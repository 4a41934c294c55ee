package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.BillListActivity;

/**
 * Holds the views of R.layout.activity_bill_list.
 */
public abstract class ActivityBillListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected BillListActivity mActivity;

  protected ActivityBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, RecyclerView rlv, View topView, TextView tvMonth, TextView tvToday,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlv = rlv;
    this.topView = topView;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvYear = tvYear;
  }

  public abstract void setActivity(@Nullable BillListActivity activity);

  @Nullable
  public BillListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, R.layout.activity_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, R.layout.activity_bill_list, null, false, component);
  }

  public static ActivityBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillListBinding)bind(component, view, R.layout.activity_bill_list);
  }
}
