/*
 * Exposes the views of the item_new_vip_header layout as final fields and holds the
 * VipCenterActivity variable that the layout binds. Static inflate and bind methods ask
 * ViewDataBinding to create the concrete subclass for the item_new_vip_header resource. The
 * subclass implements setActivity and uses the stored activity to attach one click listener to
 * four of these views. getActivity only returns the stored field and does not trigger binding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.vip.VipCenterActivity;

public abstract class ItemNewVipHeaderBinding extends ViewDataBinding {
  /**
   * Both header ConstraintLayouts are found only by view id in the subclass; no binding expression
   * is attached to them.
   */
  @NonNull
  public final ConstraintLayout constantHeader1;

  @NonNull
  public final ConstraintLayout constantHeader2;

  @NonNull
  public final ImageView ivHeaderBack1;

  @NonNull
  public final ImageView ivHeaderBack2;

  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final ImageView ivLevelTypeHead;

  @NonNull
  public final ImageView ivMultiAwardRight;

  @NonNull
  public final ImageView ivProvinceRight;

  @NonNull
  public final ImageView ivVipHeaderTip;

  /**
   * Every view field is final and is assigned once in the constructor, so a binding instance
   * always refers to the views of the one layout it was built from.
   */
  @NonNull
  public final RelativeLayout llCenterContent;

  @NonNull
  public final LinearLayout llHeaderBottom;

  /**
   * llMultiAward and llProvince, together with tvOpenMember and tvRenewalMember, are the four
   * views that receive the activity's click listener during binding.
   */
  @NonNull
  public final LinearLayout llMultiAward;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final RelativeLayout rlVipHeaderTip;

  @NonNull
  public final TextView tvMultiAwardCoin;

  @NonNull
  public final TextView tvMultiAwardTitle;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvProvinceCoin;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final TextView tvRenewalMember;

  @NonNull
  public final TextView tvVipHeaderContentTip;

  @NonNull
  public final TextView tvVipHeaderOpenTip;

  @NonNull
  public final TextView tvVipHeaderTip;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Declared as a plain View, so callers can rely only on View methods for it.
   */
  @NonNull
  public final View viewHeaderSplitLine;

  /**
   * Observable binding property set only through setActivity; a null value makes the next binding
   * pass remove the click listeners.
   */
  @Bindable
  protected VipCenterActivity mActivity;

  /**
   * Arguments come in alphabetical field order, not layout order. The subclass casts each bindings
   * slot to match, for example constantHeader1 comes from slot 7 and viewHeaderSplitLine from slot
   * 23.
   */
  protected ItemNewVipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constantHeader1, ConstraintLayout constantHeader2, ImageView ivHeaderBack1,
      ImageView ivHeaderBack2, ImageView ivHeaderImg, ImageView ivLevelTypeHead,
      ImageView ivMultiAwardRight, ImageView ivProvinceRight, ImageView ivVipHeaderTip,
      RelativeLayout llCenterContent, LinearLayout llHeaderBottom, LinearLayout llMultiAward,
      LinearLayout llProvince, RelativeLayout rlVipHeaderTip, TextView tvMultiAwardCoin,
      TextView tvMultiAwardTitle, TextView tvOpenMember, TextView tvProvinceCoin,
      TextView tvProvinceTitle, TextView tvRenewalMember, TextView tvVipHeaderContentTip,
      TextView tvVipHeaderOpenTip, TextView tvVipHeaderTip, TextView tvVipName, TextView tvVipTime,
      View viewHeaderSplitLine) {
    // Passes the local field count on to ViewDataBinding; the subclass supplies 0 because it
    // watches no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.constantHeader1 = constantHeader1;
    this.constantHeader2 = constantHeader2;
    this.ivHeaderBack1 = ivHeaderBack1;
    this.ivHeaderBack2 = ivHeaderBack2;
    this.ivHeaderImg = ivHeaderImg;
    this.ivLevelTypeHead = ivLevelTypeHead;
    this.ivMultiAwardRight = ivMultiAwardRight;
    this.ivProvinceRight = ivProvinceRight;
    this.ivVipHeaderTip = ivVipHeaderTip;
    this.llCenterContent = llCenterContent;
    this.llHeaderBottom = llHeaderBottom;
    this.llMultiAward = llMultiAward;
    this.llProvince = llProvince;
    this.rlVipHeaderTip = rlVipHeaderTip;
    this.tvMultiAwardCoin = tvMultiAwardCoin;
    this.tvMultiAwardTitle = tvMultiAwardTitle;
    this.tvOpenMember = tvOpenMember;
    this.tvProvinceCoin = tvProvinceCoin;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRenewalMember = tvRenewalMember;
    this.tvVipHeaderContentTip = tvVipHeaderContentTip;
    this.tvVipHeaderOpenTip = tvVipHeaderOpenTip;
    this.tvVipHeaderTip = tvVipHeaderTip;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
    this.viewHeaderSplitLine = viewHeaderSplitLine;
  }

  /**
   * The implementation records the change in its dirty flags and requests a rebind, so views
   * update on the next binding pass and not inside this call.
   */
  public abstract void setActivity(@Nullable VipCenterActivity activity);

  /**
   * Returns whatever setActivity last stored, which may be null before the first call.
   */
  @Nullable
  public VipCenterActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ItemNewVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_new_vip_header through inflateInternal, which returns the binding that matches
   * this resource.
   */
  @NonNull
  @Deprecated
  public static ItemNewVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipHeaderBinding>inflateInternal(inflater, R.layout.item_new_vip_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static ItemNewVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipHeaderBinding>inflateInternal(inflater, R.layout.item_new_vip_header, null, false, component);
  }

  /**
   * The view must come from item_new_vip_header; the cast below relies on that layout yielding
   * this binding type.
   */
  public static ItemNewVipHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVipHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewVipHeaderBinding)bind(component, view, R.layout.item_new_vip_header);
  }
}
