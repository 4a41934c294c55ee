/*
 * Holds typed references to the activity_common_h5 layout: bar, the binding of an included toolbar
 * layout rather than a plain view, plus a SwipeRefreshLayout and a web view. All static inflate
 * and bind overloads resolve through the ViewDataBinding helpers with the activity_common_h5
 * layout id. When no component is given, the default component is filled in.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;

public abstract class ActivityCommonH5Binding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar, and the way to reach its views. The concrete subclass
   * links it to this binding as its container.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final View topView;

  @NonNull
  public final CustomeWebView webView;

  protected ActivityCommonH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, SwipeRefreshLayout srf, View topView, CustomeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.srf = srf;
    this.topView = topView;
    this.webView = webView;
  }

  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument forms end here, and the layout id decides which layout is inflated and
    // bound.
    return ViewDataBinding.<ActivityCommonH5Binding>inflateInternal(inflater, R.layout.activity_common_h5, root, attachToRoot, component);
  }

  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonH5Binding>inflateInternal(inflater, R.layout.activity_common_h5, null, false, component);
  }

  /**
   * Expects a view inflated from activity_common_h5, because the overload below casts the result
   * to this type.
   */
  public static ActivityCommonH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonH5Binding)bind(component, view, R.layout.activity_common_h5);
  }
}
