/*
 * Abstract view holder for the activity_yp_makemoney_h5 layout. It exposes ten final view
 * references, among them a progress bar, the toolbar pieces, a network-error view and a web view.
 * It has no bindable variables and no included bindings. The static factories either inflate
 * R.layout.activity_yp_makemoney_h5 through ViewDataBinding.inflateInternal or bind an existing
 * tree with the same layout id. The constructor only stores the views that the library-built
 * subclass has already looked up.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

public abstract class ActivityYpMakemoneyH5Binding extends ViewDataBinding {
  /**
   * Custom progress bar type from the app's webView package, kept alongside the web view it sits
   * over.
   */
  @NonNull
  public final HProgressBarLoading pb;
  @NonNull
  public final RelativeLayout rlParent;
  /**
   * Container for the toolbar title area, separate from the outer rlParent layout.
   */
  @NonNull
  public final RelativeLayout rlToolbarTitle;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Typed as plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewLine;
  /**
   * Plain View as well; callers usually just switch its visibility.
   */
  @NonNull
  public final View viewNetError;
  @NonNull
  public final CustomeWebView webView;
  /**
   * All ten views arrive already resolved, in the order of the declared fields.
   */
  protected ActivityYpMakemoneyH5Binding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, HProgressBarLoading pb, RelativeLayout rlParent, RelativeLayout rlToolbarTitle, Toolbar toolbar,
        View topView, TextView tvRight, TextView tvTitle, View viewLine, View viewNetError,
        CustomeWebView webView
    ) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rlParent = rlParent;
    this.rlToolbarTitle = rlToolbarTitle;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewNetError = viewNetError;
    this.webView = webView;
  }
  @NonNull
  public static ActivityYpMakemoneyH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller gives no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityYpMakemoneyH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityYpMakemoneyH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yp_makemoney_h5, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityYpMakemoneyH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityYpMakemoneyH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the caller attaches the returned root itself.
    return (ActivityYpMakemoneyH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yp_makemoney_h5, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityYpMakemoneyH5Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityYpMakemoneyH5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityYpMakemoneyH5Binding)bind(bindingComponent, view, R.layout.activity_yp_makemoney_h5);
  }
}
