/*
 * Exposes the views of the item_new_level_task layout as final fields and holds one bindable Rw
 * value, whose setter a subclass implements. The static inflate overloads inflate that layout
 * through ViewDataBinding. The bind overloads attach to a view that already holds the layout.
 * Overloads without a component argument pass DataBindingUtil's default component. A caller gets
 * an instance from one of these, then calls setRwBean so the concrete subclass can push the value
 * into the views.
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
import com.lorsario.android.fragment.welfare.data.WorkListData;

public abstract class ItemNewLevelTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBtn;

  @Bindable
  protected WorkListData.Rw mRwBean;

  /**
   * Receives views that the subclass has already looked up and keeps each in the field of the same
   * name. _localFieldCount is passed on to the parent unchanged.
   */
  protected ItemNewLevelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llItem, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llItem = llItem;
    this.tvBtn = tvBtn;
  }

  public abstract void setRwBean(@Nullable WorkListData.Rw rwBean);

  @Nullable
  public WorkListData.Rw getRwBean() {
    return mRwBean;
  }

  @NonNull
  public static ItemNewLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_new_level_task into root, attaches it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ItemNewLevelTaskBinding>inflateInternal(inflater, R.layout.item_new_level_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent and no attachment, so the caller must place the returned
    // root view itself.
    return ViewDataBinding.<ItemNewLevelTaskBinding>inflateInternal(inflater, R.layout.item_new_level_task, null, false, component);
  }

  public static ItemNewLevelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewLevelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_new_level_task layout, because the
    // binding is looked up by that layout id.
    return (ItemNewLevelTaskBinding)bind(component, view, R.layout.item_new_level_task);
  }
}
