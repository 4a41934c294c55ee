package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.BindingSuccActivity;

/**
 * Holds the views of R.layout.activity_binding_succ.
 */
public abstract class ActivityBindingSuccBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final TextView succUsernameBinding;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvReBind;

  @NonNull
  public final TextView tvUnBind;

  @Bindable
  protected BindingSuccActivity mActivity;

  protected ActivityBindingSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, TextView succUsernameBinding, View topView, TextView tvReBind,
      TextView tvUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.succUsernameBinding = succUsernameBinding;
    this.topView = topView;
    this.tvReBind = tvReBind;
    this.tvUnBind = tvUnBind;
  }

  public abstract void setActivity(@Nullable BindingSuccActivity activity);

  @Nullable
  public BindingSuccActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBindingSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingSuccBinding>inflateInternal(inflater, R.layout.activity_binding_succ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingSuccBinding>inflateInternal(inflater, R.layout.activity_binding_succ, null, false, component);
  }

  public static ActivityBindingSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingSuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingSuccBinding)bind(component, view, R.layout.activity_binding_succ);
  }
}
