/*
 * Declares the typed view holder for the activity_add_edit_address layout. It exposes the toolbar
 * include, four text inputs, the default-address check box, the refresh container and the other
 * named views as final fields. It also holds the AddEditAddressActivity variable from which the
 * concrete subclass builds click listeners. Instances come from inflate, which creates a new view
 * tree, or from bind, which wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component along.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.AddEditAddressActivity;

public abstract class ActivityAddEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox ivDefaultAddress;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Changed through setActivity in the subclass, which also schedules a rebind. Null is allowed,
   * and the getter then returns null.
   */
  @Bindable
  protected AddEditAddressActivity mActivity;

  /**
   * Parameters arrive in field order, already cast by the subclass from its binding array. The
   * constructor only stores them.
   */
  protected ActivityAddEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, EditText etAddressDetail, EditText etEmail,
      EditText etName, EditText etPhone, CheckBox ivDefaultAddress, LinearLayout llCb,
      RelativeLayout rlTop, TwinklingRefreshLayout tlrl, View topView, TextView tvAddress,
      TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etAddressDetail = etAddressDetail;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDefaultAddress = ivDefaultAddress;
    this.llCb = llCb;
    this.rlTop = rlTop;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvAddress = tvAddress;
    this.tvTipTitle = tvTipTitle;
  }

  public abstract void setActivity(@Nullable AddEditAddressActivity activity);

  @Nullable
  public AddEditAddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the new root view is not
    // added to it.
    return ViewDataBinding.<ActivityAddEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityAddEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_edit_address, null, false, component);
  }

  public static ActivityAddEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_add_edit_address tree.
    return (ActivityAddEditAddressBinding)bind(component, view, R.layout.activity_add_edit_address);
  }
}
