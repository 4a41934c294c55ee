/*
 * Gives typed access to the views of the item_break_egg_record_list layout: an ImageView, a
 * RelativeLayout and four TextViews. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory passes R.layout.item_break_egg_record_list to
 * ViewDataBinding and casts the result. The class declares no bindable variable, so any text or
 * image shown is set by callers through the public fields.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemBreakEggRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEgg;

  @NonNull
  public final RelativeLayout rlP;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected constructor; the static factories supply the already located views in this exact
   * order, ivEgg first and tvTime last.
   */
  protected ItemBreakEggRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEgg, RelativeLayout rlP, TextView tvDes, TextView tvDesTwo,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEgg = ivEgg;
    this.rlP = rlP;
    this.tvDes = tvDes;
    this.tvDesTwo = tvDesTwo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemBreakEggRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakEggRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload accepting a component; the three-argument inflate delegates here.
    return ViewDataBinding.<ItemBreakEggRecordListBinding>inflateInternal(inflater, R.layout.item_break_egg_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakEggRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakEggRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must place the returned root view in a
    // container itself.
    return ViewDataBinding.<ItemBreakEggRecordListBinding>inflateInternal(inflater, R.layout.item_break_egg_record_list, null, false, component);
  }

  @NonNull
  public static ItemBreakEggRecordListBinding bind(@NonNull View view) {
    // Use when a view tree inflated from item_break_egg_record_list already exists; nothing new is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakEggRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBreakEggRecordListBinding)bind(component, view, R.layout.item_break_egg_record_list);
  }
}
