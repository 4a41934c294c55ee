/*
 * Gives typed access to the item_rank_list layout: four TextViews and one UserHeadView from the
 * app's weigth package, all final and set in the constructor. Inflate methods build the tree from
 * that resource and bind methods wrap a tree already built, with the component defaulted from
 * DataBindingUtil when the caller leaves it out.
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
import com.lorsario.android.weigth.UserHeadView;

@SuppressWarnings("unchecked")
public abstract class ItemRankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWinLoss;

  /**
   * Typed as the app's UserHeadView, so its own methods are usable without a cast.
   */
  @NonNull
  public final UserHeadView uhv;

  /**
   * The four TextView parameters come in alphabetical order of field name; a misordered call still
   * compiles but attaches views to the wrong fields.
   */
  protected ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGet, TextView tvGive, TextView tvName, TextView tvWinLoss, UserHeadView uhv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvWinLoss = tvWinLoss;
    this.uhv = uhv;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, null, false, component);
  }

  public static ItemRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id tells DataBindingUtil which binding to produce, so the view should be the
    // root of an item_rank_list tree.
    return (ItemRankListBinding)bind(component, view, R.layout.item_rank_list);
  }
}
