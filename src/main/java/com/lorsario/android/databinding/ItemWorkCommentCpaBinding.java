/*
 * Holds fifteen views of the item_work_comment_cpa layout, each in a final field set once by the
 * constructor: a CircleImageView, an ImageView, four LinearLayouts and nine TextViews. Instances
 * are made by the static inflate and bind methods. Those without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads. The deprecated
 * overloads give R.layout.item_work_comment_cpa to ViewDataBinding, which inflates or binds the
 * tree and returns the typed binding.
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
import com.lorsario.android.weigth.CircleImageView;

public abstract class ItemWorkCommentCpaBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView from com.lorsario.android.weigth, not ImageView, so code shared with
   * ImageView fields may not accept it without a matching type.
   */
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDzBottom;

  @NonNull
  public final LinearLayout llFast;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFastEvent;

  @NonNull
  public final TextView tvFastPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  /**
   * With nine TextView and four LinearLayout parameters, the compiler cannot catch a swapped pair,
   * so the argument order must match the field assignments below exactly. Adding a view means
   * adding a parameter, a field and an assignment together.
   */
  protected ItemWorkCommentCpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPic, ImageView ivRed, LinearLayout llContact, LinearLayout llDzBottom,
      LinearLayout llFast, LinearLayout llOther, TextView tvBottomDes, TextView tvContact,
      TextView tvEvent, TextView tvFastEvent, TextView tvFastPrice, TextView tvName,
      TextView tvPrice, TextView tvRight, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivRed = ivRed;
    this.llContact = llContact;
    this.llDzBottom = llDzBottom;
    this.llFast = llFast;
    this.llOther = llOther;
    this.tvBottomDes = tvBottomDes;
    this.tvContact = tvContact;
    this.tvEvent = tvEvent;
    this.tvFastEvent = tvFastEvent;
    this.tvFastPrice = tvFastPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemWorkCommentCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which stays null unless DataBindingUtil has been given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCommentCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the view tree, and the generic call returns the binding already typed
    // as ItemWorkCommentCpaBinding.
    return ViewDataBinding.<ItemWorkCommentCpaBinding>inflateInternal(inflater, R.layout.item_work_comment_cpa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkCommentCpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCommentCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent-supplied layout
    // params.
    return ViewDataBinding.<ItemWorkCommentCpaBinding>inflateInternal(inflater, R.layout.item_work_comment_cpa, null, false, component);
  }

  public static ItemWorkCommentCpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkCommentCpaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_work_comment_cpa.
    return (ItemWorkCommentCpaBinding)bind(component, view, R.layout.item_work_comment_cpa);
  }
}
