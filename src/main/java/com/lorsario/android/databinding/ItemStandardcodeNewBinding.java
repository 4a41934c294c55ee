/*
 * Binds the item_standardcode_new layout to six typed view fields: five TextViews and one
 * EditText. Callers either inflate a new row or bind an existing root view. The convenience
 * overloads supply DataBindingUtil's default component and defer to the component-taking versions,
 * which pass the layout id to the library so it can return the matching concrete binding. Field
 * values are fixed at construction and never reassigned.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemStandardcodeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOne;

  /**
   * Typed as EditText, unlike the other five fields, so this view accepts user input and its text
   * can change after binding without any code here setting it.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters arrive in the same order the fields are stored below. A subclass passing them out
   * of order would, for example, put tvOne into tvTwo, since both are TextViews.
   */
  protected ItemStandardcodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvOdds, TextView tvOne, EditText tvPrice, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvOdds = tvOdds;
    this.tvOne = tvOne;
    this.tvPrice = tvPrice;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ItemStandardcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_standardcode_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStandardcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overloads without a root, this passes root on so the inflated view can take
    // layout parameters from it even when it is not attached.
    return ViewDataBinding.<ItemStandardcodeNewBinding>inflateInternal(inflater, R.layout.item_standardcode_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandardcodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_standardcode_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStandardcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandardcodeNewBinding>inflateInternal(inflater, R.layout.item_standardcode_new, null, false, component);
  }

  public static ItemStandardcodeNewBinding bind(@NonNull View view) {
    // The view passed in should be the root of an item_standardcode_new layout; the id handed on
    // in the overload below tells the library which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStandardcodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStandardcodeNewBinding)bind(component, view, R.layout.item_standardcode_new);
  }
}
