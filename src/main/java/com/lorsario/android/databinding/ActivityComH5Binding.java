/*
 * Holds typed references to the views of the activity_com_h5 layout and offers static entry points
 * that create or attach such a holder. Every inflate and bind overload ends in the ViewDataBinding
 * helpers with the same layout id, so that id is the only link between this holder and its layout.
 * No binding variables are declared, so callers reach the views only through the final fields.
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

public abstract class ActivityComH5Binding extends ViewDataBinding {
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
   * Subclasses pass in the views they found in the inflated tree. The count of observed local
   * fields goes straight to ViewDataBinding, and each view field is set once here and never
   * reassigned.
   */
  protected ActivityComH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Uses the default binding component. When attachToRoot is false, the root only supplies layout
   * params and the inflated view stays unattached.
   */
  public static ActivityComH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComH5Binding>inflateInternal(inflater, R.layout.activity_com_h5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload below, which passes a null root and attachToRoot
   * false.
   */
  public static ActivityComH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComH5Binding>inflateInternal(inflater, R.layout.activity_com_h5, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_com_h5. The cast in the overload below
   * assumes the view came from that layout.
   */
  public static ActivityComH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComH5Binding)bind(component, view, R.layout.activity_com_h5);
  }
}
