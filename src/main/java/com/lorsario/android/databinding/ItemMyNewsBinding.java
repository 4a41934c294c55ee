/*
 * Holds final references to the two TextViews of the item_my_news layout and provides static
 * factories to inflate it or wrap an existing view. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. Each factory passes R.layout.item_my_news to the
 * ViewDataBinding base, which creates the concrete binding and sets both fields through the
 * protected constructor.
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

public abstract class ItemMyNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass supplies the two views in this order; both fields are final.
   */
  protected ItemMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNews, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNews = tvNews;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true adds the row to root; false keeps it detached but sized by root's layout
   * parameters.
   */
  @NonNull
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyNewsBinding>inflateInternal(inflater, R.layout.item_my_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the view comes back on its own.
    return ViewDataBinding.<ItemMyNewsBinding>inflateInternal(inflater, R.layout.item_my_news, null, false, component);
  }

  public static ItemMyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding by layout id; the cast restores this type.
    return (ItemMyNewsBinding)bind(component, view, R.layout.item_my_news);
  }
}
