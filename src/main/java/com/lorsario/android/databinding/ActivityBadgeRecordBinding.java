/*
 * Gives typed, non-null access to the badge record layout's views and the static factories that
 * inflate that layout or bind an existing view tree. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.activity_badge_record through ViewDataBinding.inflateInternal or cast the binding
 * returned by ViewDataBinding.bind. The constructor only stores views a subclass has already
 * located and cast.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public abstract class ActivityBadgeRecordBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final View noContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; every
   * view argument must already be cast by the caller.
   */
  protected ActivityBadgeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, LinearLayout llBottomTip, View noContact, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.llBottomTip = llBottomTip;
    this.noContact = noContact;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.topView = topView;
  }

  @NonNull
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.setDefaultComponent to set dataBindingComponent globally.
   */
  @NonNull
  @Deprecated
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityBadgeRecordBinding>inflateInternal(inflater, R.layout.activity_badge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.setDefaultComponent to set dataBindingComponent globally.
   */
  @NonNull
  @Deprecated
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ActivityBadgeRecordBinding>inflateInternal(inflater, R.layout.activity_badge_record, null, false, component);
  }

  public static ActivityBadgeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.setDefaultComponent to set dataBindingComponent globally.
   */
  @Deprecated
  public static ActivityBadgeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for a view inflated from
    // activity_badge_record.
    return (ActivityBadgeRecordBinding)bind(component, view, R.layout.activity_badge_record);
  }
}
