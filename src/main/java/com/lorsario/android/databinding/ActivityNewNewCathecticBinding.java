/*
 * Exposes the views of the activity_new_new_cathectic layout as typed final fields and offers
 * static entry points that either inflate that layout or attach to an already inflated view. Every
 * entry point ends in the library's inflateInternal or bind with the same layout resource, where
 * the implementation fills each field through the protected constructor. The bindable activity
 * field holds the object whose click method the implementation wires to the clickable views.
 * setActivity is left abstract so the implementation can record the change in its dirty flags and
 * schedule a rebind along with storing the reference.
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
import androidx.viewpager.widget.ViewPager;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.NewNewCathecticActivity;
import com.lorsario.android.weigth.CountdownView;
import com.lorsario.android.weigth.DraggableFloatingButton;
import com.lorsario.android.weigth.MyRelativeLayout;
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class ActivityNewNewCathecticBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view; the parent binding drives its
   * pending work and its lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final DraggableFloatingButton fab;

  @NonNull
  public final ImageView ivMengbanOne;

  @NonNull
  public final ImageView ivMengbanTwo;

  @NonNull
  public final ImageView ivTypeJiantou;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlChangeType;

  @NonNull
  public final MyRelativeLayout rlParent;

  @NonNull
  public final NoScrollRecyclerView rlvStandardCode;

  @NonNull
  public final TwinklingRefreshLayout tlrl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCheckAnother;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSameLasted;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setActivity is called; while it is null the implementation installs no click
   * listeners on the views.
   */
  @Bindable
  protected NewNewCathecticActivity mActivity;

  /**
   * Stores the views already located by the implementation without changing them. The argument
   * order must match the order in which the implementation passes its slots. Many parameters share
   * the TextView type, so a swap would still compile but bind the wrong view.
   */
  protected ActivityNewNewCathecticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, CountdownView countdown,
      DraggableFloatingButton fab, ImageView ivMengbanOne, ImageView ivMengbanTwo,
      ImageView ivTypeJiantou, LinearLayout llRight, RelativeLayout rlChangeType,
      MyRelativeLayout rlParent, NoScrollRecyclerView rlvStandardCode,
      TwinklingRefreshLayout tlrl, View topView, TextView tv100, TextView tvCash,
      TextView tvCheckAnother, TextView tvClear, TextView tvConfirm, TextView tvEggs,
      TextView tvFive, TextView tvFour, TextView tvLeft, TextView tvMore, TextView tvOne,
      TextView tvRefresh, TextView tvSameLasted, TextView tvSeven, TextView tvSix, TextView tvSum,
      TextView tvThree, TextView tvTwo, TextView tvTypeName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.countdown = countdown;
    this.fab = fab;
    this.ivMengbanOne = ivMengbanOne;
    this.ivMengbanTwo = ivMengbanTwo;
    this.ivTypeJiantou = ivTypeJiantou;
    this.llRight = llRight;
    this.rlChangeType = rlChangeType;
    this.rlParent = rlParent;
    this.rlvStandardCode = rlvStandardCode;
    this.tlrl = tlrl;
    this.topView = topView;
    this.tv100 = tv100;
    this.tvCash = tvCash;
    this.tvCheckAnother = tvCheckAnother;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvEggs = tvEggs;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLeft = tvLeft;
    this.tvMore = tvMore;
    this.tvOne = tvOne;
    this.tvRefresh = tvRefresh;
    this.tvSameLasted = tvSameLasted;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSum = tvSum;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeName = tvTypeName;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable NewNewCathecticActivity activity);

  /**
   * Returns whatever setActivity last stored, or null if it was never called.
   */
  @Nullable
  public NewNewCathecticActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses root for layout parameters and, when attachToRoot is true, adds the new hierarchy to it;
   * the component comes from DataBindingUtil's default.
   */
  @NonNull
  public static ActivityNewNewCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the root-less one below are where all inflate paths end, and both pass the
   * same layout resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityNewNewCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewNewCathecticBinding>inflateInternal(inflater, R.layout.activity_new_new_cathectic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityNewNewCathecticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewNewCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewNewCathecticBinding>inflateInternal(inflater, R.layout.activity_new_new_cathectic, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_new_cathectic instead of inflating a new one.
   * The cast below assumes the view really came from that layout.
   */
  public static ActivityNewNewCathecticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewNewCathecticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewNewCathecticBinding)bind(component, view, R.layout.activity_new_new_cathectic);
  }
}
