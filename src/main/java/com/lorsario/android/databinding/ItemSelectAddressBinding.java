/*
 * Holds typed references to the views of the item_select_address layout, so callers reach the
 * image, two linear layouts and four text views without looking them up by id. Each factory that
 * takes no component fetches DataBindingUtil's default component and forwards to an overload that
 * also takes it. Those overloads pass the layout id to the data binding library, which builds a
 * concrete subclass whose constructor stores the views here. The references are final and set
 * once, so a binding stays tied to one inflated view tree.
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

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The component, root view and local field count go to ViewDataBinding first, which keeps them
   * for its own change tracking. The views then follow in a fixed order that any subclass must
   * match exactly: two LinearLayouts and four TextViews share types, so a swap would still
   * compile.
   */
  protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditAddress, LinearLayout llAddress, LinearLayout llBase, TextView tvAddress,
      TextView tvDefault, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditAddress = ivEditAddress;
    this.llAddress = llAddress;
    this.llBase = llBase;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When false, root only supplies
    // layout parameters, which suits a list adapter that adds the row itself.
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the inflated root element are not turned
    // into layout parameters until some container adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_select_address layout; the id handed on below
   * tells the library which binding class to produce.
   */
  public static ItemSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding that is narrowed here by cast; a result of any other
    // binding type would throw ClassCastException.
    return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
  }
}
