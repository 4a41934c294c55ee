/*
 * Exposes the views of the activity_mobile_verification layout to code: a code input, a refresh
 * layout, and TextViews for confirming, requesting a code, showing the phone and two further
 * actions, plus the included toolbar. Each inflate and bind overload passes
 * R.layout.activity_mobile_verification to the data binding library. The library returns the
 * concrete subclass that assigns these final fields. The MobileVerificationActivity variable is
 * held in mActivity, written through the abstract setActivity and read back by getActivity.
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
import com.lorsario.android.change.activity.MobileVerificationActivity;

public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {

  /**
   * The included toolbar is held as its own binding object, giving access to its views and
   * variables.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNoUse;

  @NonNull
  public final TextView tvUpdatePhone;

  /**
   * Bindable so changes can be announced through the library. It remains null until a subclass's
   * setActivity stores an activity.
   */
  @Bindable
  protected MobileVerificationActivity mActivity;

  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, EditText etCode,
      TwinklingRefreshLayout tlrl, TextView tvConfirm, TextView tvGetCode, TextView tvPhone,
      TextView tvPhoneNoUse, TextView tvUpdatePhone) {
    // The local field count tells the base class how many observable objects, such as the toolbar
    // binding, this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCode = etCode;
    this.tlrl = tlrl;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPhoneNoUse = tvPhoneNoUse;
    this.tvUpdatePhone = tvUpdatePhone;
  }

  public abstract void setActivity(@Nullable MobileVerificationActivity activity);

  @Nullable
  public MobileVerificationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, component);
  }

  public static ActivityMobileVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mobile_verification, since the library
    // chooses the binding class by that layout id.
    return (ActivityMobileVerificationBinding)bind(component, view, R.layout.activity_mobile_verification);
  }
}
