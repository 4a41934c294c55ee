/*
 * Holds the views of the activity_challenge_coin_detail layout, which are an included toolbar, a
 * refresh layout, a list and a money text view, and provides static inflate and bind helpers for
 * it. The layout has no bindable variable, so the binding only exposes views for the caller to
 * fill in. Helpers without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * All fields are non-null and final, set once in the constructor from the array the concrete
 * subclass builds.
 */
public abstract class ActivityChallengeCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final TextView tvMoney;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; the four
   * views are only stored.
   */
  protected ActivityChallengeCoinDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, RecyclerView rlv,
      TwinklingRefreshLayout tlrl, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlv = rlv;
    this.tlrl = tlrl;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the view takes that parent's layout params, and attachToRoot decides
    // whether it is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChallengeCoinDetailBinding)ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_challenge_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the view is returned detached and without parent layout
    // params.
    return (ActivityChallengeCoinDetailBinding)ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_challenge_coin_detail, null, false, component);
  }

  public static ActivityChallengeCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_challenge_coin_detail in its binding rather than
    // inflating a new one.
    return (ActivityChallengeCoinDetailBinding)bind(component, view, com.lorsario.android.R.layout.activity_challenge_coin_detail);
  }
}
