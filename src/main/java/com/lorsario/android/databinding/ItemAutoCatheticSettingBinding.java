/*
 * Holds typed references to the three text views of the item_auto_cathetic_setting layout. It
 * creates the binding in one of two ways: by inflating that layout, or by attaching to a view that
 * already shows it. Every overload passes the layout id to one of two ViewDataBinding helpers and
 * fills in the default binding component when the caller gives none. It declares no bindable
 * variable, so callers set the text of these views themselves.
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

public abstract class ItemAutoCatheticSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeLoss;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeWin;

  /**
   * Called by a concrete subclass with views it has already located. The fields are final, so each
   * binding keeps the same three views for its whole life.
   */
  protected ItemAutoCatheticSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTypeLoss, TextView tvTypeName, TextView tvTypeWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeLoss = tvTypeLoss;
    this.tvTypeName = tvTypeName;
    this.tvTypeWin = tvTypeWin;
  }

  @NonNull
  public static ItemAutoCatheticSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoCatheticSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal together with the fixed layout
    // id, so this overload can only ever produce an item_auto_cathetic_setting binding.
    return ViewDataBinding.<ItemAutoCatheticSettingBinding>inflateInternal(inflater, R.layout.item_auto_cathetic_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoCatheticSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoCatheticSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemAutoCatheticSettingBinding>inflateInternal(inflater, R.layout.item_auto_cathetic_setting, null, false, component);
  }

  public static ItemAutoCatheticSettingBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCatheticSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already show item_auto_cathetic_setting; the result of the generic bind is
    // cast to this type.
    return (ItemAutoCatheticSettingBinding)bind(component, view, R.layout.item_auto_cathetic_setting);
  }
}
