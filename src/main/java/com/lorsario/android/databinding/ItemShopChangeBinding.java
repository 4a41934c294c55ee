/*
 * Gives typed access to the eight views of the item_shop_change layout: a RelativeLayout and seven
 * TextViews. The three-argument inflate, one-argument inflate and one-argument bind each read the
 * component currently set as default in DataBindingUtil. Each then delegates to a deprecated
 * overload that carries it, which hands R.layout.item_shop_change to the library. The library
 * creates the concrete binding and fills these fields through the protected constructor. No
 * mutable state is held here beyond what ViewDataBinding keeps.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Abstract, with only a protected constructor, so a binding is obtained from the static inflate
 * and bind methods rather than built with new.
 */
public abstract class ItemShopChangeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddBot;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelBot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  protected ItemShopChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, TextView tvAdd, TextView tvAddBot, TextView tvDel,
      TextView tvDelBot, TextView tvDes, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvAdd = tvAdd;
    this.tvAddBot = tvAddBot;
    this.tvDel = tvDel;
    this.tvDelBot = tvDelBot;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemShopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil, in which case its
    // binding adapters apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shop_change, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopChangeBinding>inflateInternal(inflater, R.layout.item_shop_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the layout attributes on the root element are not
    // applied, so the caller must supply parameters when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shop_change, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopChangeBinding>inflateInternal(inflater, R.layout.item_shop_change, null, false, component);
  }

  public static ItemShopChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShopChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Should the library return a binding of another type, this cast throws ClassCastException.
    return (ItemShopChangeBinding)bind(component, view, R.layout.item_shop_change);
  }
}
