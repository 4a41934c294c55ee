/*
 * Abstract view holder for the activity_work_strategy layout. It holds an included toolbar
 * binding, a RecyclerView and a TwinklingRefreshLayout, plus one bindable activity variable. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_work_strategy. The concrete subclass built by the
 * library resolves the views and implements setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.WorkStrategyActivity;

public abstract class ActivityWorkStrategyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;
  @NonNull
  public final RecyclerView rlv;
  @NonNull
  public final TwinklingRefreshLayout tlrl;
  @Bindable
  protected WorkStrategyActivity mActivity;
  protected ActivityWorkStrategyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, LayoutToolbarBinding bar, RecyclerView rlv, TwinklingRefreshLayout tlrl
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlv = rlv;
    this.tlrl = tlrl;
  }
  public abstract void setActivity(@Nullable WorkStrategyActivity activity);
  @Nullable
  public WorkStrategyActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityWorkStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil.getDefaultComponent() is passed through to
    // the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWorkStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWorkStrategyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_strategy, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWorkStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWorkStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the inflated tree comes back unattached.
    return (ActivityWorkStrategyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_strategy, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityWorkStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWorkStrategyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding over a view tree already inflated from activity_work_strategy.
    return (ActivityWorkStrategyBinding)bind(bindingComponent, view, R.layout.activity_work_strategy);
  }
}
