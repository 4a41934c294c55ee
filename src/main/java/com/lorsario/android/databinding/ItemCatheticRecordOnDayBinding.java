/*
 * Gives typed access to the two TextViews, tvPrice and tvTime, of the item_cathetic_record_on_day
 * layout. Static factories either inflate that layout or wrap a view already inflated from it.
 * Every factory passes R.layout.item_cathetic_record_on_day to ViewDataBinding and casts the
 * result. There is no bindable variable, so callers set both texts directly.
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

public abstract class ItemCatheticRecordOnDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected constructor; the static factories pass tvPrice then tvTime once they are located in
   * the layout.
   */
  protected ItemCatheticRecordOnDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCatheticRecordOnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatheticRecordOnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component, reached by the three-argument inflate.
    return ViewDataBinding.<ItemCatheticRecordOnDayBinding>inflateInternal(inflater, R.layout.item_cathetic_record_on_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatheticRecordOnDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatheticRecordOnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<ItemCatheticRecordOnDayBinding>inflateInternal(inflater, R.layout.item_cathetic_record_on_day, null, false, component);
  }

  @NonNull
  public static ItemCatheticRecordOnDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatheticRecordOnDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses views already inflated from item_cathetic_record_on_day instead of inflating new
    // ones.
    return (ItemCatheticRecordOnDayBinding)bind(component, view, R.layout.item_cathetic_record_on_day);
  }
}
