/*
 * Exposes the views of the phone-number change screen (R.layout.activity_identity_updatephone) as
 * final fields, and holds the screen's IdentityAndUpdatePhoneActivity variable. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. That call returns the concrete subclass, which fills the fields through the
 * protected constructor and implements setActivity. Callers get an instance from one of these
 * factories and then call setActivity, so the subclass can wire the activity into the views.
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
import com.lorsario.android.change.activity.IdentityAndUpdatePhoneActivity;

/**
 * 更换手机号
 */
@SuppressWarnings({"Convert2MethodRef","unchecked"})
public abstract class ActivityIdentityUpdatephoneBinding extends ViewDataBinding {
  // This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
  // views are reached through it.
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final EditText etPhoneOld;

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

  // @Bindable gives this field a BR id that setters can report through notifyPropertyChanged. It
  // is null until setActivity is called with a value.
  @Bindable
  protected IdentityAndUpdatePhoneActivity mActivity;

  // Only subclasses call this, passing views already located in the inflated tree.
  // _localFieldCount is the number of observable local fields the subclass tracks.
  protected ActivityIdentityUpdatephoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, EditText etCode, EditText etId,
      EditText etName, EditText etPhoneNew, EditText etPhoneOld, TwinklingRefreshLayout tlrl,
      View topView, TextView tvConfirm, TextView tvGetCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCode = etCode;
    this.etId = etId;
    this.etName = etName;
    this.etPhoneNew = etPhoneNew;
    this.etPhoneOld = etPhoneOld;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable IdentityAndUpdatePhoneActivity activity);

  @Nullable
  public IdentityAndUpdatePhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityIdentityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil instead of taking one from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityUpdatephoneBinding>inflateInternal(inflater, R.layout.activity_identity_updatephone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout parameters are not resolved against
    // any container, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityIdentityUpdatephoneBinding>inflateInternal(inflater, R.layout.activity_identity_updatephone, null, false, component);
  }

  public static ActivityIdentityUpdatephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityUpdatephoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's layout-id lookup to build the concrete binding for a view tree
    // already inflated from this layout. The cast assumes that layout.
    return (ActivityIdentityUpdatephoneBinding)bind(component, view, R.layout.activity_identity_updatephone);
  }
}
