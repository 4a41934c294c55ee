/*
 * Exposes eight views of the item_opne_vip_record layout, namely two containers, five TextViews
 * and one plain View, as final fields set only in the constructor. Static inflate methods create
 * that tree from the resource and bind methods wrap one already inflated. Wherever the component
 * argument is left out, DataBindingUtil's default is used in its place.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public abstract class ItemOpneVipRecordBinding extends ViewDataBinding {
  /**
   * A framework LinearLayout, unlike llVipName, which is AndroidX's LinearLayoutCompat; code that
   * casts or configures these containers must respect the difference.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayoutCompat llVipName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments come in alphabetical order of field name, and five share the TextView type, so
   * swapping two of those would compile yet wire the wrong view.
   */
  protected ItemOpneVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, LinearLayoutCompat llVipName, TextView tvEndTime, TextView tvMoney,
      TextView tvName, TextView tvStartTime, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.llVipName = llVipName;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOpneVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpneVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpneVipRecordBinding>inflateInternal(inflater, R.layout.item_opne_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpneVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpneVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemOpneVipRecordBinding>inflateInternal(inflater, R.layout.item_opne_vip_record, null, false, component);
  }

  public static ItemOpneVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpneVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpneVipRecordBinding)bind(component, view, R.layout.item_opne_vip_record);
  }
}
