/*
 * Exposes the views of the activity_bug_save layout: a SmartRefreshLayout, a RecyclerView, an
 * empty-state container, a bottom tip, title and text fields, and the included title bar as its
 * own TitleBarBinding. It also carries a bindable BugSaveActivity variable whose setter the
 * concrete subclass supplies. Static factories inflate the layout, optionally under a parent, or
 * bind an already inflated view, and all of them resolve to the activity_bug_save layout resource.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.kotlin.vip.BugSaveActivity;

public abstract class ActivityBugSaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding of the included title bar layout rather than a view; its views are reached through it.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvInnerTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Null until setActivity runs; getActivity hands back this reference unchanged.
   */
  @Bindable
  protected BugSaveActivity mActivity;

  /**
   * Assigns each reference once, so the argument order here must match the order in which the
   * subclass passes its located views.
   */
  protected ActivityBugSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomTip, LinearLayout llEmpty, LinearLayout llTitle,
      RecyclerView recylerView, SmartRefreshLayout smartRefreshLayout, TitleBarBinding toolbar,
      TextView tvCoins, TextView tvEggs, TextView tvInnerTitle, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomTip = llBottomTip;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.recylerView = recylerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvEggs = tvEggs;
    this.tvInnerTitle = tvInnerTitle;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setActivity(@Nullable BugSaveActivity activity);

  @Nullable
  public BugSaveActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBugSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBugSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so no parent layout params are applied at inflation time.
    return ViewDataBinding.<ActivityBugSaveBinding>inflateInternal(inflater, R.layout.activity_bug_save, null, false, component);
  }

  @NonNull
  public static ActivityBugSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBugSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root take that parent's layout params; attachToRoot true also adds
    // the root to that parent.
    return ViewDataBinding.<ActivityBugSaveBinding>inflateInternal(inflater, R.layout.activity_bug_save, root, attachToRoot, component);
  }

  public static ActivityBugSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBugSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind to this binding type.
    return (ActivityBugSaveBinding)bind(component, view, R.layout.activity_bug_save);
  }
}
