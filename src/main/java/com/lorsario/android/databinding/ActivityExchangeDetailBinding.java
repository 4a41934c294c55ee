/*
 * Declares the binding for the activity_exchange_detail layout, holding an included toolbar
 * binding, a ScrollViewContainer, a confirm TextView and three plain views as final fields. It
 * also carries one bindable variable, an ExchangeDetailActivity, whose setter is left abstract so
 * the concrete subclass can mark it dirty and rebind. The static inflate and bind overloads all
 * resolve to this layout's id, and the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.weigth.scrollview.ScrollViewContainer;

public abstract class ActivityExchangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final View bottom;

  @NonNull
  public final ScrollViewContainer svContainer;

  @NonNull
  public final View top;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only by the subclass's setActivity; it stays null until an activity is set.
   */
  @Bindable
  protected ExchangeDetailActivity mActivity;

  /**
   * The view arguments arrive in alphabetical order, which a subclass must match when casting its
   * mapped views.
   */
  protected ActivityExchangeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, View bottom, ScrollViewContainer svContainer,
      View top, View topView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bottom = bottom;
    this.svContainer = svContainer;
    this.top = top;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementing class stores the value, flags it dirty and schedules a rebind, so the change
   * reaches the views on the next binding pass.
   */
  public abstract void setActivity(@Nullable ExchangeDetailActivity activity);

  @Nullable
  public ExchangeDetailActivity getActivity() {
    // Returns the last value passed to setActivity, or null if none has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the caller chooses only the parent and whether to attach.
    return ViewDataBinding.<ActivityExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached; the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_detail, null, false, component);
  }

  public static ActivityExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_exchange_detail.
    return (ActivityExchangeDetailBinding)bind(component, view, R.layout.activity_exchange_detail);
  }
}
