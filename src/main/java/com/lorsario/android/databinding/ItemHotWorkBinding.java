/*
 * Maps the item_hot_work layout to a binding with five public final views: an image, a
 * CircleImageView, a LinearLayout and two text views. Callers get an instance by inflating the
 * layout through an inflate overload or by binding a view tree that already came from it. Each
 * short overload adds the default binding component and delegates to its deprecated twin, and
 * those call ViewDataBinding with R.layout.item_hot_work. The views are set once in the
 * constructor and never change.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemHotWorkBinding extends ViewDataBinding {
  public final ImageView ivPosition;

  public final CircleImageView ivWork;

  public final LinearLayout llBg;

  public final TextView tvName;

  public final TextView tvPrice;

  /**
   * Parameter order is the contract a concrete subclass follows; a swapped argument would be
   * caught only by the type check on each parameter, and the three text or image pairs of equal
   * type would not be caught at all.
   */
  protected ItemHotWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPosition, CircleImageView ivWork, LinearLayout llBg, TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPosition = ivPosition;
    this.ivWork = ivWork;
    this.llBg = llBg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public static ItemHotWorkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWorkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHotWorkBinding>inflateInternal(inflater, R.layout.item_hot_work, root, attachToRoot, component);
  }

  /**
   * Root is null here, so any layout_ attributes on the layout's root view are not turned into
   * layout params.
   */
  public static ItemHotWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWorkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHotWorkBinding>inflateInternal(inflater, R.layout.item_hot_work, null, false, component);
  }

  public static ItemHotWorkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is sound only for a view inflated from item_hot_work.
   */
  @Deprecated
  public static ItemHotWorkBinding bind(View view, Object component) {
    return (ItemHotWorkBinding)bind(component, view, R.layout.item_hot_work);
  }
}
