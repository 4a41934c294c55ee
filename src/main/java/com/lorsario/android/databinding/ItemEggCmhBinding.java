/*
 * Binds item_egg_cmh and exposes five of its views: two ConstraintLayouts, clTop and clTopBg, a
 * KindImageView ivEggSpend, and the TextViews tvLjdb and tvName. No variables or setters are
 * declared, so all content is written by callers through these fields. inflate and bind both
 * return the same binding type, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.KindImageView;

public abstract class ItemEggCmhBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopBg;

  @NonNull
  public final KindImageView ivEggSpend;

  @NonNull
  public final TextView tvLjdb;

  @NonNull
  public final TextView tvName;

  /**
   * clTop and clTopBg share a type, so the order of arguments is the only thing tying each field
   * to the right layout; the constructor just stores them.
   */
  protected ItemEggCmhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clTopBg, KindImageView ivEggSpend, TextView tvLjdb,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clTopBg = clTopBg;
    this.ivEggSpend = ivEggSpend;
    this.tvLjdb = tvLjdb;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEggCmhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEggCmhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once; false only borrows root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_cmh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEggCmhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEggCmhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_cmh, null, false, component);
  }

  public static ItemEggCmhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEggCmhBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view; the cast holds only for a view inflated from item_egg_cmh.
    return (ItemEggCmhBinding)bind(component, view, R.layout.item_egg_cmh);
  }
}
