/*
 * Wraps the item_challenge_work layout, giving typed final fields for its relative and linear
 * containers, its image view and its text views. An instance comes from one of the static methods,
 * either by inflating the layout or by binding a view that already holds it. Both routes resolve
 * through R.layout.item_challenge_work. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so the default
 * component is used unless a caller passes its own.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemChallengeWorkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout challenge;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumPeriods;

  /**
   * Each argument is stored in the field of the same name; five parameters share the TextView
   * type, so passing them in the wrong order would still compile but wire tvDes, tvEnter, tvMoney,
   * tvName and tvNumPeriods to the wrong views.
   */
  protected ItemChallengeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout challenge, ImageView ivWork, LinearLayout llParent, TextView tvDes,
      TextView tvEnter, TextView tvMoney, TextView tvName, TextView tvNumPeriods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challenge = challenge;
    this.ivWork = ivWork;
    this.llParent = llParent;
    this.tvDes = tvDes;
    this.tvEnter = tvEnter;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumPeriods = tvNumPeriods;
  }

  @NonNull
  public static ItemChallengeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fields of the returned binding point into the freshly inflated tree, and if attachToRoot
    // is true that tree is also placed under root.
    return ViewDataBinding.<ItemChallengeWorkBinding>inflateInternal(inflater, R.layout.item_challenge_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no layout params from a
    // container and stays off screen until the caller adds getRoot().
    return ViewDataBinding.<ItemChallengeWorkBinding>inflateInternal(inflater, R.layout.item_challenge_work, null, false, component);
  }

  public static ItemChallengeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_challenge_work layout for the lookup by that
    // layout id to yield this binding type.
    return (ItemChallengeWorkBinding)bind(component, view, R.layout.item_challenge_work);
  }
}
