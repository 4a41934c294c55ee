/*
 * Holds typed references to the views of the item_get_egg_dialog layout: three layout and image
 * containers and one text view. Callers either inflate the layout and get the binding together, or
 * attach a binding to a view tree they inflated themselves with bind. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate, so both paths end
 * in ViewDataBinding's own inflate or bind logic. This type is one view short of the back-dialog
 * binding, with no clTip field.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.KindImageView;

@SuppressWarnings("unchecked")
public abstract class ItemGetEggDialogBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ConstraintLayout clTopBg;

  public final KindImageView ivGetEgg;

  public final ImageView ivTip;

  public final TextView tvTip;

  /**
   * Views arrive already found in the layout and are stored unchanged; the order of the arguments
   * must match the order of the parameters.
   */
  protected ItemGetEggDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clTopBg, KindImageView ivGetEgg,
      ImageView ivTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clTopBg = clTopBg;
    this.ivGetEgg = ivGetEgg;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  public static ItemGetEggDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here and handed through to ViewDataBinding without a check.
   */
  @Deprecated
  public static ItemGetEggDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemGetEggDialogBinding>inflateInternal(inflater, R.layout.item_get_egg_dialog, root, attachToRoot, component);
  }

  public static ItemGetEggDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetEggDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemGetEggDialogBinding>inflateInternal(inflater, R.layout.item_get_egg_dialog, null, false, component);
  }

  /**
   * This only works on a view inflated from item_get_egg_dialog, because the lookup is keyed to
   * that layout id.
   */
  public static ItemGetEggDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetEggDialogBinding bind(View view, Object component) {
    return (ItemGetEggDialogBinding)bind(component, view, R.layout.item_get_egg_dialog);
  }
}
