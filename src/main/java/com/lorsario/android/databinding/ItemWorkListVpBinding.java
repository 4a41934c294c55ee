/*
 * Gives typed access to the views of the item_work_list_vp layout: a CircleImageView ivWork, a
 * LinearLayout llBottom, and the TextViews tvName and tvPrice. It has the same field names as
 * ItemWorkGesyListBinding, but ivWork has a different type and the layout id differs, so the two
 * classes are not interchangeable. Callers get instances from the static inflate and bind methods.
 * These default the component through DataBindingUtil and pass R.layout.item_work_list_vp to
 * ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.CircleImageView;

public abstract class ItemWorkListVpBinding extends ViewDataBinding {
  /**
   * ivWork is declared as CircleImageView from com.lorsario.android.weigth, so code using it works
   * with that type rather than ImageView.
   */
  @NonNull
  public final CircleImageView ivWork;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvName and tvPrice share a type, so the argument order alone decides which field holds which
   * view.
   */
  protected ItemWorkListVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivWork, LinearLayout llBottom, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWork = ivWork;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemWorkListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListVpBinding>inflateInternal(inflater, R.layout.item_work_list_vp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkListVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListVpBinding>inflateInternal(inflater, R.layout.item_work_list_vp, null, false, component);
  }

  public static ItemWorkListVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkListVpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_work_list_vp, not the similar
    // item_work_gesy_list.
    return (ItemWorkListVpBinding)bind(component, view, R.layout.item_work_list_vp);
  }
}
