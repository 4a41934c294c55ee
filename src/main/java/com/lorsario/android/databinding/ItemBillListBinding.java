/*
 * Gives typed access to the views of the item_bill_list layout: an ImageView, three TextViews and
 * a UserHeadView. Static factories either inflate the layout or wrap an existing view inflated
 * from it. All of them hand R.layout.item_bill_list to ViewDataBinding and cast the result to this
 * type. No bindable variable is declared, so callers fill the views directly through these fields.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.UserHeadView;

public abstract class ItemBillListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final UserHeadView uhv;

  /**
   * Protected constructor; the views arrive already located in the layout, in this parameter
   * order.
   */
  protected ItemBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, TextView tvName, TextView tvSort, TextView tvWin, UserHeadView uhv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvWin = tvWin;
    this.uhv = uhv;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit component; the other overloads reach it with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemBillListBinding>inflateInternal(inflater, R.layout.item_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBillListBinding>inflateInternal(inflater, R.layout.item_bill_list, null, false, component);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View view) {
    // Binds to views that already exist rather than inflating item_bill_list again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillListBinding)bind(component, view, R.layout.item_bill_list);
  }
}
