/*
 * Provides typed access to the item_confirm_bugeggs layout, namely a RelativeLayout container and
 * eight text views, through final fields filled in at construction. The static inflate overloads
 * build the view tree from R.layout.item_confirm_bugeggs. The bind overloads wrap a tree that
 * already exists. Whichever overload is called, the layout id is the same, and the forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * forms.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemConfirmBugeggsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddBot;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelBot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseNum;

  /**
   * Eight of the nine parameters are TextView, so argument order is the only thing keeping tvAdd,
   * tvAddBot, tvDel, tvDelBot, tvNum, tvPrice, tvTip and tvUseNum on their intended views.
   */
  protected ItemConfirmBugeggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, TextView tvAdd, TextView tvAddBot, TextView tvDel, TextView tvDelBot,
      TextView tvNum, TextView tvPrice, TextView tvTip, TextView tvUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvAdd = tvAdd;
    this.tvAddBot = tvAddBot;
    this.tvDel = tvDel;
    this.tvDelBot = tvDelBot;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvUseNum = tvUseNum;
  }

  @NonNull
  public static ItemConfirmBugeggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmBugeggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, gives the inflated root its layout params; the tree becomes a child of
    // root only if attachToRoot is true.
    return ViewDataBinding.<ItemConfirmBugeggsBinding>inflateInternal(inflater, R.layout.item_confirm_bugeggs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmBugeggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmBugeggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the returned tree is detached and carries no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ItemConfirmBugeggsBinding>inflateInternal(inflater, R.layout.item_confirm_bugeggs, null, false, component);
  }

  public static ItemConfirmBugeggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmBugeggsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_confirm_bugeggs layout, otherwise the lookup by
    // that layout id cannot produce this type for the cast.
    return (ItemConfirmBugeggsBinding)bind(component, view, R.layout.item_confirm_bugeggs);
  }
}
