/*
 * Gives typed access to the two plain View fields, viewSelect and viewUnselect, of the
 * item_banner_indicator layout. Static factories either inflate that layout or wrap a view already
 * inflated from it. There is no bindable variable, so the binding holds only view references.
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

public abstract class ItemBannerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewUnselect;

  /**
   * Protected: instances come from the static factories, which pass in the located views in this
   * parameter order.
   */
  protected ItemBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSelect, View viewUnselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @NonNull
  public static ItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; every non-deprecated overload delegates here
    // or to its rootless twin.
    return ViewDataBinding.<ItemBannerIndicatorBinding>inflateInternal(inflater, R.layout.item_banner_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ItemBannerIndicatorBinding>inflateInternal(inflater, R.layout.item_banner_indicator, null, false, component);
  }

  @NonNull
  public static ItemBannerIndicatorBinding bind(@NonNull View view) {
    // For a view tree already inflated from item_banner_indicator; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerIndicatorBinding)bind(component, view, R.layout.item_banner_indicator);
  }
}
