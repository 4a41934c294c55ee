/*
 * Exposes typed, final references to the views of the activity_new_first layout, plus one
 * observable property holding a NewFirstActivity. A subclass resolves the views, passes them to
 * the protected constructor, and implements setActivity to store the activity and schedule a
 * rebind. The no-component inflate and bind overloads fetch DataBindingUtil's default component.
 * They then delegate to deprecated overloads that hand the layout id to ViewDataBinding, which
 * either inflates fresh views or wraps an existing tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsario.android.R;
import com.lorsario.android.kotlin.first.NewFirstActivity;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

public abstract class ActivityNewFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ConstraintLayout ctlUserInfo;

  @NonNull
  public final ConstraintLayout ctlWyxzjd;

  @NonNull
  public final ConstraintLayout ctlZjsw;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rlAct;

  /**
   * This is a project view type. The layout must declare that exact class at this view, or the
   * cast in the subclass fails.
   */
  @NonNull
  public final KindImageView rlFloat;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlZjsw;

  @NonNull
  public final RecyclerView rlvZjsw;

  @NonNull
  public final TextView tvEgg;

  @NonNull
  public final TextView tvHq;

  @NonNull
  public final TextView tvJdmx;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWyxzjd;

  @NonNull
  public final TextView tvYemx;

  @NonNull
  public final TextView tvZjsw;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This is also a project view type, so the same exact-class requirement applies to the cast in
   * the subclass.
   */
  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Observable property returned by getActivity. It is null until setActivity runs, and the
   * subclass reads it when installing click listeners.
   */
  @Bindable
  protected NewFirstActivity mActivity;

  /**
   * Views arrive already resolved by a subclass. _localFieldCount is the number of observable
   * fields the base class tracks, and the Impl passes zero.
   */
  protected ActivityNewFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout ctlTop, ConstraintLayout ctlUserInfo,
      ConstraintLayout ctlWyxzjd, ConstraintLayout ctlZjsw, ImageView ivHead, ImageView ivTopBg,
      LinearLayout llContent, LinearLayout llOne, LinearLayout llSetting, LinearLayout llTab,
      LinearLayout llTabOne, LinearLayout llTop, LinearLayout llTwo, LinearLayout llUserInfo,
      RecyclerView rlAct, KindImageView rlFloat, RelativeLayout rlNews, RelativeLayout rlZjsw,
      RecyclerView rlvZjsw, TextView tvEgg, TextView tvHq, TextView tvJdmx, TextView tvNews,
      TextView tvPrice, TextView tvTabOne, TextView tvTabTwo, TextView tvTx, TextView tvUserId,
      TextView tvWyxzjd, TextView tvYemx, TextView tvZjsw, ViewPager viewpager,
      XTabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ctlTop = ctlTop;
    this.ctlUserInfo = ctlUserInfo;
    this.ctlWyxzjd = ctlWyxzjd;
    this.ctlZjsw = ctlZjsw;
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.llContent = llContent;
    this.llOne = llOne;
    this.llSetting = llSetting;
    this.llTab = llTab;
    this.llTabOne = llTabOne;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.llUserInfo = llUserInfo;
    this.rlAct = rlAct;
    this.rlFloat = rlFloat;
    this.rlNews = rlNews;
    this.rlZjsw = rlZjsw;
    this.rlvZjsw = rlvZjsw;
    this.tvEgg = tvEgg;
    this.tvHq = tvHq;
    this.tvJdmx = tvJdmx;
    this.tvNews = tvNews;
    this.tvPrice = tvPrice;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTx = tvTx;
    this.tvUserId = tvUserId;
    this.tvWyxzjd = tvWyxzjd;
    this.tvYemx = tvYemx;
    this.tvZjsw = tvZjsw;
    this.viewpager = viewpager;
    this.xTablayout = xTablayout;
  }

  /**
   * The Impl stores the value in mActivity, sets a dirty bit and requests a rebind. Null is
   * accepted and clears the click listeners on the next bind.
   */
  public abstract void setActivity(@Nullable NewFirstActivity Activity);

  @Nullable
  public NewFirstActivity getActivity() {
    // Returns the last value given to setActivity, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityNewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_first through ViewDataBinding using the given component for binding
    // adapters, typed as this class.
    return ViewDataBinding.<ActivityNewFirstBinding>inflateInternal(inflater, R.layout.activity_new_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityNewFirstBinding>inflateInternal(inflater, R.layout.activity_new_first, null, false, component);
  }

  public static ActivityNewFirstBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_new_first; the default component is filled in
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view against this layout id, and the result is cast
    // to this type.
    return (ActivityNewFirstBinding)bind(component, view, R.layout.activity_new_first);
  }
}
