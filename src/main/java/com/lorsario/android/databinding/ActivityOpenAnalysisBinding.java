/*
 * Declares the typed view holder for activity_open_analysis. It holds the included toolbar as a
 * nested LayoutToolbarBinding, a list, two refresh layouts, a web view and several text rows, plus
 * one bindable OpenAnalysisActivity variable. Instances come from inflate or bind, which resolve a
 * DataBindingComponent and pass the layout id to ViewDataBinding so it builds the concrete
 * subclass with every view resolved. getActivity reads mActivity, while setActivity is abstract so
 * the subclass controls how an assignment is recorded.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.OpenAnalysisActivity;

public abstract class ActivityOpenAnalysisBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final LinearLayout llMoshiType;

  @NonNull
  public final LinearLayout llOpenDetail;

  @NonNull
  public final LinearLayout llOpenNumber;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final RecyclerView rlv;

  /**
   * tlrl and tlrlWebView share a type, so the compiler cannot catch them being swapped; the
   * constructor argument order alone decides which view each receives.
   */
  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final TwinklingRefreshLayout tlrlWebView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvOpenNumber;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTongjiType;

  @NonNull
  public final WebView webView;

  /**
   * Null until setActivity runs.
   */
  @Bindable
  protected OpenAnalysisActivity mActivity;

  /**
   * Argument order must match the subclass call exactly. Many arguments share a type (four
   * LinearLayouts, four TextViews, two refresh layouts), so a swap still compiles but binds the
   * wrong view.
   */
  protected ActivityOpenAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, LinearLayout llMoshiType, LinearLayout llOpenDetail,
      LinearLayout llOpenNumber, LinearLayout llOpenTime, RecyclerView rlv,
      TwinklingRefreshLayout tlrl, TwinklingRefreshLayout tlrlWebView, View topView,
      TextView tvOpenDetail, TextView tvOpenNumber, TextView tvOpenTime, TextView tvTongjiType,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.llMoshiType = llMoshiType;
    this.llOpenDetail = llOpenDetail;
    this.llOpenNumber = llOpenNumber;
    this.llOpenTime = llOpenTime;
    this.rlv = rlv;
    this.tlrl = tlrl;
    this.tlrlWebView = tlrlWebView;
    this.topView = topView;
    this.tvOpenDetail = tvOpenDetail;
    this.tvOpenNumber = tvOpenNumber;
    this.tvOpenTime = tvOpenTime;
    this.tvTongjiType = tvTongjiType;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable OpenAnalysisActivity activity);

  @Nullable
  public OpenAnalysisActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOpenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityOpenAnalysisBinding>inflateInternal(inflater, R.layout.activity_open_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout params are not applied and the view comes back
    // detached.
    return ViewDataBinding.<ActivityOpenAnalysisBinding>inflateInternal(inflater, R.layout.activity_open_analysis, null, false, component);
  }

  public static ActivityOpenAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_open_analysis; the layout id selects the binding
    // class to create.
    return (ActivityOpenAnalysisBinding)bind(component, view, R.layout.activity_open_analysis);
  }
}
