/*
 * Declares the typed view holder for activity_vip_result. It holds one plain view, two bindings of
 * included layouts and a bindable VipResultActivity. Every inflate overload resolves through
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload through
 * ViewDataBinding.bind. The returned subclass instance fills the fields in its constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.vip.VipResultActivity;

public abstract class ActivityVipResultBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  /**
   * vipResultBottom and vipResultTop are bindings of included layouts, so their widgets are
   * reached through their own fields.
   */
  @NonNull
  public final ItemNewVipResultBottomBinding vipResultBottom;

  @NonNull
  public final ItemNewVipResultTopBinding vipResultTop;

  /**
   * Null until the subclass's setActivity runs. getActivity returns it unchanged.
   */
  @Bindable
  protected VipResultActivity mActivity;

  protected ActivityVipResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, ItemNewVipResultBottomBinding vipResultBottom,
      ItemNewVipResultTopBinding vipResultTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.vipResultBottom = vipResultBottom;
    this.vipResultTop = vipResultTop;
  }

  public abstract void setActivity(VipResultActivity Activity);

  public VipResultActivity getActivity() {
    return mActivity;
  }

  /**
   * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityVipResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVipResultBinding>inflateInternal(inflater, R.layout.activity_vip_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipResultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVipResultBinding>inflateInternal(inflater, R.layout.activity_vip_result, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_vip_result rather than inflating a new one.
   */
  public static ActivityVipResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipResultBinding bind(View view, Object component) {
    return (ActivityVipResultBinding)bind(component, view, R.layout.activity_vip_result);
  }
}
