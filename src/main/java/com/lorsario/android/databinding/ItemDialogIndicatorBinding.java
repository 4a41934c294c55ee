/*
 * Exposes two plain Views from item_dialog_indicator, viewSelect and viewUnselect, as final
 * fields, together with the usual inflate and bind factories. Nothing here switches between the
 * two views or changes their visibility; that is left to whatever code holds the binding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemDialogIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewUnselect;

  /**
   * Keeps the two views exactly as passed, so they are fixed for the binding's lifetime.
   */
  protected ItemDialogIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSelect, View viewUnselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @NonNull
  public static ItemDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id item_dialog_indicator; root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_indicator, null, false, component);
  }

  public static ItemDialogIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogIndicatorBinding)bind(component, view, R.layout.item_dialog_indicator);
  }
}
