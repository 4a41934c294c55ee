/*
 * Binds the item_level layout to six public final views and one bindable property, mQyBean, of
 * type LevelBaseData.DataBean.QyBean. Marking it with @Bindable lets the layout refer to the value
 * as a binding variable. Setting it is declared abstract, so a concrete subclass decides how a new
 * value is stored and when a rebind is asked for. getQyBean only returns the field. The static
 * inflate and bind overloads follow the same pattern as the other bindings: short forms add
 * DataBindingUtil's default component and delegate to ViewDataBinding with R.layout.item_level.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.activity.level.data.LevelBaseData;

@SuppressWarnings("unchecked")
public abstract class ItemLevelBinding extends ViewDataBinding {
  public final ConstraintLayout constantItem;

  public final ImageView ivHead;

  public final TextView tvDes;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final View viewGuide;

  /**
   * The field is protected so a subclass setter can assign it, and it stays null until such a
   * setter runs.
   */
  @Bindable
  protected LevelBaseData.DataBean.QyBean mQyBean;

  /**
   * The views are assigned once in parameter order; mQyBean is not set here.
   */
  protected ItemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constantItem, ImageView ivHead, TextView tvDes, TextView tvTip,
      TextView tvTitle, View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantItem = constantItem;
    this.ivHead = ivHead;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewGuide = viewGuide;
  }

  /**
   * An adapter or screen calls this with the row's data; a concrete subclass provides the body.
   */
  public abstract void setQyBean(LevelBaseData.DataBean.QyBean qyBean);

  /**
   * Returns whatever was last stored, or null if no value has been set yet.
   */
  public LevelBaseData.DataBean.QyBean getQyBean() {
    return mQyBean;
  }

  /**
   * With attachToRoot false the root gets the parent's layout params but is not added to it.
   */
  public static ItemLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemLevelBinding>inflateInternal(inflater, R.layout.item_level, root, attachToRoot, component);
  }

  public static ItemLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevelBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemLevelBinding>inflateInternal(inflater, R.layout.item_level, null, false, component);
  }

  public static ItemLevelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_level tree for the lookup and cast to match this type.
   */
  @Deprecated
  public static ItemLevelBinding bind(View view, Object component) {
    return (ItemLevelBinding)bind(component, view, R.layout.item_level);
  }
}
