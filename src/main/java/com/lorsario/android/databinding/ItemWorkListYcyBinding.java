/*
 * Wraps the item_work_list_ycy layout, exposing an ImageView ivWorkBg, a TextView tvName and a
 * plain View held in a field named view. Instances come from the static inflate and bind methods.
 * Those without a component use DataBindingUtil's default one and hand R.layout.item_work_list_ycy
 * to ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemWorkListYcyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWorkBg;

  @NonNull
  public final TextView tvName;

  /**
   * The field is a bare View, so without a cast only View methods such as visibility or background
   * apply. Callers reach it as binding.view.
   */
  @NonNull
  public final View view;

  protected ItemWorkListYcyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWorkBg, TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWorkBg = ivWorkBg;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ItemWorkListYcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item the parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListYcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListYcyBinding>inflateInternal(inflater, R.layout.item_work_list_ycy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkListYcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListYcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListYcyBinding>inflateInternal(inflater, R.layout.item_work_list_ycy, null, false, component);
  }

  /**
   * Here view is the argument of a static method and has no tie to the instance field of the same
   * name.
   */
  public static ItemWorkListYcyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkListYcyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkListYcyBinding)bind(component, view, R.layout.item_work_list_ycy);
  }
}
