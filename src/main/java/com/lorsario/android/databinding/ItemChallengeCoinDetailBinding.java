/*
 * Keeps typed references to the four text views of the item_challenge_coin_detail layout and
 * offers static factories that produce a binding either by inflating that layout or by attaching
 * to a view that already holds it. Every factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.item_challenge_coin_detail, and that layout id is what ties these
 * fields to real views. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which are
 * marked deprecated.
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

public abstract class ItemChallengeCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Only a subclass can call this, passing views it has already found in the inflated tree; the
   * fields are final, so they keep pointing at those views for the binding's lifetime.
   */
  protected ItemChallengeCoinDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDes, TextView tvMoney, TextView tvResult, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added as a child of root; a non-null
    // root supplies layout params for the inflated root even when it is not attached.
    return ViewDataBinding.<ItemChallengeCoinDetailBinding>inflateInternal(inflater, R.layout.item_challenge_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params, so the caller
    // must add getRoot() to a container before it can be shown.
    return ViewDataBinding.<ItemChallengeCoinDetailBinding>inflateInternal(inflater, R.layout.item_challenge_coin_detail, null, false, component);
  }

  public static ItemChallengeCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_challenge_coin_detail layout,
    // because the lookup is keyed by that layout id.
    return (ItemChallengeCoinDetailBinding)bind(component, view, R.layout.item_challenge_coin_detail);
  }
}
