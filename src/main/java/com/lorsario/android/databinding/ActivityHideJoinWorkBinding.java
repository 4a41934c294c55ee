package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_hide_join_work.
 */
public abstract class ActivityHideJoinWorkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNetLoaidng;

  @NonNull
  public final View noContact;

  @NonNull
  public final RecyclerView rlvJoin;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvHideChecked;

  protected ActivityHideJoinWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FrameLayout flParent, LinearLayout llEdit, LinearLayout llNetLoaidng,
      View noContact, RecyclerView rlvJoin, SmartRefreshLayout smartRefreshLayout, View topView,
      TextView tvCheckAll, TextView tvHideChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.flParent = flParent;
    this.llEdit = llEdit;
    this.llNetLoaidng = llNetLoaidng;
    this.noContact = noContact;
    this.rlvJoin = rlvJoin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvCheckAll = tvCheckAll;
    this.tvHideChecked = tvHideChecked;
  }

  @NonNull
  public static ActivityHideJoinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideJoinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHideJoinWorkBinding>inflateInternal(inflater, R.layout.activity_hide_join_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHideJoinWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideJoinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHideJoinWorkBinding>inflateInternal(inflater, R.layout.activity_hide_join_work, null, false, component);
  }

  public static ActivityHideJoinWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHideJoinWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHideJoinWorkBinding)bind(component, view, R.layout.activity_hide_join_work);
  }
}
