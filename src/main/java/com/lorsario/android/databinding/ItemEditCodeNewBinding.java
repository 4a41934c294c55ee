/*
 * Gives typed access to the six views of item_edit_code_new: five TextViews (tvCode, tvOdds,
 * tvOne, tvTwo, tvThree) and tvPrice. tvPrice is an EditText and therefore accepts typed input,
 * unlike the others. As with the other bindings, inflate builds the tree and bind wraps an
 * existing one, and the component-free overloads use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemEditCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOne;

  /**
   * Declared as EditText despite its prefix, so callers can read or listen to entered text here.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Stores the views in the order given; the subclass must pass them matching this parameter list,
   * since all but tvPrice share one type and a swap would not be caught at compile time.
   */
  protected ItemEditCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemEditCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the no-parent variant, always with item_edit_code_new.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_code_new, null, false, component);
  }

  public static ItemEditCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_edit_code_new.
    return (ItemEditCodeNewBinding)bind(component, view, R.layout.item_edit_code_new);
  }
}
