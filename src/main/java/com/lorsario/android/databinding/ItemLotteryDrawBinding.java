/*
 * Holds the typed views of the item_lottery_draw layout: two ConstraintLayouts, a KindImageView
 * and three TextViews, with no bindable variables. A concrete subclass hands the views to the
 * protected constructor. The static inflate overloads build the views from
 * R.layout.item_lottery_draw. The bind overloads take a view that already exists. Each short form
 * delegates with DataBindingUtil.getDefaultComponent.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.KindImageView;

@SuppressWarnings("unchecked")
public abstract class ItemLotteryDrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCjBg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final KindImageView ivCj;

  @NonNull
  public final TextView tvCj;

  @NonNull
  public final TextView tvCjName;

  @NonNull
  public final TextView tvPriceEgg;

  /**
   * Views are assigned by position. tvCj, tvCjName and tvPriceEgg share a type, so their order
   * must match the subclass's call.
   */
  protected ItemLotteryDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCjBg, ConstraintLayout clTop, KindImageView ivCj, TextView tvCj,
      TextView tvCjName, TextView tvPriceEgg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCjBg = clCjBg;
    this.clTop = clTop;
    this.ivCj = ivCj;
    this.tvCj = tvCj;
    this.tvCjName = tvCjName;
    this.tvPriceEgg = tvPriceEgg;
  }

  @NonNull
  public static ItemLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach flag. The component may be null.
    return ViewDataBinding.<ItemLotteryDrawBinding>inflateInternal(inflater, R.layout.item_lottery_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that no parent holds, because attachToRoot is false.
    return ViewDataBinding.<ItemLotteryDrawBinding>inflateInternal(inflater, R.layout.item_lottery_draw, null, false, component);
  }

  public static ItemLotteryDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_lottery_draw for the cast to hold.
    return (ItemLotteryDrawBinding)bind(component, view, R.layout.item_lottery_draw);
  }
}
