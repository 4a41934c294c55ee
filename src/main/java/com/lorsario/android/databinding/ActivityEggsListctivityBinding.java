/*
 * Declares the binding for the activity_eggs_listctivity layout, exposing a nested toolbar
 * binding, a RecyclerView, a SmartRefreshLayout and a plain view as final fields. The concrete
 * subclass passes these in through the protected constructor. The static inflate and bind
 * overloads all resolve to this layout's id, and the forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public abstract class ActivityEggsListctivityBinding extends ViewDataBinding {
  /**
   * bar is a whole LayoutToolbarBinding for an included layout rather than a single view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout tlrl;

  @NonNull
  public final View topView;

  /**
   * The arguments are assigned in the constructor's own order, which differs from the declaration
   * order of the fields; a subclass must pass them in this sequence.
   */
  protected ActivityEggsListctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, RecyclerView rlv, SmartRefreshLayout tlrl,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlv = rlv;
    this.tlrl = tlrl;
    this.topView = topView;
  }

  @NonNull
  public static ActivityEggsListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEggsListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the detached variant below, so both produce the same
    // binding type.
    return ViewDataBinding.<ActivityEggsListctivityBinding>inflateInternal(inflater, R.layout.activity_eggs_listctivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEggsListctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEggsListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is not attached anywhere until the caller
    // adds getRoot().
    return ViewDataBinding.<ActivityEggsListctivityBinding>inflateInternal(inflater, R.layout.activity_eggs_listctivity, null, false, component);
  }

  public static ActivityEggsListctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEggsListctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind fails the cast if the view was inflated from a different layout, since the lookup is
    // keyed by activity_eggs_listctivity.
    return (ActivityEggsListctivityBinding)bind(component, view, R.layout.activity_eggs_listctivity);
  }
}
