/*
 * Exposes the views of the activity_mobile_binding_success layout: a phone TextView, a confirm
 * TextView, a refresh layout, a top view and the included toolbar binding. All inflate and bind
 * overloads hand R.layout.activity_mobile_binding_success to the data binding library. The library
 * returns the concrete subclass that sets these final fields. The MobileBindingSuccessActivity
 * variable is kept in mActivity; the subclass stores it in setActivity and uses it to attach the
 * confirm click handler.
 */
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingSuccessActivity;

public abstract class ActivityMobileBindingSuccessBinding extends ViewDataBinding {

  /**
   * The included toolbar is reached through its own binding object, not as a single view.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stays null until setActivity runs. Bindings executed in that state leave the confirm view
   * without a click listener.
   */
  @Bindable
  protected MobileBindingSuccessActivity mActivity;

  protected ActivityMobileBindingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, TwinklingRefreshLayout tlrl, View topView,
      TextView tvConfirm, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  public abstract void setActivity(@Nullable MobileBindingSuccessActivity activity);

  @Nullable
  public MobileBindingSuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMobileBindingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileBindingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileBindingSuccessBinding>inflateInternal(inflater, R.layout.activity_mobile_binding_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileBindingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileBindingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a root view that is not added to any container.
    return ViewDataBinding.<ActivityMobileBindingSuccessBinding>inflateInternal(inflater, R.layout.activity_mobile_binding_success, null, false, component);
  }

  public static ActivityMobileBindingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileBindingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_mobile_binding_success, because the library
    // selects the binding class by that layout id.
    return (ActivityMobileBindingSuccessBinding)bind(component, view, R.layout.activity_mobile_binding_success);
  }
}
