/*
 * Holds the one TextView of the item_rank_more layout and offers inflate and bind factories that
 * either build that layout or wrap an existing tree of it. Each overload without a component
 * argument supplies DataBindingUtil's default and forwards to the deprecated form.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public abstract class ItemRankMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * Stores the view after the base constructor has received the component, root and local field
   * count.
   */
  protected ItemRankMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static ItemRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; otherwise root, when non-null,
    // only shapes its layout parameters.
    return ViewDataBinding.<ItemRankMoreBinding>inflateInternal(inflater, R.layout.item_rank_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same end result as inflate(inflater, null, false): a detached tree under the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankMoreBinding>inflateInternal(inflater, R.layout.item_rank_more, null, false, component);
  }

  public static ItemRankMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankMoreBinding)bind(component, view, R.layout.item_rank_more);
  }
}
