/*
 * Holds typed references to the views of the activity_new_enjoy_work layout and offers static
 * factories that either inflate that layout or wrap an existing view tree. A subclass locates each
 * view and passes it to the protected constructor, and the final fields then stay fixed for the
 * life of the binding. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public abstract class ActivityNewEnjoyWorkBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's own binding object rather than a plain view. The Impl drives
   * its lifecycle owner, invalidation and rebinding as a child of this binding.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ImageView ivExclusiveSuspension;

  @NonNull
  public final ImageView ivPhb;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumPeriods;

  @NonNull
  public final TextView tvRedEnvelopes;

  @NonNull
  public final LinearLayout tvRefresh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipFirst;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  /**
   * Receives views a subclass has already resolved. _localFieldCount is the number of observable
   * fields the base class tracks; the Impl passes one, for the toolbar binding.
   */
  protected ActivityNewEnjoyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, ImageView ivExclusiveSuspension, ImageView ivPhb,
      ImageView ivRefresh, ImageView ivStrategy, ImageView ivTitle, LinearLayout llMiddle,
      View llNetLoaidng, LinearLayout llParent, LinearLayout llTop, RecyclerView recyclerReward,
      RecyclerView recyclerView, SmartRefreshLayout srl, View topView, TextView tvContactTitle,
      TextView tvMoney, TextView tvNumPeriods, TextView tvRedEnvelopes, LinearLayout tvRefresh,
      TextView tvTime, TextView tvTip, TextView tvTipFirst, TextView tvTitle, TextView tvUserid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivExclusiveSuspension = ivExclusiveSuspension;
    this.ivPhb = ivPhb;
    this.ivRefresh = ivRefresh;
    this.ivStrategy = ivStrategy;
    this.ivTitle = ivTitle;
    this.llMiddle = llMiddle;
    this.llNetLoaidng = llNetLoaidng;
    this.llParent = llParent;
    this.llTop = llTop;
    this.recyclerReward = recyclerReward;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.topView = topView;
    this.tvContactTitle = tvContactTitle;
    this.tvMoney = tvMoney;
    this.tvNumPeriods = tvNumPeriods;
    this.tvRedEnvelopes = tvRedEnvelopes;
    this.tvRefresh = tvRefresh;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTipFirst = tvTipFirst;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static ActivityNewEnjoyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEnjoyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_enjoy_work through ViewDataBinding using the given component for
    // binding adapters, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityNewEnjoyWorkBinding>inflateInternal(inflater, R.layout.activity_new_enjoy_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewEnjoyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root view gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEnjoyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityNewEnjoyWorkBinding>inflateInternal(inflater, R.layout.activity_new_enjoy_work, null, false, component);
  }

  public static ActivityNewEnjoyWorkBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_new_enjoy_work. The default
    // component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewEnjoyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view against this layout id, and the result is cast
    // to this type.
    return (ActivityNewEnjoyWorkBinding)bind(component, view, R.layout.activity_new_enjoy_work);
  }
}
