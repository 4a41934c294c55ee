/*
 * Gives typed access to the views of the item_get_back_dialog layout through public final fields.
 * The static inflate overloads build the layout and its binding in one step, and bind wraps a view
 * tree that was already inflated from that layout. Each short overload adds the default binding
 * component from DataBindingUtil and passes the call to its deprecated twin, which does the work
 * through ViewDataBinding. The constructor sets every field once, so a binding keeps the views it
 * was built with for its whole life.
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
public abstract class ItemGetBackDialogBinding extends ViewDataBinding {
  public final ConstraintLayout clTip;

  public final ConstraintLayout clTop;

  public final ConstraintLayout clTopBg;

  public final KindImageView ivGetEgg;

  public final ImageView ivTip;

  public final TextView tvTip;

  /**
   * A concrete subclass passes the views in the same order as the parameters; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ItemGetBackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTip, ConstraintLayout clTop, ConstraintLayout clTopBg,
      KindImageView ivGetEgg, ImageView ivTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTip = clTip;
    this.clTop = clTop;
    this.clTopBg = clTopBg;
    this.ivGetEgg = ivGetEgg;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root is only used to
   * build the layout params of the inflated root view.
   */
  public static ItemGetBackDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetBackDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemGetBackDialogBinding>inflateInternal(inflater, R.layout.item_get_back_dialog, root, attachToRoot, component);
  }

  /**
   * Passing no parent means the root view's layout_ attributes have no parent to resolve against,
   * so the caller must set layout params when it adds the view.
   */
  public static ItemGetBackDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetBackDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemGetBackDialogBinding>inflateInternal(inflater, R.layout.item_get_back_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_get_back_dialog; the result is cast to
   * this binding type.
   */
  public static ItemGetBackDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetBackDialogBinding bind(View view, Object component) {
    return (ItemGetBackDialogBinding)bind(component, view, R.layout.item_get_back_dialog);
  }
}
