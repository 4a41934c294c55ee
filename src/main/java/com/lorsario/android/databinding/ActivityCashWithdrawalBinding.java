/*
 * Keeps a final reference to each id-bearing view of the activity_cash_withdrawal layout, plus the
 * included title bar binding and the bindable activity. The views are typed with platform and
 * AndroidX widgets and with the app's own widget classes. The constructor only stores what it is
 * given, and a subclass supplies setActivity and the binding logic. Every static inflate and bind
 * overload resolves through ViewDataBinding with R.layout.activity_cash_withdrawal, so every
 * instance comes from that layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.AutoFixFrameLayout;
import com.lorsario.android.kotlin.my.CashWithdrawalActivity;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.NoSpaceTextView;

public abstract class ActivityCashWithdrawalBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of their names, the same order as the constructor's
   * parameters. A subclass passes views by position, so swapping two arguments of the same type
   * compiles but wires the wrong view.
   */
  @NonNull
  public final RelativeLayout butWithDraw;

  @NonNull
  public final TextView confirmWithDraw;

  /**
   * The ctl fields share the ConstraintLayout type; only the layout type is fixed here, not what
   * each container holds.
   */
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

  /**
   * Typed with the app's AutoFixFrameLayout, so code using it can call that class's own methods
   * without a cast.
   */
  @NonNull
  public final AutoFixFrameLayout expressContainer;

  /**
   * Typed as plain View, like itemNetLoading and viewLine, so anything specific to the underlying
   * widget needs a cast.
   */
  @NonNull
  public final View itemLoadingError;

  @NonNull
  public final View itemNetLoading;

  /**
   * ivAct, ivOne and ivTwo use the app's KindImageView, while the other image fields are plain
   * ImageView.
   */
  @NonNull
  public final KindImageView ivAct;

  @NonNull
  public final ImageView ivChangeAccountNum;

  @NonNull
  public final KindImageView ivOne;

  @NonNull
  public final ImageView ivRedMoney;

  @NonNull
  public final KindImageView ivTwo;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTjcy;

  @NonNull
  public final LinearLayout llWithdrawRed;

  /**
   * Carries the ll prefix but is typed ConstraintLayout, unlike the LinearLayout ll fields around
   * it.
   */
  @NonNull
  public final ConstraintLayout llYe;

  @NonNull
  public final LinearLayout llZfbRight;

  @NonNull
  public final TextView nocoinBtnShow;

  /**
   * A RecyclerView despite its rl prefix; it shows nothing until an adapter and a layout manager
   * are set on it.
   */
  @NonNull
  public final RecyclerView rlMoney;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlOneTop;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlTwoTop;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Binding of the included title bar layout rather than a view; the title bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  /**
   * Typed with the app's NoSpaceTextView, as are tvTjcy, tvZfb, tvZfbDes and tvZysy; tvOneTip and
   * tvTwoTip are ImageView despite their tv prefix.
   */
  @NonNull
  public final NoSpaceTextView tvChangeAccountNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final ImageView tvOneTip;

  @NonNull
  public final TextView tvRedMoney;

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
  public final View viewLine;

  /**
   * Bindable field; getActivity returns it unchanged, and it stays null until the subclass's
   * setActivity stores one.
   */
  @Bindable
  protected CashWithdrawalActivity mActivity;

  protected ActivityCashWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout butWithDraw, TextView confirmWithDraw, ConstraintLayout ctlCsj,
      ConstraintLayout ctlMoney, ConstraintLayout ctlTjcy, ConstraintLayout ctlTopZtl,
      ConstraintLayout ctlZfb, ConstraintLayout ctlZysy, AutoFixFrameLayout expressContainer,
      View itemLoadingError, View itemNetLoading, KindImageView ivAct, ImageView ivChangeAccountNum,
      KindImageView ivOne, ImageView ivRedMoney, KindImageView ivTwo, ImageView ivZfb,
      LinearLayout llMoney, LinearLayout llTjcy, LinearLayout llWithdrawRed,
      ConstraintLayout llYe, LinearLayout llZfbRight, TextView nocoinBtnShow,
      RecyclerView rlMoney, RelativeLayout rlOne, RelativeLayout rlOneTop, RelativeLayout rlTwo,
      RelativeLayout rlTwoTop, NestedScrollView scroll, TitleBarBinding toolbar,
      NoSpaceTextView tvChangeAccountNum, TextView tvMoney, TextView tvOne, ImageView tvOneTip,
      TextView tvRedMoney, NoSpaceTextView tvTjcy, TextView tvTwo, ImageView tvTwoTip,
      TextView tvTxDes, TextView tvTxTitle, TextView tvYeDes, NoSpaceTextView tvZfb,
      NoSpaceTextView tvZfbDes, TextView tvZysxDes, NoSpaceTextView tvZysy, View viewLine) {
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
    this.ivOne = ivOne;
    this.ivRedMoney = ivRedMoney;
    this.ivTwo = ivTwo;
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
    this.rlTwo = rlTwo;
    this.rlTwoTop = rlTwoTop;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvChangeAccountNum = tvChangeAccountNum;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvOneTip = tvOneTip;
    this.tvRedMoney = tvRedMoney;
    this.tvTjcy = tvTjcy;
    this.tvTwo = tvTwo;
    this.tvTwoTip = tvTwoTip;
    this.tvTxDes = tvTxDes;
    this.tvTxTitle = tvTxTitle;
    this.tvYeDes = tvYeDes;
    this.tvZfb = tvZfb;
    this.tvZfbDes = tvZfbDes;
    this.tvZysxDes = tvZysxDes;
    this.tvZysy = tvZysy;
    this.viewLine = viewLine;
  }

  public abstract void setActivity(@Nullable CashWithdrawalActivity Activity);

  @Nullable
  public CashWithdrawalActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and passes straight to inflateInternal with the
    // activity_cash_withdrawal layout id.
    return ViewDataBinding.<ActivityCashWithdrawalBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are not resolved against one and the
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashWithdrawalBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal, null, false, component);
  }

  public static ActivityCashWithdrawalBinding bind(@NonNull View view) {
    // Binds an already inflated activity_cash_withdrawal view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityCashWithdrawalBinding)bind(component, view, R.layout.activity_cash_withdrawal);
  }
}
