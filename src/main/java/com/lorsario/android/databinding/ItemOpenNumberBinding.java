/*
 * Wraps an item_open_number view tree and exposes its current-time, result and standard-time
 * TextViews as final fields. Instances come from two static families: inflate builds the views
 * from the layout resource, and bind adopts a tree that is already inflated. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent(), which returns whatever default was
 * registered and may be null.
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
public abstract class ItemOpenNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStandardTime;

  /**
   * Each view argument is stored unchanged after the base constructor has taken the component,
   * root and local field count.
   */
  protected ItemOpenNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentTime, TextView tvResult, TextView tvStandardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentTime = tvCurrentTime;
    this.tvResult = tvResult;
    this.tvStandardTime = tvStandardTime;
  }

  @NonNull
  public static ItemOpenNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenNumberBinding>inflateInternal(inflater, R.layout.item_open_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the returned tree is detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ItemOpenNumberBinding>inflateInternal(inflater, R.layout.item_open_number, null, false, component);
  }

  public static ItemOpenNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenNumberBinding)bind(component, view, R.layout.item_open_number);
  }
}
