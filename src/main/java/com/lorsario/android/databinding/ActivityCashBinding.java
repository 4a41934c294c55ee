/*
 * Holds a final reference to each id-bearing view of the activity_cash layout, the nested toolbar
 * binding and the bindable activity; a subclass supplies setActivity and the binding logic. Every
 * static inflate and bind overload ends at ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_cash, so every instance comes from that one layout. The deprecated overloads
 * take an explicit component, and the others pass DataBindingUtil's default one.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.CashActivity;

public abstract class ActivityCashBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a plain view; it rebinds together with this one.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final CheckBox checkBoxGive;

  @NonNull
  public final CheckBox checkBoxSave;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout rlInputMoney;

  @NonNull
  public final RelativeLayout rlInputPwd;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyEgg;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvPhoneNoUse;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvUpdatePhone;

  /**
   * Bindable field written through the subclass's setActivity; getActivity returns it as it is,
   * which is null until something is set.
   */
  @Bindable
  protected CashActivity mActivity;

  protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, CheckBox checkBoxGive, CheckBox checkBoxSave, EditText etNum,
      EditText etPwd, RelativeLayout rlInputMoney, RelativeLayout rlInputPwd,
      TwinklingRefreshLayout tlrl, View topView, TextView tvConfirm, TextView tvMyEgg,
      TextView tvMyMoney, TextView tvPhoneNoUse, TextView tvSetPwd, TextView tvUpdatePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.checkBoxGive = checkBoxGive;
    this.checkBoxSave = checkBoxSave;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.rlInputMoney = rlInputMoney;
    this.rlInputPwd = rlInputPwd;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvMyEgg = tvMyEgg;
    this.tvMyMoney = tvMyMoney;
    this.tvPhoneNoUse = tvPhoneNoUse;
    this.tvSetPwd = tvSetPwd;
    this.tvUpdatePhone = tvUpdatePhone;
  }

  public abstract void setActivity(@Nullable CashActivity Activity);

  @Nullable
  public CashActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and passes straight to inflateInternal along with
    // the activity_cash layout id.
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  public static ActivityCashBinding bind(@NonNull View view) {
    // Binds an already inflated activity_cash view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityCashBinding)bind(component, view, R.layout.activity_cash);
  }
}
