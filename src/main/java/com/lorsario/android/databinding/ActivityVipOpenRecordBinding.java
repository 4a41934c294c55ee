/*
 * Declares the typed view holder for the activity_vip_open_record layout. It holds final
 * references to its widgets and to two bindings of included layouts, plus a bindable activity
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. The subclass instance that comes back has
 * these fields filled by its constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.kotlin.vip.VipOpenRecordActivity;

public abstract class ActivityVipOpenRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recyclerOpenRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * toolbar and viewEmpty are bindings of included layouts, not views, so their widgets are
   * reached through their own fields.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final ItemVipListEmptyBinding viewEmpty;

  @NonNull
  public final LinearLayout viewNoContact;

  @NonNull
  public final View viewTop;

  /**
   * Holds whatever the subclass setter stored. getActivity returns it as is, so it stays null
   * until setActivity runs.
   */
  @Bindable
  protected VipOpenRecordActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The subclass passes
   * one per included binding.
   */
  protected ActivityVipOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomTip, RelativeLayout llTitle, RecyclerView recyclerOpenRecord,
      SmartRefreshLayout smartRefreshLayout, TitleBarBinding toolbar,
      ItemVipListEmptyBinding viewEmpty, LinearLayout viewNoContact, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomTip = llBottomTip;
    this.llTitle = llTitle;
    this.recyclerOpenRecord = recyclerOpenRecord;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
    this.viewNoContact = viewNoContact;
    this.viewTop = viewTop;
  }

  public abstract void setActivity(VipOpenRecordActivity Activity);

  public VipOpenRecordActivity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityVipOpenRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVipOpenRecordBinding>inflateInternal(inflater, R.layout.activity_vip_open_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityVipOpenRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVipOpenRecordBinding>inflateInternal(inflater, R.layout.activity_vip_open_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip_open_record instead of inflating a new one.
   */
  public static ActivityVipOpenRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOpenRecordBinding bind(View view, Object component) {
    return (ActivityVipOpenRecordBinding)bind(component, view, R.layout.activity_vip_open_record);
  }
}
