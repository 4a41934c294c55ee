/*
 * Abstract view holder for the activity_work_h5 layout. It keeps final references to an included
 * toolbar binding, a swipe-refresh container and a web view, plus one bindable activity variable.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_work_h5. The data-binding library then builds the
 * concrete subclass, which resolves the views and implements setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.work.activity.WorkH5Activity;

public abstract class ActivityWorkH5Binding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;
  @NonNull
  public final SwipeRefreshLayout swipe;
  @NonNull
  public final CustomeWebView webView;
  @Bindable
  protected WorkH5Activity mActivity;
  protected ActivityWorkH5Binding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, LayoutToolbarBinding bar, SwipeRefreshLayout swipe, CustomeWebView webView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.swipe = swipe;
    this.webView = webView;
  }
  public abstract void setActivity(@Nullable WorkH5Activity activity);
  @Nullable
  public WorkH5Activity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityWorkH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so both public
    // inflate paths end in a deprecated variant that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWorkH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWorkH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_h5, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWorkH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWorkH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and the caller
    // must add it to a parent.
    return (ActivityWorkH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_h5, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityWorkH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWorkH5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree that is already inflated from activity_work_h5 instead of inflating a new
    // one.
    return (ActivityWorkH5Binding)bind(bindingComponent, view, R.layout.activity_work_h5);
  }
}
