/*
 * Typed binding for the activity_main layout, with a final field for each view that has an id and
 * a bindable MainActivity variable set through the abstract setActivity. The static inflate
 * overloads create the views from the layout, and the bind overloads wrap a view that already
 * exists. Both go through ViewDataBinding helpers and pass a binding component, the default one
 * unless the caller supplies one.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.weigth.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only by the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  public final ImageView ivClose;

  public final ImageView ivFive;

  public final ImageView ivFiveSelect;

  public final ImageView ivFloatHead;

  public final ImageView ivFour;

  public final ImageView ivFourSelect;

  public final ImageView ivLfl;

  public final ImageView ivOne;

  public final ImageView ivOneSelect;

  public final ImageView ivThree;

  public final ImageView ivThreeSelect;

  public final ImageView ivTwo;

  public final ImageView ivTwoSelect;

  public final LinearLayout llActTip;

  public final LinearLayout llBottom;

  public final LinearLayout llBottomF;

  public final LinearLayout llFive;

  public final LinearLayout llFloat;

  public final LinearLayout llFour;

  public final LinearLayout llLfl;

  public final LinearLayout llOne;

  public final LinearLayout llThree;

  public final LinearLayout llTwo;

  public final NoScrollViewPager mainContent;

  public final RelativeLayout rlFive;

  public final RelativeLayout rlFloat;

  public final RelativeLayout rlTwo;

  public final SVGAImageView svgaLfl;

  public final RelativeLayout tabMenu;

  public final View topView;

  public final TextView tvActTip;

  public final TextView tvFive;

  public final TextView tvFloatContent;

  public final TextView tvFloatGetMoeny;

  public final TextView tvFloatMore;

  public final TextView tvFour;

  public final TextView tvOne;

  public final TextView tvThree;

  public final TextView tvTwo;

  public final View viewBottomSpace;

  public final View viewFive;

  public final View viewMenu;

  public final View viewTwo;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Takes the views in a fixed order. A subclass must pass them in exactly this order, because
   * swapping two parameters of the same type still compiles and would put the wrong views in the
   * fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivFive, ImageView ivFiveSelect, ImageView ivFloatHead,
      ImageView ivFour, ImageView ivFourSelect, ImageView ivLfl, ImageView ivOne,
      ImageView ivOneSelect, ImageView ivThree, ImageView ivThreeSelect, ImageView ivTwo,
      ImageView ivTwoSelect, LinearLayout llActTip, LinearLayout llBottom, LinearLayout llBottomF,
      LinearLayout llFive, LinearLayout llFloat, LinearLayout llFour, LinearLayout llLfl,
      LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo, NoScrollViewPager mainContent,
      RelativeLayout rlFive, RelativeLayout rlFloat, RelativeLayout rlTwo, SVGAImageView svgaLfl,
      RelativeLayout tabMenu, View topView, TextView tvActTip, TextView tvFive,
      TextView tvFloatContent, TextView tvFloatGetMoeny, TextView tvFloatMore, TextView tvFour,
      TextView tvOne, TextView tvThree, TextView tvTwo, View viewBottomSpace, View viewFive,
      View viewMenu, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFive = ivFive;
    this.ivFiveSelect = ivFiveSelect;
    this.ivFloatHead = ivFloatHead;
    this.ivFour = ivFour;
    this.ivFourSelect = ivFourSelect;
    this.ivLfl = ivLfl;
    this.ivOne = ivOne;
    this.ivOneSelect = ivOneSelect;
    this.ivThree = ivThree;
    this.ivThreeSelect = ivThreeSelect;
    this.ivTwo = ivTwo;
    this.ivTwoSelect = ivTwoSelect;
    this.llActTip = llActTip;
    this.llBottom = llBottom;
    this.llBottomF = llBottomF;
    this.llFive = llFive;
    this.llFloat = llFloat;
    this.llFour = llFour;
    this.llLfl = llLfl;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.mainContent = mainContent;
    this.rlFive = rlFive;
    this.rlFloat = rlFloat;
    this.rlTwo = rlTwo;
    this.svgaLfl = svgaLfl;
    this.tabMenu = tabMenu;
    this.topView = topView;
    this.tvActTip = tvActTip;
    this.tvFive = tvFive;
    this.tvFloatContent = tvFloatContent;
    this.tvFloatGetMoeny = tvFloatGetMoeny;
    this.tvFloatMore = tvFloatMore;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewBottomSpace = viewBottomSpace;
    this.viewFive = viewFive;
    this.viewMenu = viewMenu;
    this.viewTwo = viewTwo;
  }

  /**
   * The concrete binding decides whether setting the activity triggers any view update.
   */
  public abstract void setActivity(MainActivity Activity);

  /**
   * Returns whatever setActivity last stored, or null before any call.
   */
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates activity_main into root when attachToRoot is true; otherwise root only supplies
   * layout params. Uses the default binding component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other overload without a component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_main producing this binding type.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other overload without a component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other overload without a component parameter instead.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout id last to ViewDataBinding.bind.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
