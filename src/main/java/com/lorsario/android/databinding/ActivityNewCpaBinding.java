/*
 * Ties the activity_new_cpa layout to Java. It keeps one final reference per view of interest, two
 * of which (bar, includeRed) are bindings for included layouts, plus a bindable NewCPAActivity
 * that the subclass uses for click handling. The static inflate and bind factories all pass
 * R.layout.activity_new_cpa to ViewDataBinding, which builds the concrete binding and casts it to
 * this type. Callers inflate or bind first, then call setActivity so the click listeners get
 * wired.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.work.activity.NewCPAActivity;

public abstract class ActivityNewCpaBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a View, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etTop;

  /**
   * This is the binding of the included red envelopes layout, also a binding rather than a View.
   */
  @NonNull
  public final IncludeRedEnvelopesBinding includeRed;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWxTx;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llNoContact;

  @NonNull
  public final LinearLayoutCompat llRed;

  @NonNull
  public final NoScrollRecyclerView nsrv;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTq;

  /**
   * Current activity for the layout's expressions. Only the abstract setActivity writes it, so it
   * stays null until that is called.
   */
  @Bindable
  protected NewCPAActivity mActivity;

  /**
   * Arguments are positional and many share a type, so a subclass that swaps two TextViews still
   * compiles but wires the wrong views. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ActivityNewCpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, EditText etTop, IncludeRedEnvelopesBinding includeRed,
      ImageView ivHead, ImageView ivWxTx, LinearLayout llDes, LinearLayout llNoContact,
      LinearLayoutCompat llRed, NoScrollRecyclerView nsrv, RelativeLayout rlContact, View topView,
      TextView tvChange, TextView tvConfirm, TextView tvDes, TextView tvMoney, TextView tvName,
      TextView tvRefresh, TextView tvTime, TextView tvTq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etTop = etTop;
    this.includeRed = includeRed;
    this.ivHead = ivHead;
    this.ivWxTx = ivWxTx;
    this.llDes = llDes;
    this.llNoContact = llNoContact;
    this.llRed = llRed;
    this.nsrv = nsrv;
    this.rlContact = rlContact;
    this.topView = topView;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRefresh = tvRefresh;
    this.tvTime = tvTime;
    this.tvTq = tvTq;
  }

  public abstract void setActivity(@Nullable NewCPAActivity activity);

  @Nullable
  public NewCPAActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params for the new root view.
   */
  @NonNull
  public static ActivityNewCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCpaBinding>inflateInternal(inflater, R.layout.activity_new_cpa, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds or sets the root view
   * itself.
   */
  @NonNull
  public static ActivityNewCpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCpaBinding>inflateInternal(inflater, R.layout.activity_new_cpa, null, false, component);
  }

  /**
   * view must be a root inflated from activity_new_cpa, because bind resolves the binding by that
   * layout id.
   */
  public static ActivityNewCpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCpaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewCpaBinding)bind(component, view, R.layout.activity_new_cpa);
  }
}
