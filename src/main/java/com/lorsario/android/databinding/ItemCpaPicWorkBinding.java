/*
 * Exposes the views of the item_cpa_pic_work layout, namely two image views, a LinearLayout held
 * in ivDel and a RelativeLayout, as final typed fields. Static inflate overloads create the tree
 * from R.layout.item_cpa_pic_work, while the bind overloads wrap an already inflated root.
 * Overloads lacking a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemCpaPicWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as LinearLayout, not ImageView, so image-specific calls are not available on this field.
   */
  @NonNull
  public final LinearLayout ivDel;

  @NonNull
  public final ImageView ivSlt;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * Stores the four views exactly as passed; ivAdd and ivSlt share the ImageView type, so swapping
   * those two arguments would compile unnoticed.
   */
  protected ItemCpaPicWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LinearLayout ivDel, ImageView ivSlt, RelativeLayout rlPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivSlt = ivSlt;
    this.rlPic = rlPic;
  }

  @NonNull
  public static ItemCpaPicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpaPicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params to the inflated root, and attachToRoot controls whether
    // the tree is also inserted into root.
    return ViewDataBinding.<ItemCpaPicWorkBinding>inflateInternal(inflater, R.layout.item_cpa_pic_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpaPicWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpaPicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemCpaPicWorkBinding>inflateInternal(inflater, R.layout.item_cpa_pic_work, null, false, component);
  }

  public static ItemCpaPicWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpaPicWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_cpa_pic_work, because the binding is looked up by
    // that layout id before the cast.
    return (ItemCpaPicWorkBinding)bind(component, view, R.layout.item_cpa_pic_work);
  }
}
