/*
 * Binds the four TextViews of the item_withdraw_record layout, recordAccount, recordCrasYuan,
 * recordState and recordTime, so code that fills a record row reaches them by field. The
 * constructor stores each view once in a final field. The static inflate and bind factories are
 * the way in. Their overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones, which name R.layout.item_withdraw_record.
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

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordAccount;

  @NonNull
  public final TextView recordCrasYuan;

  @NonNull
  public final TextView recordState;

  @NonNull
  public final TextView recordTime;

  /**
   * All four view parameters are TextViews, so only their order matches each one to its field.
   * Reordering them here without reordering the caller would still compile and put text in the
   * wrong place.
   */
  protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordAccount, TextView recordCrasYuan, TextView recordState, TextView recordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordAccount = recordAccount;
    this.recordCrasYuan = recordCrasYuan;
    this.recordState = recordState;
    this.recordTime = recordTime;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to a non-null root; false leaves it unattached.
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
  }

  public static ItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
  }
}
