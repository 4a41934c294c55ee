/*
 * Connects the layout_banner_content layout to two final fields, an AutoFixFrameLayout and an
 * ImageView, and exposes factories that inflate the layout or bind an existing root. Calls without
 * a component fill in DataBindingUtil.getDefaultComponent() and continue in the deprecated
 * overloads. Those overloads pass R.layout.layout_banner_content to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.AutoFixFrameLayout;

public abstract class LayoutBannerContentBinding extends ViewDataBinding {

  /**
   * Kept as the AutoFixFrameLayout type rather than a plain FrameLayout, so callers can reach its
   * own methods without a cast.
   */
  @NonNull
  public final AutoFixFrameLayout expressContainer;

  @NonNull
  public final ImageView ivBottom;

  protected LayoutBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFixFrameLayout expressContainer, ImageView ivBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressContainer = expressContainer;
    this.ivBottom = ivBottom;
  }

  /**
   * With attachToParent true, the inflated root is added to parent at once. With false, parent
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerContentBinding>inflateInternal(inflater, R.layout.layout_banner_content, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerContentBinding>inflateInternal(inflater, R.layout.layout_banner_content, null, false, component);
  }

  public static LayoutBannerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a root already inflated from layout_banner_content. The lookup goes by
   * layout id, so the view must come from that layout.
   */
  @Deprecated
  public static LayoutBannerContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBannerContentBinding)bind(component, view, R.layout.layout_banner_content);
  }
}
