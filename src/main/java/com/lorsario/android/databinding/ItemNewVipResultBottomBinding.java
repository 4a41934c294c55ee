/*
 * Gives typed, non-null access to the views of the item_new_vip_result_bottom layout and holds the
 * layout's one bindable variable, a VipResultActivity. Every static inflate and bind helper ends
 * in ViewDataBinding's inflateInternal or bind with that layout id, so callers receive an instance
 * built by the data binding runtime and never call the protected constructor.
 * ItemNewVipResultBottomBindingImpl supplies setActivity, which stores the activity in mActivity
 * and schedules a rebind. getActivity only reads that field back.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;
import com.lorsario.android.R;
import com.lorsario.android.vip.VipResultActivity;

/**
 * Abstract so that the implementation class can fill in variable handling and the bind pass. The
 * view fields are final, are set once in the constructor and never change afterwards.
 */
public abstract class ItemNewVipResultBottomBinding extends ViewDataBinding {

  /**
   * Root view of the layout; the implementation passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout constantBottomParent;

  @NonNull
  public final ConstraintLayout constantLuckDraw;

  @NonNull
  public final ConstraintLayout constantLuckDrawTitle;

  @NonNull
  public final ImageView ivBackEight;

  @NonNull
  public final ImageView ivBackFirst;

  @NonNull
  public final ImageView ivBackFive;

  @NonNull
  public final ImageView ivBackFourth;

  @NonNull
  public final ImageView ivBackSecond;

  @NonNull
  public final ImageView ivBackSeven;

  @NonNull
  public final ImageView ivBackSix;

  @NonNull
  public final ImageView ivBackThird;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivLuckDrawBack;

  @NonNull
  public final ImageView ivLuckDrawTitle;

  @NonNull
  public final ImageView ivShopBtn;

  @NonNull
  public final ImageView ivShopEight;

  @NonNull
  public final ImageView ivShopFirst;

  @NonNull
  public final ImageView ivShopFive;

  @NonNull
  public final ImageView ivShopFourth;

  @NonNull
  public final ImageView ivShopSecond;

  @NonNull
  public final ImageView ivShopSeven;

  @NonNull
  public final ImageView ivShopSix;

  @NonNull
  public final ImageView ivShopThird;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Marquee widget from the com.gongwen.marqueen library; nothing in this binding sets its
   * content, so callers must fill it themselves.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlItemEight;

  @NonNull
  public final RelativeLayout rlItemFirst;

  @NonNull
  public final RelativeLayout rlItemFive;

  @NonNull
  public final RelativeLayout rlItemFourth;

  /**
   * The only view that gets a listener from the bound activity; in the implementation it is
   * bindings[1] and, like the root, has its lookup tag cleared.
   */
  @NonNull
  public final RelativeLayout rlItemPlay;

  @NonNull
  public final RelativeLayout rlItemSecond;

  @NonNull
  public final RelativeLayout rlItemSeven;

  @NonNull
  public final RelativeLayout rlItemSix;

  @NonNull
  public final RelativeLayout rlItemThird;

  @NonNull
  public final TextView tvBtnContent;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvShopEight;

  @NonNull
  public final TextView tvShopFirst;

  @NonNull
  public final TextView tvShopFive;

  @NonNull
  public final TextView tvShopFourth;

  @NonNull
  public final TextView tvShopSecond;

  @NonNull
  public final TextView tvShopSeven;

  @NonNull
  public final TextView tvShopSix;

  @NonNull
  public final TextView tvShopThird;

  @NonNull
  public final TextView tvTopTitle;

  @Bindable
  protected VipResultActivity mActivity;

  /**
   * Takes every view in alphabetical order of field name and stores each one unchanged. Many
   * arguments share a type, so swapping two ImageViews would still compile. _localFieldCount is
   * the number of observable fields watched, which the implementation passes as 0.
   */
  protected ItemNewVipResultBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constantBottomParent, ConstraintLayout constantLuckDraw,
      ConstraintLayout constantLuckDrawTitle, ImageView ivBackEight, ImageView ivBackFirst,
      ImageView ivBackFive, ImageView ivBackFourth, ImageView ivBackSecond, ImageView ivBackSeven,
      ImageView ivBackSix, ImageView ivBackThird, ImageView ivHand, ImageView ivLuckDrawBack,
      ImageView ivLuckDrawTitle, ImageView ivShopBtn, ImageView ivShopEight, ImageView ivShopFirst,
      ImageView ivShopFive, ImageView ivShopFourth, ImageView ivShopSecond, ImageView ivShopSeven,
      ImageView ivShopSix, ImageView ivShopThird, ImageView ivTopTitle, LinearLayout llTopTitle,
      MarqueeView marqueeView, RelativeLayout rlItemEight, RelativeLayout rlItemFirst,
      RelativeLayout rlItemFive, RelativeLayout rlItemFourth, RelativeLayout rlItemPlay,
      RelativeLayout rlItemSecond, RelativeLayout rlItemSeven, RelativeLayout rlItemSix,
      RelativeLayout rlItemThird, TextView tvBtnContent, TextView tvBtnTitle, TextView tvCountDown,
      TextView tvShopEight, TextView tvShopFirst, TextView tvShopFive, TextView tvShopFourth,
      TextView tvShopSecond, TextView tvShopSeven, TextView tvShopSix, TextView tvShopThird,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantBottomParent = constantBottomParent;
    this.constantLuckDraw = constantLuckDraw;
    this.constantLuckDrawTitle = constantLuckDrawTitle;
    this.ivBackEight = ivBackEight;
    this.ivBackFirst = ivBackFirst;
    this.ivBackFive = ivBackFive;
    this.ivBackFourth = ivBackFourth;
    this.ivBackSecond = ivBackSecond;
    this.ivBackSeven = ivBackSeven;
    this.ivBackSix = ivBackSix;
    this.ivBackThird = ivBackThird;
    this.ivHand = ivHand;
    this.ivLuckDrawBack = ivLuckDrawBack;
    this.ivLuckDrawTitle = ivLuckDrawTitle;
    this.ivShopBtn = ivShopBtn;
    this.ivShopEight = ivShopEight;
    this.ivShopFirst = ivShopFirst;
    this.ivShopFive = ivShopFive;
    this.ivShopFourth = ivShopFourth;
    this.ivShopSecond = ivShopSecond;
    this.ivShopSeven = ivShopSeven;
    this.ivShopSix = ivShopSix;
    this.ivShopThird = ivShopThird;
    this.ivTopTitle = ivTopTitle;
    this.llTopTitle = llTopTitle;
    this.marqueeView = marqueeView;
    this.rlItemEight = rlItemEight;
    this.rlItemFirst = rlItemFirst;
    this.rlItemFive = rlItemFive;
    this.rlItemFourth = rlItemFourth;
    this.rlItemPlay = rlItemPlay;
    this.rlItemSecond = rlItemSecond;
    this.rlItemSeven = rlItemSeven;
    this.rlItemSix = rlItemSix;
    this.rlItemThird = rlItemThird;
    this.tvBtnContent = tvBtnContent;
    this.tvBtnTitle = tvBtnTitle;
    this.tvCountDown = tvCountDown;
    this.tvShopEight = tvShopEight;
    this.tvShopFirst = tvShopFirst;
    this.tvShopFive = tvShopFive;
    this.tvShopFourth = tvShopFourth;
    this.tvShopSecond = tvShopSecond;
    this.tvShopSeven = tvShopSeven;
    this.tvShopSix = tvShopSix;
    this.tvShopThird = tvShopThird;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and request a rebind; a null
   * activity removes the rlItemPlay click listener on the next bind.
   */
  public abstract void setActivity(@Nullable VipResultActivity activity);

  /**
   * Returns the last value passed to setActivity, or null if it has never been called.
   */
  @Nullable
  public VipResultActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null; with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ItemNewVipResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit component; the three-argument inflate reaches
   * inflateInternal through this method.
   */
  @NonNull
  @Deprecated
  public static ItemNewVipResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipResultBottomBinding>inflateInternal(inflater, R.layout.item_new_vip_result_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params are applied.
   */
  @NonNull
  public static ItemNewVipResultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVipResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewVipResultBottomBinding>inflateInternal(inflater, R.layout.item_new_vip_result_bottom, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from item_new_vip_result_bottom for
   * the runtime to map it to this type.
   */
  public static ItemNewVipResultBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVipResultBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout id.
    return (ItemNewVipResultBottomBinding)bind(component, view, R.layout.item_new_vip_result_bottom);
  }
}
