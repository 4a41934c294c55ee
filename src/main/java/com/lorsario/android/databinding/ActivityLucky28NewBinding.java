/*
 * Declares the binding for the activity_lucky28_new layout. It holds final references to the
 * layout's views, including the included toolbar's binding, and four bindable variables: a
 * NewPeopleFunFragment stored as activity, two strings and a Boolean. Getters for these variables
 * live here, while their setters are left to a subclass. The static inflate and bind methods
 * produce instances: the variants without a component fetch DataBindingUtil's default component
 * and forward to the variants that take one.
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
import com.lorsario.android.fragment.newplay.NewPeopleFunFragment;
import com.lorsario.android.weigth.DraggableFloatingButton;
import com.lorsario.android.weigth.MyRelativeLayout;
import com.lorsario.android.weigth.UserHeadView;
import com.youth.banner.Banner;

/**
 * Each setter is abstract, so storing a variable and updating views happens in a subclass; the
 * getters here only return the stored fields.
 */
public abstract class ActivityLucky28NewBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, and each is annotated
   * non-null, so the layout must supply every one of these views.
   */
  @NonNull
  public final Banner banner;

  /**
   * Holds the included toolbar's binding rather than a plain view, so that binding's own fields
   * and rebinds can be reached through it.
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
  public final LinearLayout llTop;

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
  protected NewPeopleFunFragment mActivity;

  @Bindable
  protected String mMyEgg;

  @Bindable
  protected String mMyCoffers;

  @Bindable
  protected Boolean mShowEmpty;

  /**
   * _localFieldCount goes to the superclass as the number of observed local fields. The view
   * arguments must arrive in exactly this order: many neighbouring parameters share a type, so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected ActivityLucky28NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LayoutToolbarBinding bar, DraggableFloatingButton fab, ImageView ivEmpty,
      LinearLayout llAllCurrent, LinearLayout llBanner, LinearLayout llContent,
      LinearLayout llCurrent, MyRelativeLayout llParent, LinearLayout llTop,
      RelativeLayout rlAutoCathectic, RecyclerView rlBanner, RelativeLayout rlBillboard,
      RelativeLayout rlCurrent, RelativeLayout rlMyCathectic, RelativeLayout rlRelieve,
      RelativeLayout rlTypeCathectic, RecyclerView rlv, SmartRefreshLayout srl, View topView,
      TextView tvCash, TextView tvCoffers, TextView tvDown, TextView tvExchange, TextView tvMyEgg,
      TextView tvMyHaveLose, TextView tvMyHaveLoseOne, TextView tvName, TextView tvOpenVip,
      TextView tvPeopleSum, TextView tvResult, TextView tvSum, UserHeadView uhv, View viewError,
      View viewNetError) {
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
    this.llTop = llTop;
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
   * Implemented by a subclass; null is accepted.
   */
  public abstract void setActivity(@Nullable NewPeopleFunFragment Activity);

  @Nullable
  public NewPeopleFunFragment getActivity() {
    return mActivity;
  }

  public abstract void setMyEgg(@Nullable String MyEgg);

  @Nullable
  public String getMyEgg() {
    return mMyEgg;
  }

  public abstract void setMyCoffers(@Nullable String MyCoffers);

  @Nullable
  public String getMyCoffers() {
    return mMyCoffers;
  }

  public abstract void setShowEmpty(@Nullable Boolean ShowEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static ActivityLucky28NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. Use DataBindingUtil class to get DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityLucky28NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout parameters declared on the layout's root view are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityLucky28NewBinding>inflateInternal(inflater, R.layout.activity_lucky28_new, null, false, component);
  }

  @NonNull
  public static ActivityLucky28NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument variant with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. Use DataBindingUtil class to get DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityLucky28NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is null, attachToRoot
    // has no effect.
    return ViewDataBinding.<ActivityLucky28NewBinding>inflateInternal(inflater, R.layout.activity_lucky28_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLucky28NewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. Use DataBindingUtil class to get DataBindingComponent instance.
   */
  @Deprecated
  public static ActivityLucky28NewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this view under R.layout.activity_lucky28_new,
    // and the result is cast to this type.
    return (ActivityLucky28NewBinding)bind(component, view, R.layout.activity_lucky28_new);
  }
}
