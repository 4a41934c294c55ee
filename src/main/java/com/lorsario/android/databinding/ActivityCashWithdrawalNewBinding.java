/*
 * Holds typed references to the views of the activity_cash_withdrawal_new layout, plus static
 * factories that return them. The inflate overloads build the views from that layout, and the bind
 * overloads attach to a view already inflated from it. The constructor only stores the view
 * references after the superclass records the binding component, root and observed-field count, so
 * the views come from whatever subclass calls it. The one bindable variable holds a
 * NewNewMyFragment, written through the abstract setActivity and read through getActivity.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.mine.NewNewMyFragment;
import com.lorsario.android.kotlin.AutoFixFrameLayout;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.NoSpaceTextView;
import com.lorsario.android.weigth.UserHeadView;

/**
 * Abstract: callers work with this type, and a concrete subclass supplies setActivity and the
 * binding logic.
 */
public abstract class ActivityCashWithdrawalNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butWithDraw;

  @NonNull
  public final TextView confirmWithDraw;

  @NonNull
  public final ConstraintLayout ctlCsj;

  @NonNull
  public final ConstraintLayout ctlMoney;

  @NonNull
  public final ConstraintLayout ctlTjcy;

  @NonNull
  public final ConstraintLayout ctlTopZtl;

  @NonNull
  public final ConstraintLayout ctlZfb;

  @NonNull
  public final ConstraintLayout ctlZysy;

  @NonNull
  public final AutoFixFrameLayout expressContainer;

  @NonNull
  public final View itemLoadingError;

  @NonNull
  public final View itemNetLoading;

  @NonNull
  public final KindImageView ivAct;

  @NonNull
  public final ImageView ivChangeAccountNum;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final KindImageView ivOne;

  @NonNull
  public final ImageView ivRedMoney;

  @NonNull
  public final KindImageView ivTwo;

  @NonNull
  public final ImageView ivVipTab;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTjcy;

  @NonNull
  public final LinearLayout llWithdrawRed;

  @NonNull
  public final ConstraintLayout llYe;

  @NonNull
  public final LinearLayout llZfbRight;

  @NonNull
  public final TextView nocoinBtnShow;

  @NonNull
  public final RecyclerView rlMoney;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlOneTop;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlTwoTop;

  @NonNull
  public final RelativeLayout rlUhvTop;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A binding for an included layout rather than a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  /**
   * The appcompat Toolbar view, distinct from the toolbar include binding above.
   */
  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final NoSpaceTextView tvChangeAccountNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final ImageView tvOneTip;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final NoSpaceTextView tvTjcy;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ImageView tvTwoTip;

  @NonNull
  public final TextView tvTxDes;

  @NonNull
  public final TextView tvTxTitle;

  @NonNull
  public final TextView tvVipTab;

  @NonNull
  public final TextView tvYeDes;

  @NonNull
  public final NoSpaceTextView tvZfb;

  @NonNull
  public final NoSpaceTextView tvZfbDes;

  @NonNull
  public final TextView tvZysxDes;

  @NonNull
  public final NoSpaceTextView tvZysy;

  @NonNull
  public final UserHeadView uhv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSetting;

  /**
   * Bindable backing field behind getActivity, protected so a subclass can write it, and null
   * until set.
   */
  @Bindable
  protected NewNewMyFragment mActivity;

  /**
   * Each view argument is stored as-is in the field of the same name. The order must match the
   * subclass's super call exactly, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  protected ActivityCashWithdrawalNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout butWithDraw, TextView confirmWithDraw,
      ConstraintLayout ctlCsj, ConstraintLayout ctlMoney, ConstraintLayout ctlTjcy,
      ConstraintLayout ctlTopZtl, ConstraintLayout ctlZfb, ConstraintLayout ctlZysy,
      AutoFixFrameLayout expressContainer, View itemLoadingError, View itemNetLoading,
      KindImageView ivAct, ImageView ivChangeAccountNum, ImageView ivHeadFrame, KindImageView ivOne,
      ImageView ivRedMoney, KindImageView ivTwo, ImageView ivVipTab, ImageView ivZfb,
      LinearLayout llMoney, LinearLayout llTjcy, LinearLayout llWithdrawRed, ConstraintLayout llYe,
      LinearLayout llZfbRight, TextView nocoinBtnShow, RecyclerView rlMoney, RelativeLayout rlOne,
      RelativeLayout rlOneTop, RelativeLayout rlSetting, RelativeLayout rlTop,
      RelativeLayout rlTwo, RelativeLayout rlTwoTop, RelativeLayout rlUhvTop,
      NestedScrollView scroll, TitleBarBinding toolbar, Toolbar toolbarNew,
      NoSpaceTextView tvChangeAccountNum, TextView tvId, TextView tvMoney, TextView tvName,
      TextView tvOne, ImageView tvOneTip, TextView tvRedMoney, TextView tvRight, TextView tvSetting,
      NoSpaceTextView tvTjcy, TextView tvTwo, ImageView tvTwoTip, TextView tvTxDes,
      TextView tvTxTitle, TextView tvVipTab, TextView tvYeDes, NoSpaceTextView tvZfb,
      NoSpaceTextView tvZfbDes, TextView tvZysxDes, NoSpaceTextView tvZysy, UserHeadView uhv,
      View viewLine, View viewSetting) {
    // _localFieldCount tells the base class how many observable local fields, such as included
    // bindings, to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.butWithDraw = butWithDraw;
    this.confirmWithDraw = confirmWithDraw;
    this.ctlCsj = ctlCsj;
    this.ctlMoney = ctlMoney;
    this.ctlTjcy = ctlTjcy;
    this.ctlTopZtl = ctlTopZtl;
    this.ctlZfb = ctlZfb;
    this.ctlZysy = ctlZysy;
    this.expressContainer = expressContainer;
    this.itemLoadingError = itemLoadingError;
    this.itemNetLoading = itemNetLoading;
    this.ivAct = ivAct;
    this.ivChangeAccountNum = ivChangeAccountNum;
    this.ivHeadFrame = ivHeadFrame;
    this.ivOne = ivOne;
    this.ivRedMoney = ivRedMoney;
    this.ivTwo = ivTwo;
    this.ivVipTab = ivVipTab;
    this.ivZfb = ivZfb;
    this.llMoney = llMoney;
    this.llTjcy = llTjcy;
    this.llWithdrawRed = llWithdrawRed;
    this.llYe = llYe;
    this.llZfbRight = llZfbRight;
    this.nocoinBtnShow = nocoinBtnShow;
    this.rlMoney = rlMoney;
    this.rlOne = rlOne;
    this.rlOneTop = rlOneTop;
    this.rlSetting = rlSetting;
    this.rlTop = rlTop;
    this.rlTwo = rlTwo;
    this.rlTwoTop = rlTwoTop;
    this.rlUhvTop = rlUhvTop;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarNew = toolbarNew;
    this.tvChangeAccountNum = tvChangeAccountNum;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOneTip = tvOneTip;
    this.tvRedMoney = tvRedMoney;
    this.tvRight = tvRight;
    this.tvSetting = tvSetting;
    this.tvTjcy = tvTjcy;
    this.tvTwo = tvTwo;
    this.tvTwoTip = tvTwoTip;
    this.tvTxDes = tvTxDes;
    this.tvTxTitle = tvTxTitle;
    this.tvVipTab = tvVipTab;
    this.tvYeDes = tvYeDes;
    this.tvZfb = tvZfb;
    this.tvZfbDes = tvZfbDes;
    this.tvZysxDes = tvZysxDes;
    this.tvZysy = tvZysy;
    this.uhv = uhv;
    this.viewLine = viewLine;
    this.viewSetting = viewSetting;
  }

  /**
   * Accepts null; the body is left to the concrete subclass.
   */
  public abstract void setActivity(@Nullable NewNewMyFragment activity);

  @Nullable
  public NewNewMyFragment getActivity() {
    // Returns whatever was last stored in mActivity, or null before anything is set.
    return mActivity;
  }

  @NonNull
  public static ActivityCashWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cash_withdrawal_new with root as parent, adds it
    // to root only when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ActivityCashWithdrawalNewBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters for
    // the root view.
    return ViewDataBinding.<ActivityCashWithdrawalNewBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal_new, null, false, component);
  }

  public static ActivityCashWithdrawalNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashWithdrawalNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id being R.layout.activity_cash_withdrawal_new, the layout
    // this class represents.
    return (ActivityCashWithdrawalNewBinding)bind(component, view, R.layout.activity_cash_withdrawal_new);
  }
}
