/*
 * Holds three views of item_custome_cathectic as final fields: the ImageViews ivDel and ivRight
 * and the TextView tvName. All public factories lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They differ only in whether a parent is given, whether
 * the view is attached to it, and which component is used.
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

public abstract class ItemCustomeCathecticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  /**
   * The class declares no variables or setters, so nothing is bound automatically; callers write
   * to ivDel, ivRight and tvName themselves after construction.
   */
  protected ItemCustomeCathecticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDel, ImageView ivRight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivRight = ivRight;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCustomeCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomeCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_custome_cathectic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomeCathecticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomeCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned getRoot() view wherever it is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_custome_cathectic, null, false, component);
  }

  public static ItemCustomeCathecticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomeCathecticBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view, and the cast holds only if that view came from
    // item_custome_cathectic.
    return (ItemCustomeCathecticBinding)bind(component, view, R.layout.item_custome_cathectic);
  }
}
