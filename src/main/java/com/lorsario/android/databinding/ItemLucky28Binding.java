/*
 * Holds final references to the id-bearing views of the item_lucky28 layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * that lacks a component fills in DataBindingUtil.getDefaultComponent(). It then hands
 * R.layout.item_lucky28 to the ViewDataBinding base, which builds the concrete subclass, and that
 * subclass fills these fields through the protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.CountdownView;

public abstract class ItemLucky28Binding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final LinearLayout llDesOne;

  @NonNull
  public final LinearLayout llDesTwo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvAddThree;

  @NonNull
  public final TextView tvAddTwo;

  @NonNull
  public final TextView tvCathectic;

  @NonNull
  public final TextView tvDes;

  /**
   * Typed as LinearLayout, unlike the other tv-prefixed fields, so callers must use it as a
   * container rather than call setText on it.
   */
  @NonNull
  public final LinearLayout tvDesThree;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyOne;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass passes views it has already looked up; its casts must follow this
   * parameter order exactly, or a view lands in the wrong field.
   */
  protected ItemLucky28Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdown, LinearLayout llDesOne, LinearLayout llDesTwo, LinearLayout llInfo,
      TextView tvAddOne, TextView tvAddThree, TextView tvAddTwo, TextView tvCathectic,
      TextView tvDes, LinearLayout tvDesThree, TextView tvLose, TextView tvMoney,
      TextView tvMoneyOne, TextView tvPeople, TextView tvSort, TextView tvStop, TextView tvSum,
      TextView tvTime) {
    // The base receives the component, the root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.llDesOne = llDesOne;
    this.llDesTwo = llDesTwo;
    this.llInfo = llInfo;
    this.tvAddOne = tvAddOne;
    this.tvAddThree = tvAddThree;
    this.tvAddTwo = tvAddTwo;
    this.tvCathectic = tvCathectic;
    this.tvDes = tvDes;
    this.tvDesThree = tvDesThree;
    this.tvLose = tvLose;
    this.tvMoney = tvMoney;
    this.tvMoneyOne = tvMoneyOne;
    this.tvPeople = tvPeople;
    this.tvSort = tvSort;
    this.tvStop = tvStop;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated row is added to root at once; with false, root only
   * supplies layout parameters, so the caller adds the row itself.
   */
  @NonNull
  public static ItemLucky28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLucky28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by id; the base returns the binding typed by the generic argument, so no
    // cast is needed here.
    return ViewDataBinding.<ItemLucky28Binding>inflateInternal(inflater, R.layout.item_lucky28, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout parameters are not applied to the root view.
   */
  @NonNull
  public static ItemLucky28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLucky28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLucky28Binding>inflateInternal(inflater, R.layout.item_lucky28, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_lucky28 instead of inflating a new one.
   */
  public static ItemLucky28Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLucky28Binding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general binding for the given layout id, hence the cast.
    return (ItemLucky28Binding)bind(component, view, R.layout.item_lucky28);
  }
}
