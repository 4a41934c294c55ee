/*
 * Declares the binding for the activity_exchange_first_page layout, exposing a Banner, an included
 * toolbar binding, a VerticalMarqueeLayout, a NoScrollRecyclerView, a SmartRefreshLayout, three
 * TextViews and a plain view as final fields. It also carries a bindable ExchangeFirstPageActivity
 * variable whose setter is left abstract for the concrete subclass. The static inflate and bind
 * overloads all resolve to this layout's id, and the forms without a component argument substitute
 * DataBindingUtil's default component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.weigth.marquee.VerticalMarqueeLayout;
import com.youth.banner.Banner;

public abstract class ActivityExchangeFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * bar is a nested binding for an included layout, so the toolbar's views are reached through it
   * rather than directly.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final VerticalMarqueeLayout marquee;

  @NonNull
  public final NoScrollRecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeOne;

  /**
   * Set only through the subclass's setActivity; it is null until then.
   */
  @Bindable
  protected ExchangeFirstPageActivity mActivity;

  /**
   * The nine views come in alphabetical order, and a subclass must cast its mapped views in the
   * same sequence.
   */
  protected ActivityExchangeFirstPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LayoutToolbarBinding bar, VerticalMarqueeLayout marquee,
      NoScrollRecyclerView rlv, SmartRefreshLayout srl, View topView, TextView tvEggs,
      TextView tvExchange, TextView tvExchangeOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bar = bar;
    this.marquee = marquee;
    this.rlv = rlv;
    this.srl = srl;
    this.topView = topView;
    this.tvEggs = tvEggs;
    this.tvExchange = tvExchange;
    this.tvExchangeOne = tvExchangeOne;
  }

  /**
   * Implemented by the concrete class, which records the value and schedules a rebind so the views
   * pick up the new activity.
   */
  public abstract void setActivity(@Nullable ExchangeFirstPageActivity activity);

  @Nullable
  public ExchangeFirstPageActivity getActivity() {
    // Returns whatever setActivity last stored, or null if it was never called.
    return mActivity;
  }

  @NonNull
  public static ActivityExchangeFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the caller only chooses the parent and whether to attach.
    return ViewDataBinding.<ActivityExchangeFirstPageBinding>inflateInternal(inflater, R.layout.activity_exchange_first_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false produces a detached tree that the caller must add itself.
    return ViewDataBinding.<ActivityExchangeFirstPageBinding>inflateInternal(inflater, R.layout.activity_exchange_first_page, null, false, component);
  }

  public static ActivityExchangeFirstPageBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeFirstPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_exchange_first_page, since the lookup
    // is keyed by that layout id.
    return (ActivityExchangeFirstPageBinding)bind(component, view, R.layout.activity_exchange_first_page);
  }
}
