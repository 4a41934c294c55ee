/*
 * Declares the typed view holder for activity_news_center: the included toolbar as its own
 * LayoutToolbarBinding, five views, and one bindable NewsCenterActivity variable. Callers obtain
 * an instance through inflate or bind, which resolve a DataBindingComponent and pass the layout id
 * to ViewDataBinding so it builds the concrete subclass. setActivity is abstract and getActivity
 * reads mActivity, so the subclass owns how assignments are recorded.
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
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.NewsCenterActivity;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

public abstract class ActivityNewsCenterBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. The subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGonggao;

  @NonNull
  public final View viewRed;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Null until setActivity runs; getActivity reads it back.
   */
  @Bindable
  protected NewsCenterActivity mActivity;

  /**
   * Each final field is set here exactly once, from views the subclass has already resolved.
   */
  protected ActivityNewsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, View topView, TextView tvGonggao, View viewRed, ViewPager viewpager,
      XTabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.topView = topView;
    this.tvGonggao = tvGonggao;
    this.viewRed = viewRed;
    this.viewpager = viewpager;
    this.xTablayout = xTablayout;
  }

  public abstract void setActivity(@Nullable NewsCenterActivity activity);

  @Nullable
  public NewsCenterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the inflated tree is also added to
    // it.
    return ViewDataBinding.<ActivityNewsCenterBinding>inflateInternal(inflater, R.layout.activity_news_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityNewsCenterBinding>inflateInternal(inflater, R.layout.activity_news_center, null, false, component);
  }

  public static ActivityNewsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_news_center; the layout id selects which binding
    // class is created.
    return (ActivityNewsCenterBinding)bind(component, view, R.layout.activity_news_center);
  }
}
