/*
 * Wraps the item_work_other_other layout in seven final view references, filled once by the
 * protected constructor, and provides static factories that create or attach the binding. The
 * plain inflate overloads fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads taking a component, which call ViewDataBinding.inflateInternal with this
 * layout's id. The one-argument form fixes the parent to null and attachToParent to false.
 * bind(View) forwards in the same way to ViewDataBinding.bind, for a root that already exists.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemWorkOtherOtherBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesWx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Stores each view argument in the field of the same name after the superclass has recorded the
   * root and the local field count.
   */
  protected ItemWorkOtherOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvDes, TextView tvDesWx, TextView tvTitle, View viewBottom,
      View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvDes = tvDes;
    this.tvDesWx = tvDesWx;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static ItemWorkOtherOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOtherOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOtherOtherBinding>inflateInternal(inflater, R.layout.item_work_other_other, parent, attachToParent, component);
  }

  /**
   * No parent is available here, so the layout attributes on the root of item_work_other_other are
   * ignored. A container that later receives the view through addView applies its own default
   * layout parameters.
   */
  @NonNull
  public static ItemWorkOtherOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOtherOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOtherOtherBinding>inflateInternal(inflater, R.layout.item_work_other_other, null, false, component);
  }

  public static ItemWorkOtherOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOtherOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkOtherOtherBinding)bind(component, view, R.layout.item_work_other_other);
  }
}
