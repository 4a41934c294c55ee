/*
 * Typed view holder for the activity_lucky28 layout: one final public field per named view,
 * including the nested toolbar binding bar, plus four bindable variables. Those variables are the
 * Lucky28Activity, the strings myEgg and myCoffers, and a Boolean showEmpty. Each is stored in a
 * protected field that its getter returns, while the abstract setters are left to the concrete
 * subclass. Static inflate and bind overloads pass R.layout.activity_lucky28 to ViewDataBinding
 * and return that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.weigth.DraggableFloatingButton;
import com.lorsario.android.weigth.MyRelativeLayout;
import com.lorsario.android.weigth.UserHeadView;
import com.youth.banner.Banner;

/**
 * Abstract because the four setters have no body here; reading a variable before its setter has
 * run yields null.
 */
public abstract class ActivityLucky28Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Unlike the other fields, this is a binding object of type LayoutToolbarBinding rather than a
   * View, so the views inside it are reached through that object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final DraggableFloatingButton fab;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llAllCurrent;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final MyRelativeLayout llParent;

  @NonNull
  public final RelativeLayout rlAutoCathectic;

  @NonNull
  public final RecyclerView rlBanner;

  @NonNull
  public final RelativeLayout rlBillboard;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlMyCathectic;

  @NonNull
  public final RelativeLayout rlRelieve;

  @NonNull
  public final RelativeLayout rlTypeCathectic;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * topView, viewError and viewNetError are typed as plain View.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoffers;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMyEgg;

  @NonNull
  public final TextView tvMyHaveLose;

  @NonNull
  public final TextView tvMyHaveLoseOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPeopleSum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final UserHeadView uhv;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNetError;

  @Bindable
  protected Lucky28Activity mActivity;

  /**
   * mMyEgg and mMyCoffers are nullable strings; nothing in this class converts or validates them.
   */
  @Bindable
  protected String mMyEgg;

  @Bindable
  protected String mMyCoffers;

  /**
   * A boxed Boolean, so it can be null as well as true or false; unboxing getShowEmpty() directly
   * throws NullPointerException when it is null.
   */
  @Bindable
  protected Boolean mShowEmpty;

  /**
   * The thirty-four view arguments must keep this exact order. Twelve of them are TextViews and
   * six are RelativeLayouts, so a swap between two of the same type compiles and silently stores a
   * view in the wrong field.
   */
  protected ActivityLucky28Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LayoutToolbarBinding bar, DraggableFloatingButton fab, ImageView ivEmpty,
      LinearLayout llAllCurrent, LinearLayout llBanner, LinearLayout llContent,
      LinearLayout llCurrent, MyRelativeLayout llParent, RelativeLayout rlAutoCathectic,
      RecyclerView rlBanner, RelativeLayout rlBillboard, RelativeLayout rlCurrent,
      RelativeLayout rlMyCathectic, RelativeLayout rlRelieve, RelativeLayout rlTypeCathectic,
      RecyclerView rlv, SmartRefreshLayout srl, View topView, TextView tvCash, TextView tvCoffers,
      TextView tvDown, TextView tvExchange, TextView tvMyEgg, TextView tvMyHaveLose,
      TextView tvMyHaveLoseOne, TextView tvName, TextView tvOpenVip, TextView tvPeopleSum,
      TextView tvResult, TextView tvSum, UserHeadView uhv, View viewError, View viewNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bar = bar;
    this.fab = fab;
    this.ivEmpty = ivEmpty;
    this.llAllCurrent = llAllCurrent;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llCurrent = llCurrent;
    this.llParent = llParent;
    this.rlAutoCathectic = rlAutoCathectic;
    this.rlBanner = rlBanner;
    this.rlBillboard = rlBillboard;
    this.rlCurrent = rlCurrent;
    this.rlMyCathectic = rlMyCathectic;
    this.rlRelieve = rlRelieve;
    this.rlTypeCathectic = rlTypeCathectic;
    this.rlv = rlv;
    this.srl = srl;
    this.topView = topView;
    this.tvCash = tvCash;
    this.tvCoffers = tvCoffers;
    this.tvDown = tvDown;
    this.tvExchange = tvExchange;
    this.tvMyEgg = tvMyEgg;
    this.tvMyHaveLose = tvMyHaveLose;
    this.tvMyHaveLoseOne = tvMyHaveLoseOne;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvPeopleSum = tvPeopleSum;
    this.tvResult = tvResult;
    this.tvSum = tvSum;
    this.uhv = uhv;
    this.viewError = viewError;
    this.viewNetError = viewNetError;
  }

  /**
   * The setters below have no behaviour here; each getter returns what the subclass stored, or
   * null if nothing was set.
   */
  public abstract void setActivity(@Nullable Lucky28Activity activity);

  @Nullable
  public Lucky28Activity getActivity() {
    return mActivity;
  }

  public abstract void setMyEgg(@Nullable String myegg);

  @Nullable
  public String getMyEgg() {
    return mMyEgg;
  }

  public abstract void setMyCoffers(@Nullable String myCoffers);

  @Nullable
  public String getMyCoffers() {
    return mMyCoffers;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  /**
   * Convenience overload that supplies the default DataBindingComponent; use it instead of the
   * deprecated four-argument form.
   */
  @NonNull
  public static ActivityLucky28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_lucky28, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLucky28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lucky28; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityLucky28Binding>inflateInternal(inflater, R.layout.activity_lucky28, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root comes back detached and without container layout params.
   */
  @NonNull
  public static ActivityLucky28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_lucky28, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLucky28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLucky28Binding>inflateInternal(inflater, R.layout.activity_lucky28, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_lucky28, this wraps it in a binding instead of
   * inflating again.
   */
  public static ActivityLucky28Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLucky28Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_lucky28 tree.
    return (ActivityLucky28Binding)bind(component, view, R.layout.activity_lucky28);
  }
}
