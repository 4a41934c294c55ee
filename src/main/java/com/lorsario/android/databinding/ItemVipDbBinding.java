package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Holds four views of R.layout.item_vip_db. The fields are final, non-null and set only by the
 * constructor.
 */
public abstract class ItemVipDbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvRightName;

  protected ItemVipDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, RelativeLayout rlBg, TextView tvDb, TextView tvRightName) {
    // Java requires the super call first. It receives the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rlBg = rlBg;
    this.tvDb = tvDb;
    this.tvRightName = tvRightName;
  }

  /**
   * Uses the default component. If attachToRoot is true the view is added to root. Otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static ItemVipDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip_db, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipDbBinding>inflateInternal(inflater, R.layout.item_vip_db, root, attachToRoot, component);
  }

  /**
   * The null parent means the layout's root layout params are not resolved.
   */
  @NonNull
  public static ItemVipDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip_db, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipDbBinding>inflateInternal(inflater, R.layout.item_vip_db, null, false, component);
  }

  /**
   * The view passed in must be the root of an item_vip_db layout.
   */
  public static ItemVipDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVipDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for views inflated from item_vip_db.
    return (ItemVipDbBinding)bind(component, view, R.layout.item_vip_db);
  }
}
