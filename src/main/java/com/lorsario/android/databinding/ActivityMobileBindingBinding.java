/*
 * Exposes the views of the activity_mobile_binding layout to code: phone and code inputs, two
 * clickable TextViews, a title, a refresh layout, a top view and the included toolbar. Every
 * inflate and bind overload passes R.layout.activity_mobile_binding to the data binding library.
 * The library builds the concrete subclass, whose constructor assigns these final fields in one
 * step. The MobileBindingActivity variable lives in mActivity. The subclass writes it in
 * setActivity and reads it when bindings execute to wire up click handling.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingActivity;

public abstract class ActivityMobileBindingBinding extends ViewDataBinding {

  /**
   * Holds the binding object of the included toolbar layout rather than a plain view, so the
   * toolbar's own views and variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setActivity runs. While it is null, a binding pass installs no click listeners on
   * the confirm and get-code views.
   */
  @Bindable
  protected MobileBindingActivity mActivity;

  protected ActivityMobileBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, EditText etCode, EditText etPhone,
      TwinklingRefreshLayout tlrl, View topView, TextView tvConfirm, TextView tvGetCode,
      TextView tvTitle) {
    // The local field count passed up sets how many observable objects, such as the included
    // toolbar binding, this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable MobileBindingActivity activity);

  @Nullable
  public MobileBindingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMobileBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileBindingBinding>inflateInternal(inflater, R.layout.activity_mobile_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place itself.
    return ViewDataBinding.<ActivityMobileBindingBinding>inflateInternal(inflater, R.layout.activity_mobile_binding, null, false, component);
  }

  public static ActivityMobileBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mobile_binding, since the library
    // chooses the binding class by that layout id.
    return (ActivityMobileBindingBinding)bind(component, view, R.layout.activity_mobile_binding);
  }
}
