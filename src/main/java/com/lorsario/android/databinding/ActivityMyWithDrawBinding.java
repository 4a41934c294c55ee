/*
 * Declares typed references to the views of the activity_my_with_draw layout, along with the
 * included toolbar binding and a bindable MyWithDrawActivity variable. The constructor passes the
 * component, root and field count to ViewDataBinding and stores every view it receives.
 * ActivityMyWithDrawBindingImpl supplies those views from its slot array and implements
 * setWithActivity. The static inflate and bind methods create instances through ViewDataBinding
 * with R.layout.activity_my_with_draw. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an Object.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.AutoFixFrameLayout;
import com.lorsario.android.mycenter.activity.MyWithDrawActivity;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.NoScrollRecyclerView;

/**
 * Subclasses fill every field once in the constructor. The only mutable state kept here is
 * mWithActivity.
 */
public abstract class ActivityMyWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final RelativeLayout butWithDraw;

  @NonNull
  public final TextView confirmWithDraw;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final AutoFixFrameLayout expressContainer;

  /**
   * Declared only as View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View itemLoadingError;

  /**
   * Also a plain View. It is found by its resource id rather than by a tag.
   */
  @NonNull
  public final View itemNetLoading;

  @NonNull
  public final KindImageView ivBottom;

  @NonNull
  public final ImageView ivChangeAccountNum;

  @NonNull
  public final ImageView ivJdjr;

  @NonNull
  public final ImageView ivRedMoney;

  @NonNull
  public final ImageView ivSelectWeChat;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llCarefulTip;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRoutineDraw;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWithdrawRed;

  /**
   * A nested binding for the included toolbar layout, not a View. The subclass invalidates it,
   * forwards the lifecycle owner to it and runs its pending work together with its own.
   */
  @NonNull
  public final LayoutToolbarBinding myDepositBar;

  @NonNull
  public final TextView nocoinBtnShow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlJdjr;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final ScrollView scrollNetResult;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvCarefulTip;

  @NonNull
  public final TextView tvChangeAccountNum;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvJdjr;

  @NonNull
  public final TextView tvJdjrTip;

  @NonNull
  public final TextView tvProgressDay;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvYuer;

  @NonNull
  public final View viewLine;

  /**
   * A custom list view. Nothing in these classes sets an adapter or data on it.
   */
  @NonNull
  public final NoScrollRecyclerView withActiDraw;

  @NonNull
  public final NoScrollRecyclerView withrlv;

  @Bindable
  protected MyWithDrawActivity mWithActivity;

  /**
   * Arguments are stored by position, so callers must pass them in exactly this order. Types alone
   * would not catch two TextViews or two ImageViews being swapped.
   */
  protected ActivityMyWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTip, RelativeLayout butWithDraw, TextView confirmWithDraw,
      ConstraintLayout ctlBottom, AutoFixFrameLayout expressContainer, View itemLoadingError,
      View itemNetLoading, KindImageView ivBottom, ImageView ivChangeAccountNum, ImageView ivJdjr,
      ImageView ivRedMoney, ImageView ivSelectWeChat, ImageView ivSelectZfb, ImageView ivWechat,
      ImageView ivZfb, LinearLayout llCarefulTip, LinearLayout llProgress,
      LinearLayout llRoutineDraw, LinearLayout llTip, LinearLayout llWithdrawRed,
      LayoutToolbarBinding myDepositBar, TextView nocoinBtnShow, ProgressBar progressBar,
      RelativeLayout rlJdjr, RelativeLayout rlWechat, RelativeLayout rlZfb,
      ScrollView scrollNetResult, TextView topTip, View topView, TextView tvAccountNum,
      TextView tvAccountTip, TextView tvActTitle, TextView tvCarefulTip, TextView tvChangeAccountNum,
      TextView tvEggs, TextView tvJdjr, TextView tvJdjrTip, TextView tvProgressDay,
      TextView tvRedMoney, TextView tvTip, TextView tvVipTip, TextView tvYuer, View viewLine,
      NoScrollRecyclerView withActiDraw, NoScrollRecyclerView withrlv) {
    // The parent receives the component, the root view and the number of observed local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTip = bottomTip;
    this.butWithDraw = butWithDraw;
    this.confirmWithDraw = confirmWithDraw;
    this.ctlBottom = ctlBottom;
    this.expressContainer = expressContainer;
    this.itemLoadingError = itemLoadingError;
    this.itemNetLoading = itemNetLoading;
    this.ivBottom = ivBottom;
    this.ivChangeAccountNum = ivChangeAccountNum;
    this.ivJdjr = ivJdjr;
    this.ivRedMoney = ivRedMoney;
    this.ivSelectWeChat = ivSelectWeChat;
    this.ivSelectZfb = ivSelectZfb;
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.llCarefulTip = llCarefulTip;
    this.llProgress = llProgress;
    this.llRoutineDraw = llRoutineDraw;
    this.llTip = llTip;
    this.llWithdrawRed = llWithdrawRed;
    this.myDepositBar = myDepositBar;
    this.nocoinBtnShow = nocoinBtnShow;
    this.progressBar = progressBar;
    this.rlJdjr = rlJdjr;
    this.rlWechat = rlWechat;
    this.rlZfb = rlZfb;
    this.scrollNetResult = scrollNetResult;
    this.topTip = topTip;
    this.topView = topView;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountTip = tvAccountTip;
    this.tvActTitle = tvActTitle;
    this.tvCarefulTip = tvCarefulTip;
    this.tvChangeAccountNum = tvChangeAccountNum;
    this.tvEggs = tvEggs;
    this.tvJdjr = tvJdjr;
    this.tvJdjrTip = tvJdjrTip;
    this.tvProgressDay = tvProgressDay;
    this.tvRedMoney = tvRedMoney;
    this.tvTip = tvTip;
    this.tvVipTip = tvVipTip;
    this.tvYuer = tvYuer;
    this.viewLine = viewLine;
    this.withActiDraw = withActiDraw;
    this.withrlv = withrlv;
  }

  /**
   * The implementation stores the activity, marks it dirty and schedules a rebind. Null is allowed
   * and leads to the click listeners being cleared.
   */
  public abstract void setWithActivity(@Nullable MyWithDrawActivity withActivity);

  @Nullable
  public MyWithDrawActivity getWithActivity() {
    return mWithActivity;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityMyWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_with_draw and returns its binding as this type. The
    // component is taken as a plain Object.
    return ViewDataBinding.<ActivityMyWithDrawBinding>inflateInternal(inflater, R.layout.activity_my_with_draw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityMyWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree that the caller has to add
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMyWithDrawBinding>inflateInternal(inflater, R.layout.activity_my_with_draw, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActivityMyWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind looks up the binding for this layout id on view, and the result is cast to
    // this type.
    return (ActivityMyWithDrawBinding)bind(component, view, R.layout.activity_my_with_draw);
  }
}
