/*
 * Holds typed references to the views of the activity_pinduoduo layout, plus one bindable
 * PinduoduoActivity variable. Its static factories either inflate that layout or attach to a view
 * tree that is already inflated. Every factory ends in ViewDataBinding, which builds the concrete
 * subclass. That subclass passes each located view into the protected constructor and implements
 * setActivity. After inflating or binding, setActivity supplies the object whose click handler the
 * subclass attaches on the next rebind.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsario.android.R;
import com.lorsario.android.rebate.activity.PinduoduoActivity;
import com.lorsario.android.weigth.FreeView;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

public abstract class ActivityPinduoduoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivInputTip;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShowPdd;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout llInputEdit;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FreeView moveImage;

  @NonNull
  public final ViewPager noScrollViewpager;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final EditText searchNewsEdit;

  @NonNull
  public final ImageView ss;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNetError;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Backing field for the bindable activity variable, written by the subclass's setActivity. It
   * stays null until that call, so getActivity returns null before then.
   */
  @Bindable
  protected PinduoduoActivity mActivity;

  /**
   * Receives each view already located by the subclass and stores it in a final field, so the
   * references never change after construction. _localFieldCount tells the base class how many
   * observable fields it may have to watch; the subclass shown passes zero.
   */
  protected ActivityPinduoduoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout flParent, ImageView ivBack, ImageView ivFloat,
      ImageView ivInputTip, ImageView ivSearch, ImageView ivShowPdd, ImageView ivTop,
      LinearLayout llBack, LinearLayout llInput, RelativeLayout llInputEdit, LinearLayout llRight,
      LinearLayout llSecond, LinearLayout llTab, LinearLayout llTitle, LinearLayout llTop,
      FreeView moveImage, ViewPager noScrollViewpager, RelativeLayout rlSearch,
      EditText searchNewsEdit, ImageView ss, TextView tvRight, TextView tvTitle, View view,
      View viewError, View viewNetError, XTabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flParent = flParent;
    this.ivBack = ivBack;
    this.ivFloat = ivFloat;
    this.ivInputTip = ivInputTip;
    this.ivSearch = ivSearch;
    this.ivShowPdd = ivShowPdd;
    this.ivTop = ivTop;
    this.llBack = llBack;
    this.llInput = llInput;
    this.llInputEdit = llInputEdit;
    this.llRight = llRight;
    this.llSecond = llSecond;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.moveImage = moveImage;
    this.noScrollViewpager = noScrollViewpager;
    this.rlSearch = rlSearch;
    this.searchNewsEdit = searchNewsEdit;
    this.ss = ss;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewError = viewError;
    this.viewNetError = viewNetError;
    this.xTablayout = xTablayout;
  }

  /**
   * Abstract so the subclass can record the value, mark it dirty and schedule a rebind.
   */
  public abstract void setActivity(@Nullable PinduoduoActivity Activity);

  @Nullable
  public PinduoduoActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the application-wide default binding component. With attachToRoot false, root only
   * supplies layout parameters and the returned tree is not yet added to it.
   */
  @NonNull
  public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parented inflate paths end here. inflateInternal inflates R.layout.activity_pinduoduo
    // and returns the binding created for it, typed to this class.
    return ViewDataBinding.<ActivityPinduoduoBinding>inflateInternal(inflater, R.layout.activity_pinduoduo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no layout parameters from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinduoduoBinding>inflateInternal(inflater, R.layout.activity_pinduoduo, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_pinduoduo instead of inflating a new one; the
   * view passed should be that layout's root.
   */
  public static ActivityPinduoduoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinduoduoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by the layout id. The cast holds only when the view really
    // comes from R.layout.activity_pinduoduo.
    return (ActivityPinduoduoBinding)bind(component, view, R.layout.activity_pinduoduo);
  }
}
