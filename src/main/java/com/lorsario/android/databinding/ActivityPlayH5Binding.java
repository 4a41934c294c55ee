/*
 * Holds typed references to four views of the activity_play_h5 layout, including a CustomeWebView,
 * and offers static factories that inflate the layout or bind an existing tree of it. Unlike the
 * other bindings here it declares no bindable variable, so it carries only view references.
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

public abstract class ActivityPlayH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final CustomeWebView webView;

  /**
   * Each view is passed in once and kept in a final field.
   */
  protected ActivityPlayH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, ImageView ivRefresh, RelativeLayout llEmpty, CustomeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.ivRefresh = ivRefresh;
    this.llEmpty = llEmpty;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPlayH5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayH5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_play_h5 and returns the binding created for it.
    return ViewDataBinding.<ActivityPlayH5Binding>inflateInternal(inflater, R.layout.activity_play_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, producing a standalone tree.
    return ViewDataBinding.<ActivityPlayH5Binding>inflateInternal(inflater, R.layout.activity_play_h5, null, false, component);
  }

  public static ActivityPlayH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id, so the cast holds only for a view from
    // R.layout.activity_play_h5.
    return (ActivityPlayH5Binding)bind(component, view, R.layout.activity_play_h5);
  }
}
