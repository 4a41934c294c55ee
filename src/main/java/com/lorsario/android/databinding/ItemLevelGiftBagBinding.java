/*
 * Declares the typed view handles for the item_level_gift_bag layout: ivHead and tvResult, with no
 * bindable variables. Every inflate overload ends in inflateInternal with that layout. Every bind
 * overload wraps a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. A concrete subclass supplies the two views through the
 * protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class ItemLevelGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvResult;

  /**
   * The subclass passes the views it found in the layout, and the fields keep them for the life of
   * the binding.
   */
  protected ItemLevelGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ItemLevelGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevelGiftBagBinding>inflateInternal(inflater, R.layout.item_level_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevelGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<ItemLevelGiftBagBinding>inflateInternal(inflater, R.layout.item_level_gift_bag, null, false, component);
  }

  public static ItemLevelGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevelGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_level_gift_bag layout, because the result is cast to
    // this type.
    return (ItemLevelGiftBagBinding)bind(component, view, R.layout.item_level_gift_bag);
  }
}
