/*
 * Binds the item_chongji_rank layout: an image view, a LinearLayout held in rlTab, three text
 * views and one untyped View, each exposed as a final field. The static inflate methods create the
 * view tree from R.layout.item_chongji_rank and return the binding. The bind methods attach to an
 * already inflated root instead of creating a new one. The overloads without a component argument
 * fall through to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemChongjiRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared with the base View type, so callers get only generic View methods through this field
   * unless they cast it.
   */
  @NonNull
  public final View view;

  /**
   * Fields are assigned straight from the arguments with no lookup, so each argument must already
   * be the matching view from this layout's tree.
   */
  protected ItemChongjiRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, LinearLayout rlTab, TextView tvCore, TextView tvRank, TextView tvTime,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.rlTab = rlTab;
    this.tvCore = tvCore;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.view = view;
  }

  @NonNull
  public static ItemChongjiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChongjiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_chongji_rank under the given component; a non-null root provides
    // layout params, and attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<ItemChongjiRankBinding>inflateInternal(inflater, R.layout.item_chongji_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChongjiRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChongjiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemChongjiRankBinding>inflateInternal(inflater, R.layout.item_chongji_rank, null, false, component);
  }

  public static ItemChongjiRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChongjiRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_chongji_rank, since the binding is
    // resolved by that layout id.
    return (ItemChongjiRankBinding)bind(component, view, R.layout.item_chongji_rank);
  }
}
