/*
 * Exposes tvNews, tvPrice and tvTime from item_custome_record and carries one bindable variable, a
 * CoinRecordData.Data.ItemsBean, that determines what those views show. The concrete subclass
 * implements setItemsBean, keeps the bean in mItemsBean and schedules a rebind, and getItemsBean
 * reads the same field back. Creation goes through inflate or bind, with the default component
 * filled in when none is given.
 */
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

import com.lorsario.android.R;
import com.lorsario.android.mycenter.data.CoinRecordData;

public abstract class ItemCustomeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by setItemsBean in the subclass; it stays null until the first call and may be set back to
   * null.
   */
  @Bindable
  protected CoinRecordData.Data.ItemsBean mItemsBean;

  protected ItemCustomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNews, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNews = tvNews;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * An implementation must store the bean and request a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setItemsBean(@Nullable CoinRecordData.Data.ItemsBean itemsBean);

  @Nullable
  public CoinRecordData.Data.ItemsBean getItemsBean() {
    // Returns the last bean given to setItemsBean, or null if none has been set.
    return mItemsBean;
  }

  @NonNull
  public static ItemCustomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_custome_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_custome_record, null, false, component);
  }

  public static ItemCustomeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomeRecordBinding)bind(component, view, R.layout.item_custome_record);
  }
}
