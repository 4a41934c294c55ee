package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.login.activity.BindingEggsActivity;

/**
 * Holds the views of R.layout.activity_binding_eggs.
 */
public abstract class ActivityBindingEggsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPhoneDel;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwdDel;

  @NonNull
  public final TextView textviewBinding;

  @NonNull
  public final View topView;

  @Bindable
  protected BindingEggsActivity mActivity;

  protected ActivityBindingEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, EditText etPhone, EditText etPwd, ImageView ivPhoneDel,
      ImageView ivPwd, ImageView ivPwdDel, TextView textviewBinding, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivPhoneDel = ivPhoneDel;
    this.ivPwd = ivPwd;
    this.ivPwdDel = ivPwdDel;
    this.textviewBinding = textviewBinding;
    this.topView = topView;
  }

  public abstract void setActivity(@Nullable BindingEggsActivity activity);

  @Nullable
  public BindingEggsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBindingEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingEggsBinding>inflateInternal(inflater, R.layout.activity_binding_eggs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingEggsBinding>inflateInternal(inflater, R.layout.activity_binding_eggs, null, false, component);
  }

  public static ActivityBindingEggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingEggsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingEggsBinding)bind(component, view, R.layout.activity_binding_eggs);
  }
}
