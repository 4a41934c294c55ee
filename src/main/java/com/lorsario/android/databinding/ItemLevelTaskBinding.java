/*
 * Declares the typed views and the bindable RwBean for the item_level_task layout. Views come in
 * through the protected constructor, and the bean lives in mRwBean, which a subclass writes
 * through setRwBean. The inflate and bind overloads all resolve to R.layout.item_level_task. The
 * overloads without a component use the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.activity.level.data.LevelBaseData;

@SuppressWarnings("unchecked")
public abstract class ItemLevelTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBtn;

  /**
   * Written only by the subclass's setRwBean and read back by getRwBean. It may be null until a
   * bean is set.
   */
  @Bindable
  protected LevelBaseData.DataBean.RwBean mRwBean;

  protected ItemLevelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llItem, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llItem = llItem;
    this.tvBtn = tvBtn;
  }

  /**
   * The subclass must store the bean and schedule a rebind so the layout's views pick up the new
   * values.
   */
  public abstract void setRwBean(@Nullable LevelBaseData.DataBean.RwBean rwBean);

  @Nullable
  public LevelBaseData.DataBean.RwBean getRwBean() {
    return mRwBean;
  }

  @NonNull
  public static ItemLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevelTaskBinding>inflateInternal(inflater, R.layout.item_level_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<ItemLevelTaskBinding>inflateInternal(inflater, R.layout.item_level_task, null, false, component);
  }

  public static ItemLevelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_level_task for the cast to this type to hold.
    return (ItemLevelTaskBinding)bind(component, view, R.layout.item_level_task);
  }
}
