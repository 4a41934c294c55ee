/*
 * Gives typed, non-null access to the views of the banner page layout, including a CustomeWebView
 * with an HProgressBarLoading bar. It also provides static factories that inflate
 * R.layout.activity_banner_h5 or bind an existing view tree. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or cast the binding returned by ViewDataBinding.bind. The
 * constructor only stores views a subclass has already located and cast.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

public abstract class ActivityBannerH5Binding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HProgressBarLoading pb;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomeWebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; every
   * view argument must already be cast by the caller.
   */
  protected ActivityBannerH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, ImageView ivBack, HProgressBarLoading pb, RelativeLayout rlParent,
      View topView, View viewLine, CustomeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivBack = ivBack;
    this.pb = pb;
    this.rlParent = rlParent;
    this.topView = topView;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBannerH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.setDefaultComponent to set dataBindingComponent globally.
   */
  @NonNull
  @Deprecated
  public static ActivityBannerH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityBannerH5Binding>inflateInternal(inflater, R.layout.activity_banner_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.setDefaultComponent to set dataBindingComponent globally.
   */
  @NonNull
  @Deprecated
  public static ActivityBannerH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ActivityBannerH5Binding>inflateInternal(inflater, R.layout.activity_banner_h5, null, false, component);
  }

  public static ActivityBannerH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.setDefaultComponent to set dataBindingComponent globally.
   */
  @Deprecated
  public static ActivityBannerH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for a view inflated from
    // activity_banner_h5.
    return (ActivityBannerH5Binding)bind(component, view, R.layout.activity_banner_h5);
  }
}
