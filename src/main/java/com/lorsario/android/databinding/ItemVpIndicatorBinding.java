/*
 * Wraps the item_vp_indicator layout, whose only field, viewIndicator, is typed as a plain View.
 * Callers can change its visibility, background or size but get no widget-specific API. Instances
 * come from the static inflate and bind methods. These supply DataBindingUtil's default component
 * when none is given and pass R.layout.item_vp_indicator to ViewDataBinding.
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

public abstract class ItemVpIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View viewIndicator;

  protected ItemVpIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflated item take root's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVpIndicatorBinding>inflateInternal(inflater, R.layout.item_vp_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVpIndicatorBinding>inflateInternal(inflater, R.layout.item_vp_indicator, null, false, component);
  }

  public static ItemVpIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVpIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the binding for the given view itself; no new view is inflated.
    return (ItemVpIndicatorBinding)bind(component, view, R.layout.item_vp_indicator);
  }
}
