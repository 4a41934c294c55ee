/*
 * Gives direct access to the eight views of the item_work_vp_first layout, among them a nested
 * RecyclerView, and provides static inflate and bind factories. Each public overload that omits a
 * component looks up DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The one-argument inflate covers the parentless case and always passes null and
 * false. The class is abstract and its constructor protected, so code obtains instances through
 * these static methods rather than with new.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.weigth.CircleImageView;

public abstract class ItemWorkVpFirstBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * The list shows no rows until the caller sets a layout manager and an adapter on it, and
   * neither is set here.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTxTime;

  /**
   * Stores every view after the superclass has taken the component, root and local field count. No
   * view is checked or modified here.
   */
  protected ItemWorkVpFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBg, CircleImageView ivHeaderImg, ImageView ivTop, LinearLayout llRight,
      RelativeLayout rlImg, RecyclerView rlList, TextView tvName, TextView tvTxTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBg = ctlBg;
    this.ivHeaderImg = ivHeaderImg;
    this.ivTop = ivTop;
    this.llRight = llRight;
    this.rlImg = rlImg;
    this.rlList = rlList;
    this.tvName = tvName;
    this.tvTxTime = tvTxTime;
  }

  /**
   * Pass the eventual parent with attachToParent false when that parent adds the item itself, as
   * RecyclerView does. The parent still supplies the root's layout parameters.
   */
  @NonNull
  public static ItemWorkVpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkVpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkVpFirstBinding>inflateInternal(inflater, R.layout.item_work_vp_first, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWorkVpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkVpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkVpFirstBinding>inflateInternal(inflater, R.layout.item_work_vp_first, null, false, component);
  }

  public static ItemWorkVpFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkVpFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkVpFirstBinding)bind(component, view, R.layout.item_work_vp_first);
  }
}
