/*
 * Holds the views of the item_new_vip_center layout as final fields, plus one bindable
 * VipCenterActivity. The views are two ImageViews, four LinearLayouts, seven RecyclerViews and
 * nine TextViews. Callers get an instance from an inflate or bind overload and then call
 * setActivity. The concrete subclass stores the activity in mActivity and uses it only to wire a
 * click handler on tvSign; the other fields are exposed for direct use. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.VipCenterActivity;

public abstract class ItemNewVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoubleCoupon;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llVipGradleDetail;

  @NonNull
  public final LinearLayout llVipGradleOpenWelfare;

  @NonNull
  public final LinearLayout llVipOpenGiveDraw;

  @NonNull
  public final RecyclerView recyclerCouponDelivery;

  @NonNull
  public final RecyclerView recyclerPrivilege;

  @NonNull
  public final RecyclerView recyclerPrivilegeTitle;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final RecyclerView recyclerVipGrade;

  @NonNull
  public final RecyclerView recyclerVipGradeImg;

  @NonNull
  public final RecyclerView recyclerVipGradleDetail;

  @NonNull
  public final TextView tvPrivilegeTime;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvVipCouponDeliveryNum;

  @NonNull
  public final TextView tvVipCouponDeliveryTitle;

  @NonNull
  public final TextView tvVipCouponYNum;

  @NonNull
  public final TextView tvVipRights;

  @NonNull
  public final TextView tvVipWelfareTitle;

  /**
   * Set by the subclass's setActivity and null until then. getActivity returns it exactly as
   * stored.
   */
  @Bindable
  protected VipCenterActivity mActivity;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and each is stored in the
   * field of the same name. A subclass must therefore pass its looked-up views in exactly this
   * sequence, or views land in the wrong fields or fail the type.
   */
  protected ItemNewVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoubleCoupon, ImageView ivPoint, LinearLayout llSign,
      LinearLayout llVipGradleDetail, LinearLayout llVipGradleOpenWelfare,
      LinearLayout llVipOpenGiveDraw, RecyclerView recyclerCouponDelivery,
      RecyclerView recyclerPrivilege, RecyclerView recyclerPrivilegeTitle,
      RecyclerView recyclerSign, RecyclerView recyclerVipGrade, RecyclerView recyclerVipGradeImg,
      RecyclerView recyclerVipGradleDetail, TextView tvPrivilegeTime, TextView tvSign,
      TextView tvSignTip, TextView tvSignTitle, TextView tvVipCouponDeliveryNum,
      TextView tvVipCouponDeliveryTitle, TextView tvVipCouponYNum, TextView tvVipRights,
      TextView tvVipWelfareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoubleCoupon = ivDoubleCoupon;
    this.ivPoint = ivPoint;
    this.llSign = llSign;
    this.llVipGradleDetail = llVipGradleDetail;
    this.llVipGradleOpenWelfare = llVipGradleOpenWelfare;
    this.llVipOpenGiveDraw = llVipOpenGiveDraw;
    this.recyclerCouponDelivery = recyclerCouponDelivery;
    this.recyclerPrivilege = recyclerPrivilege;
    this.recyclerPrivilegeTitle = recyclerPrivilegeTitle;
    this.recyclerSign = recyclerSign;
    this.recyclerVipGrade = recyclerVipGrade;
    this.recyclerVipGradeImg = recyclerVipGradeImg;
    this.recyclerVipGradleDetail = recyclerVipGradleDetail;
    this.tvPrivilegeTime = tvPrivilegeTime;
    this.tvSign = tvSign;
    this.tvSignTip = tvSignTip;
    this.tvSignTitle = tvSignTitle;
    this.tvVipCouponDeliveryNum = tvVipCouponDeliveryNum;
    this.tvVipCouponDeliveryTitle = tvVipCouponDeliveryTitle;
    this.tvVipCouponYNum = tvVipCouponYNum;
    this.tvVipRights = tvVipRights;
    this.tvVipWelfareTitle = tvVipWelfareTitle;
  }

  /**
   * The implementation stores the activity and schedules a rebind. Passing null removes the click
   * handler from tvSign on the next binding pass.
   */
  public abstract void setActivity(@Nullable VipCenterActivity activity);

  @Nullable
  public VipCenterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemNewVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_new_vip_center into root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemNewVipCenterBinding>inflateInternal(inflater, R.layout.item_new_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemNewVipCenterBinding>inflateInternal(inflater, R.layout.item_new_vip_center, null, false, component);
  }

  public static ItemNewVipCenterBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_new_vip_center layout, because the
    // binding is looked up by that layout id.
    return (ItemNewVipCenterBinding)bind(component, view, R.layout.item_new_vip_center);
  }
}
