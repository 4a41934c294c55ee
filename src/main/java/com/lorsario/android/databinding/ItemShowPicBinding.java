package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Holds the two views of R.layout.item_show_pic. Both are final, non-null and assigned only in the
 * constructor.
 */
public abstract class ItemShowPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout relativeLayout;

  protected ItemShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, RelativeLayout relativeLayout) {
    // The super call comes first and hands the root view and the local field count to the base
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Uses the default component. Pass the list parent with attachToRoot false to keep the item's
   * layout params without attaching it.
   */
  @NonNull
  public static ItemShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_show_pic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowPicBinding>inflateInternal(inflater, R.layout.item_show_pic, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root element's layout params are not applied.
   */
  @NonNull
  public static ItemShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_show_pic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowPicBinding>inflateInternal(inflater, R.layout.item_show_pic, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_show_pic layout.
   */
  public static ItemShowPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShowPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from item_show_pic.
    return (ItemShowPicBinding)bind(component, view, R.layout.item_show_pic);
  }
}
