/*
 * Declares the typed view holder for the address selection layout. It stores the nested toolbar
 * binding, the list, its refresh container and the text views, and exposes two bindable variables:
 * the activity and a nullable showEmpty flag. The setters are abstract so a concrete subclass
 * decides how changes reach the views. The static inflate and bind factories hand
 * R.layout.activity_select_address to the data binding runtime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.SelectAddressActivity;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SelectAddressActivity mActivity;

  /**
   * A boxed Boolean with three states: true, false, and null until a value is stored.
   */
  @Bindable
  protected Boolean mShowEmpty;

  /**
   * Stores views the caller has already resolved; it does no lookup or checking itself.
   */
  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, RecyclerView rlv, TwinklingRefreshLayout tlrl, View topView,
      TextView tvAddAddress, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlv = rlv;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tvAddAddress = tvAddAddress;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setActivity(@Nullable SelectAddressActivity activity);

  @Nullable
  public SelectAddressActivity getActivity() {
    return mActivity;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  /**
   * Returns the raw Boolean, so a caller that unboxes it must handle null.
   */
  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object. The other overloads pass
    // DataBindingUtil's default component.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view, so the caller must attach the root itself.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.activity_select_address.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
