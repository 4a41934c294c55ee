/*
 * Holds final references to the three TextViews of the item_my_gains layout and provides static
 * factories to inflate the layout or wrap an existing view. Factories without a component use
 * DataBindingUtil.getDefaultComponent(). All of them pass R.layout.item_my_gains to the
 * ViewDataBinding base, which creates the concrete binding and sets these fields via the protected
 * constructor.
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

public abstract class ItemMyGainsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass passes the three views in this order; each final field is set once.
   */
  protected ItemMyGainsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGive, TextView tvResult, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGive = tvGive;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the view is added to root; with false root supplies only layout
   * parameters.
   */
  @NonNull
  public static ItemMyGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGainsBinding>inflateInternal(inflater, R.layout.item_my_gains, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned view is not attached anywhere.
   */
  @NonNull
  public static ItemMyGainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGainsBinding>inflateInternal(inflater, R.layout.item_my_gains, null, false, component);
  }

  public static ItemMyGainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGainsBinding bind(@NonNull View view, @Nullable Object component) {
    // Layout id selects the binding in the base; the general result is cast back.
    return (ItemMyGainsBinding)bind(component, view, R.layout.item_my_gains);
  }
}
