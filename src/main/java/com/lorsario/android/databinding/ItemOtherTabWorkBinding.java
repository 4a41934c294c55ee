/*
 * Holds the single TextView of the item_other_tab_work layout and supplies inflate and bind
 * factories for it. Non-deprecated overloads look up DataBindingUtil's default component and
 * delegate; the deprecated ones hand the layout id to the ViewDataBinding helpers.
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
public abstract class ItemOtherTabWorkBinding extends ViewDataBinding {
  /**
   * Final and set once, so it always refers to the view in the tree this binding was made for.
   */
  @NonNull
  public final TextView tvTab;

  protected ItemOtherTabWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * Adds the result to root only when attachToRoot is true; a null root yields a detached tree.
   */
  @NonNull
  public static ItemOtherTabWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTabWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherTabWorkBinding>inflateInternal(inflater, R.layout.item_other_tab_work, root, attachToRoot, component);
  }

  /**
   * Ends in the same call as inflate(inflater, null, false): both reach inflateInternal with a
   * null parent, attachToRoot false and the default component.
   */
  @NonNull
  public static ItemOtherTabWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTabWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherTabWorkBinding>inflateInternal(inflater, R.layout.item_other_tab_work, null, false, component);
  }

  public static ItemOtherTabWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherTabWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherTabWorkBinding)bind(component, view, R.layout.item_other_tab_work);
  }
}
