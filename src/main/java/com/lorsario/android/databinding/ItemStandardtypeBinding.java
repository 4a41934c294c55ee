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

/**
 * Holds the two views of R.layout.item_standardtype. Both fields are final, non-null and assigned
 * only by the constructor.
 */
public abstract class ItemStandardtypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvType;

  protected ItemStandardtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEdit, TextView tvType) {
    // Java needs the super call first. It passes on the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.tvType = tvType;
  }

  /**
   * Uses the default component. Passing root with attachToRoot false resolves layout params
   * without adding the view to root.
   */
  @NonNull
  public static ItemStandardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_standardtype, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStandardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandardtypeBinding>inflateInternal(inflater, R.layout.item_standardtype, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the layout's root element are ignored.
   */
  @NonNull
  public static ItemStandardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_standardtype, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStandardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandardtypeBinding>inflateInternal(inflater, R.layout.item_standardtype, null, false, component);
  }

  /**
   * The view argument must be the root of an item_standardtype layout.
   */
  public static ItemStandardtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStandardtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is correct only for views from item_standardtype.
    return (ItemStandardtypeBinding)bind(component, view, R.layout.item_standardtype);
  }
}
