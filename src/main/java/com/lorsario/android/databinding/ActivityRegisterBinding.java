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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.login.activity.RegisterActivity;

/**
 * Holds the views of R.layout.activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivRePwd;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected RegisterActivity mActivity;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, EditText etCode, EditText etPhone, EditText etPwd, EditText etRePwd,
      ImageView ivPwd, ImageView ivRePwd, TwinklingRefreshLayout tlrl, View topView,
      TextView tvGetCode, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etRePwd = etRePwd;
    this.ivPwd = ivPwd;
    this.ivRePwd = ivRePwd;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  public abstract void setActivity(@Nullable RegisterActivity activity);

  @Nullable
  public RegisterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
