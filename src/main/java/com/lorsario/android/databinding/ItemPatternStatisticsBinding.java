/*
 * Exposes eight TextViews of the item_pattern_statistics layout as final fields and offers static
 * factories for them. Inflate overloads build the tree from the resource, optionally under a
 * parent, while bind overloads wrap a tree inflated elsewhere. Any overload missing a component
 * argument substitutes DataBindingUtil's default before delegating.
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

/**
 * Abstract: callers get instances from inflate or bind, and the fields below are fixed for the
 * binding's lifetime.
 */
@SuppressWarnings("unchecked")
public abstract class ItemPatternStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBian;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvShuang;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvXiao;

  @NonNull
  public final TextView tvZhong;

  /**
   * All eight view parameters share the TextView type and arrive in alphabetical order of field
   * name, so a subclass passing them out of order still compiles; swapping tvDa and tvDan, for
   * example, would silently exchange those two views.
   */
  protected ItemPatternStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBian, TextView tvDa, TextView tvDan, TextView tvResult,
      TextView tvShuang, TextView tvSort, TextView tvXiao, TextView tvZhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBian = tvBian;
    this.tvDa = tvDa;
    this.tvDan = tvDan;
    this.tvResult = tvResult;
    this.tvShuang = tvShuang;
    this.tvSort = tvSort;
    this.tvXiao = tvXiao;
    this.tvZhong = tvZhong;
  }

  @NonNull
  public static ItemPatternStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatternStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatternStatisticsBinding>inflateInternal(inflater, R.layout.item_pattern_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatternStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatternStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<ItemPatternStatisticsBinding>inflateInternal(inflater, R.layout.item_pattern_statistics, null, false, component);
  }

  public static ItemPatternStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatternStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatternStatisticsBinding)bind(component, view, R.layout.item_pattern_statistics);
  }
}
