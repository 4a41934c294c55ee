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

/**
 * Holds the views of R.layout.item_tab_work_new. viewSelect is a plain View. Both fields are final
 * and non-null.
 */
public abstract class ItemTabWorkNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewSelect;

  protected ItemTabWorkNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab, View viewSelect) {
    // The base constructor is called first with the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
    this.viewSelect = viewSelect;
  }

  /**
   * Uses the default component. attachToRoot true adds the view to root. false only uses root for
   * layout params.
   */
  @NonNull
  public static ItemTabWorkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab_work_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTabWorkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabWorkNewBinding>inflateInternal(inflater, R.layout.item_tab_work_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied.
   */
  @NonNull
  public static ItemTabWorkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab_work_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTabWorkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabWorkNewBinding>inflateInternal(inflater, R.layout.item_tab_work_new, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_tab_work_new layout.
   */
  public static ItemTabWorkNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTabWorkNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_tab_work_new.
    return (ItemTabWorkNewBinding)bind(component, view, R.layout.item_tab_work_new);
  }
}
