/*
 * Defines the binding for the item_badge_list layout: the title, time and result text views, plus
 * one bindable ListBean that supplies their text. A concrete subclass implements setListBean to
 * store the bean and schedule a rebind, and the getter reads the stored field back. The static
 * inflate and bind overloads create an instance for the layout and pass the default binding
 * component when none is given.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.activity.level.data.BadgeListBean;

public abstract class ItemBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BadgeListBean.DataBean.ListBean mListBean;

  /**
   * Views arrive already located. The three are distinct TextViews of the same type, so a subclass
   * that passes them in the wrong order would compile but show text in the wrong place.
   */
  protected ItemBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResult, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * In ItemBadgeListBindingImpl this stores the bean, marks it dirty and requests a rebind; a null
   * bean leaves all three text views empty on the next pass.
   */
  public abstract void setListBean(@Nullable BadgeListBean.DataBean.ListBean listBean);

  @Nullable
  public BadgeListBean.DataBean.ListBean getListBean() {
    // Returns null until setListBean has been called.
    return mListBean;
  }

  @NonNull
  public static ItemBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_badge_list into root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBadgeListBinding>inflateInternal(inflater, R.layout.item_badge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<ItemBadgeListBinding>inflateInternal(inflater, R.layout.item_badge_list, null, false, component);
  }

  public static ItemBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already show item_badge_list; the generic result is cast to this type.
    return (ItemBadgeListBinding)bind(component, view, R.layout.item_badge_list);
  }
}
