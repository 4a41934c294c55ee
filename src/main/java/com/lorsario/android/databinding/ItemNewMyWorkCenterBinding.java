/*
 * Holds the ten views of the item_new_my_work_center layout as final fields and declares no
 * bindable variable, so callers set the views' content through these fields. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already holds the layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemNewMyWorkCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llEggs;

  @NonNull
  public final LinearLayout llJibi;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvJibi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views that a concrete subclass has already found and stores each in the public field
   * of the same name. The parameters come in alphabetical field order, so a subclass must pass its
   * views in exactly that order. _localFieldCount is passed to the parent unchanged.
   */
  protected ItemNewMyWorkCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llEggs, LinearLayout llJibi, LinearLayout llParent, TextView tvAc,
      TextView tvDes, TextView tvEggs, TextView tvJibi, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llEggs = llEggs;
    this.llJibi = llJibi;
    this.llParent = llParent;
    this.tvAc = tvAc;
    this.tvDes = tvDes;
    this.tvEggs = tvEggs;
    this.tvJibi = tvJibi;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNewMyWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMyWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_new_my_work_center into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemNewMyWorkCenterBinding>inflateInternal(inflater, R.layout.item_new_my_work_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMyWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMyWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view is not yet part of any view
    // hierarchy.
    return ViewDataBinding.<ItemNewMyWorkCenterBinding>inflateInternal(inflater, R.layout.item_new_my_work_center, null, false, component);
  }

  public static ItemNewMyWorkCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMyWorkCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_new_my_work_center, because bind looks the
    // binding up by that layout id.
    return (ItemNewMyWorkCenterBinding)bind(component, view, R.layout.item_new_my_work_center);
  }
}
