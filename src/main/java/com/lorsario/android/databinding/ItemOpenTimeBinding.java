/*
 * Binds the item_open_time layout, keeping three TextViews in fields whose names and types match
 * ItemOpenNumberBinding's, though each class is tied to its own layout resource and neither can
 * stand in for the other. The public inflate and bind methods are the entry points; those without
 * a component default it and forward to the deprecated variants.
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

@SuppressWarnings("unchecked")
public abstract class ItemOpenTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStandardTime;

  /**
   * Receives views already found in the tree; the fields are final, so none can be swapped after
   * construction.
   */
  protected ItemOpenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentTime, TextView tvResult, TextView tvStandardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentTime = tvCurrentTime;
    this.tvResult = tvResult;
    this.tvStandardTime = tvStandardTime;
  }

  @NonNull
  public static ItemOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false still lets root supply layout parameters to the new
   * tree without adding it as a child.
   */
  @NonNull
  @Deprecated
  public static ItemOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenTimeBinding>inflateInternal(inflater, R.layout.item_open_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenTimeBinding>inflateInternal(inflater, R.layout.item_open_time, null, false, component);
  }

  public static ItemOpenTimeBinding bind(@NonNull View view) {
    // Reuses an existing tree rather than inflating one, under the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenTimeBinding)bind(component, view, R.layout.item_open_time);
  }
}
