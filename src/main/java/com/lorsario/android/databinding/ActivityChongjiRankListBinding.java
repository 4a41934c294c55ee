package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.work.activity.ChongJiRankListActivity;

/**
 * Holds the views of R.layout.activity_chongji_rank_list.
 */
public abstract class ActivityChongjiRankListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChongJiRankListActivity mActivity;

  @Bindable
  protected Boolean mShowEmpty;

  protected ActivityChongjiRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rlv, Toolbar toolbar, View topView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rlv = rlv;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ChongJiRankListActivity activity);

  @Nullable
  public ChongJiRankListActivity getActivity() {
    return mActivity;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static ActivityChongjiRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChongjiRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChongjiRankListBinding>inflateInternal(inflater, R.layout.activity_chongji_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChongjiRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChongjiRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChongjiRankListBinding>inflateInternal(inflater, R.layout.activity_chongji_rank_list, null, false, component);
  }

  public static ActivityChongjiRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChongjiRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChongjiRankListBinding)bind(component, view, R.layout.activity_chongji_rank_list);
  }
}
