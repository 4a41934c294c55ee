package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.work.activity.RankListActivity;
import com.lorsario.android.work.util.CategoryTabStrip;

/**
 * Holds the views of R.layout.activity_rank_list.
 */
public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final CategoryTabStrip tab;

  @Bindable
  protected RankListActivity mActivity;

  @Bindable
  protected Boolean mShowEmpty;

  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, LinearLayout llEmpty, LinearLayout llMore, LinearLayout llTab,
      RecyclerView rlv, CategoryTabStrip tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
    this.llTab = llTab;
    this.rlv = rlv;
    this.tab = tab;
  }

  public abstract void setActivity(@Nullable RankListActivity activity);

  @Nullable
  public RankListActivity getActivity() {
    return mActivity;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
