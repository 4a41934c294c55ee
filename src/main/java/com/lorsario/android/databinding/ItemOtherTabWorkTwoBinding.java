/*
 * Binding for the item_other_tab_work_two layout, shaped like ItemOtherTabWorkBinding with one
 * TextView named tvTab but tied to its own resource, so neither class works in place of the other.
 * Its factories either inflate that resource or adopt a tree built from it, defaulting the
 * component when none is given.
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
public abstract class ItemOtherTabWorkTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Fields are assigned after super returns; the base constructor sees only the component, root
   * and local field count.
   */
  protected ItemOtherTabWorkTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemOtherTabWorkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Annotated to accept a null component; the shorter overload supplies the default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static ItemOtherTabWorkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherTabWorkTwoBinding>inflateInternal(inflater, R.layout.item_other_tab_work_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherTabWorkTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTabWorkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherTabWorkTwoBinding>inflateInternal(inflater, R.layout.item_other_tab_work_two, null, false, component);
  }

  public static ItemOtherTabWorkTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherTabWorkTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what ties the returned binding to item_other_tab_work_two, so
    // the view should come from that layout.
    return (ItemOtherTabWorkTwoBinding)bind(component, view, R.layout.item_other_tab_work_two);
  }
}
