/*
 * Binds the item_hot_remmont_vp_indicator layout, which holds two plain views, viewIndicator and
 * viewIndicatorSelected. A binding is made either by inflating the layout with one of the inflate
 * overloads or by calling bind on an existing view tree from it. The short overloads add the
 * default component from DataBindingUtil and pass through to the deprecated ones, which call
 * ViewDataBinding with this layout id. Both fields are typed only as View, so callers can change
 * size, background or visibility but nothing widget-specific.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public abstract class ItemHotRemmontVpIndicatorBinding extends ViewDataBinding {
  public final View viewIndicator;

  public final View viewIndicatorSelected;

  /**
   * The two views are stored as given and stay fixed for the life of the binding.
   */
  protected ItemHotRemmontVpIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewIndicator, View viewIndicatorSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewIndicator = viewIndicator;
    this.viewIndicatorSelected = viewIndicatorSelected;
  }

  /**
   * With attachToRoot false the root view is returned detached but sized by root's layout params.
   */
  public static ItemHotRemmontVpIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotRemmontVpIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHotRemmontVpIndicatorBinding>inflateInternal(inflater, R.layout.item_hot_remmont_vp_indicator, root, attachToRoot, component);
  }

  public static ItemHotRemmontVpIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotRemmontVpIndicatorBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHotRemmontVpIndicatorBinding>inflateInternal(inflater, R.layout.item_hot_remmont_vp_indicator, null, false, component);
  }

  public static ItemHotRemmontVpIndicatorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolving the binding is keyed to R.layout.item_hot_remmont_vp_indicator; a view from another
   * layout does not match.
   */
  @Deprecated
  public static ItemHotRemmontVpIndicatorBinding bind(View view, Object component) {
    return (ItemHotRemmontVpIndicatorBinding)bind(component, view, R.layout.item_hot_remmont_vp_indicator);
  }
}
