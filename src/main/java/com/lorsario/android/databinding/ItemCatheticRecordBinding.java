/*
 * Gives typed access to the five TextViews of the item_cathetic_record layout: tvCode, tvCodeDes,
 * tvPrice, tvSort and tvTime. Static factories either inflate the layout or wrap an existing view
 * inflated from it. Each one passes R.layout.item_cathetic_record to ViewDataBinding and casts the
 * result to this type. No bindable variable is declared, so all text is set by callers through
 * these fields.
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

public abstract class ItemCatheticRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected; the located TextViews arrive in this parameter order from the static factories.
   */
  protected ItemCatheticRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvCodeDes, TextView tvPrice, TextView tvSort, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvCodeDes = tvCodeDes;
    this.tvPrice = tvPrice;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCatheticRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the views stay
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatheticRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking a component; the non-deprecated overloads pass DataBindingUtil's
    // default component.
    return ViewDataBinding.<ItemCatheticRecordBinding>inflateInternal(inflater, R.layout.item_cathetic_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatheticRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatheticRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemCatheticRecordBinding>inflateInternal(inflater, R.layout.item_cathetic_record, null, false, component);
  }

  @NonNull
  public static ItemCatheticRecordBinding bind(@NonNull View view) {
    // For a view tree already inflated from item_cathetic_record; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatheticRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatheticRecordBinding)bind(component, view, R.layout.item_cathetic_record);
  }
}
