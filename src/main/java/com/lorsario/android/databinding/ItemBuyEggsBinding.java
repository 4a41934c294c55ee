/*
 * Gives typed access to the four views of the item_buy_eggs layout: an ImageView, a LinearLayout
 * and two TextViews. Static factories either inflate that layout or wrap a view already inflated
 * from it. They pass R.layout.item_buy_eggs to ViewDataBinding and cast the result. No bindable
 * variable exists, so callers fill the views through the fields.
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

public abstract class ItemBuyEggsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes;

  /**
   * Protected constructor fed by the static factories with the located views in this order.
   */
  protected ItemBuyEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llContact, TextView tvBtn, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llContact = llContact;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ItemBuyEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the other inflate overloads delegate to it or to
    // its rootless variant.
    return ViewDataBinding.<ItemBuyEggsBinding>inflateInternal(inflater, R.layout.item_buy_eggs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root view to the caller.
    return ViewDataBinding.<ItemBuyEggsBinding>inflateInternal(inflater, R.layout.item_buy_eggs, null, false, component);
  }

  @NonNull
  public static ItemBuyEggsBinding bind(@NonNull View view) {
    // Binds views already inflated from item_buy_eggs rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyEggsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyEggsBinding)bind(component, view, R.layout.item_buy_eggs);
  }
}
