/*
 * Holds typed references to the views of the activity_break_egg_h5 layout, among them a
 * CustomeWebView, an HProgressBarLoading, back and title controls, background containers and a
 * network-error view. It also offers static factories that inflate that layout or attach to an
 * already inflated view. The layout declares no variables, so the binding has no setter. Callers
 * reach the views through the public final fields, which a concrete subclass fills once through
 * the constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

public abstract class ActivityBreakEggH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final HProgressBarLoading pb;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNetError;

  @NonNull
  public final CustomeWebView webView;

  /**
   * Called by the concrete subclass with views already located; each reference is assigned once
   * and never changes afterwards.
   */
  protected ActivityBreakEggH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llBack, HProgressBarLoading pb, RelativeLayout rlBg,
      RelativeLayout rlParent, View topView, TextView tvTitle, View viewLine, View viewNetError,
      CustomeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.pb = pb;
    this.rlBg = rlBg;
    this.rlParent = rlParent;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewNetError = viewNetError;
    this.webView = webView;
  }

  /**
   * Inflates with no parent and without attaching, using the app-wide default binding component.
   */
  @NonNull
  public static ActivityBreakEggH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreakEggH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityBreakEggH5Binding>inflateInternal(inflater, R.layout.activity_break_egg_h5, null, false, component);
  }

  @NonNull
  public static ActivityBreakEggH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreakEggH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakEggH5Binding>inflateInternal(inflater, R.layout.activity_break_egg_h5, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_break_egg_h5 instead of inflating a new one, using
   * the default component.
   */
  public static ActivityBreakEggH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreakEggH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBreakEggH5Binding)bind(component, view, R.layout.activity_break_egg_h5);
  }
}
