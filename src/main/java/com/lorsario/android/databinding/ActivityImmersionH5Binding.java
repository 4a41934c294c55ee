/*
 * Holds the views of the immersive web page screen (R.layout.activity_immersion_h5) as final
 * fields, including a CustomeWebView and an HProgressBarLoading. The static inflate and bind
 * factories all resolve this layout id through ViewDataBinding. They return the concrete subclass,
 * which fills these fields through the protected constructor. The layout declares no data
 * variables, so the binding only gives typed access to its views.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

/**
 * 沉浸式H5 activity
 */
@SuppressWarnings({"Convert2MethodRef","unchecked"})
public abstract class ActivityImmersionH5Binding extends ViewDataBinding {
  @NonNull
  public final HProgressBarLoading pb;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNetError;

  @NonNull
  public final CustomeWebView webView;

  // Subclasses pass views already located in the inflated tree. Nothing in this layout is
  // observable, and the subclass passes 0 for _localFieldCount.
  protected ActivityImmersionH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HProgressBarLoading pb, RelativeLayout rlParent, View topView, View viewLine,
      View viewNetError, CustomeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rlParent = rlParent;
    this.topView = topView;
    this.viewLine = viewLine;
    this.viewNetError = viewNetError;
    this.webView = webView;
  }

  @NonNull
  public static ActivityImmersionH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of taking one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImmersionH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImmersionH5Binding>inflateInternal(inflater, R.layout.activity_immersion_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImmersionH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImmersionH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityImmersionH5Binding>inflateInternal(inflater, R.layout.activity_immersion_h5, null, false, component);
  }

  public static ActivityImmersionH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImmersionH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from this layout. The cast assumes the
    // view came from activity_immersion_h5.
    return (ActivityImmersionH5Binding)bind(component, view, R.layout.activity_immersion_h5);
  }
}
