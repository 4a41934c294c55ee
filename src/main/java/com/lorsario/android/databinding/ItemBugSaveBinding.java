/*
 * Gives typed access to the views of the item_bug_save layout: an ImageView, a LinearLayout and
 * four TextViews. Static factories either inflate the layout or wrap an existing view inflated
 * from it. All factories give R.layout.item_bug_save to ViewDataBinding and cast the result back
 * to this type. There is no bindable variable, so callers write the views' contents through the
 * public fields.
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

public abstract class ItemBugSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected; the views are passed in already located, in this parameter order, by the static
   * factories.
   */
  protected ItemBugSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoney, LinearLayout llItem, TextView tvContact, TextView tvMoney, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoney = ivMoney;
    this.llItem = llItem;
    this.tvContact = tvContact;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBugSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBugSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the non-deprecated overloads pass
    // DataBindingUtil's default one.
    return ViewDataBinding.<ItemBugSaveBinding>inflateInternal(inflater, R.layout.item_bug_save, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBugSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBugSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemBugSaveBinding>inflateInternal(inflater, R.layout.item_bug_save, null, false, component);
  }

  @NonNull
  public static ItemBugSaveBinding bind(@NonNull View view) {
    // Wraps views already inflated from item_bug_save instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBugSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBugSaveBinding)bind(component, view, R.layout.item_bug_save);
  }
}
