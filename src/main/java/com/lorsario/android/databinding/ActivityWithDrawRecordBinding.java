/*
 * Declares the typed view holder for activity_with_draw_record. It holds plain views, a refresh
 * container, a list, one included toolbar binding, and two bindable variables: a Boolean and the
 * owning activity. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload in ViewDataBinding.bind. The returned subclass fills the fields in
 * its constructor and implements both setters.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.WithDrawRecordActivity;

public abstract class ActivityWithDrawRecordBinding extends ViewDataBinding {
  /**
   * noContact and topView are typed only as View, so callers must cast them for widget-specific
   * calls.
   */
  @NonNull
  public final View noContact;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final View topView;

  @NonNull
  public final RecyclerView withdrawRecordRlv;

  /**
   * An included layout's binding rather than a view; its widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding withdrawRecordToolbar;

  /**
   * A boxed Boolean that may be null as well as true or false, so unboxing it directly can throw
   * NullPointerException.
   */
  @Bindable
  protected Boolean mShowEmpty;

  /**
   * Null until setRecordActivity runs on the subclass.
   */
  @Bindable
  protected WithDrawRecordActivity mRecordActivity;

  protected ActivityWithDrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noContact, SmartRefreshLayout srl, View topView,
      RecyclerView withdrawRecordRlv, LayoutToolbarBinding withdrawRecordToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContact = noContact;
    this.srl = srl;
    this.topView = topView;
    this.withdrawRecordRlv = withdrawRecordRlv;
    this.withdrawRecordToolbar = withdrawRecordToolbar;
  }

  /**
   * Implemented by the subclass. The getter below only returns the stored field.
   */
  public abstract void setShowEmpty(Boolean showEmpty);

  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  public abstract void setRecordActivity(WithDrawRecordActivity RecordActivity);

  public WithDrawRecordActivity getRecordActivity() {
    return mRecordActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the view is not added to it.
   */
  @NonNull
  public static ActivityWithDrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWithDrawRecordBinding>inflateInternal(inflater, R.layout.activity_with_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWithDrawRecordBinding>inflateInternal(inflater, R.layout.activity_with_draw_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_with_draw_record instead of inflating a new one.
   */
  public static ActivityWithDrawRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawRecordBinding bind(View view, Object component) {
    return (ActivityWithDrawRecordBinding)bind(component, view, R.layout.activity_with_draw_record);
  }
}
