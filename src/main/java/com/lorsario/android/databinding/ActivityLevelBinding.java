/*
 * Declares the typed view holder for the activity_level layout: one final public field per named
 * view, plus one bindable UserLevelActivity variable. The static inflate and bind factories pass
 * R.layout.activity_level to ViewDataBinding, and the library returns the concrete subclass. That
 * subclass supplies the located views through the protected constructor and implements
 * setActivity. Callers read views straight from the fields, and getActivity returns whatever
 * setActivity last stored.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.UserLevelActivity;
import com.lorsario.android.weigth.viewpager.MyViewPager;

/**
 * Abstract so that setActivity, which also has to schedule a rebind, lives in the concrete
 * subclass; getActivity here only reads the stored field.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat constantRightsAndInterests;

  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final ImageView ivRightsAndInterestsRight;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Declared as plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final RelativeLayout llViewpager;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RecyclerView recyclerGrowthValue;

  @NonNull
  public final RecyclerView recyclerRightsAndInterests;

  @NonNull
  public final RelativeLayout rlAct;

  /**
   * svgaAct and svgaShadow are SVGA animation views; of the two, only svgaAct gets the activity's
   * click listener in the subclass.
   */
  @NonNull
  public final SVGAImageView svgaAct;

  @NonNull
  public final SVGAImageView svgaShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGrowthValueTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightsAndInterestsBtn;

  @NonNull
  public final TextView tvRightsAndInterestsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final MyViewPager viewpagerLevel;

  /**
   * Written only through the subclass's setActivity. A null value is allowed, and after the next
   * binding pass it leaves the clickable views without a listener.
   */
  @Bindable
  protected UserLevelActivity mActivity;

  /**
   * Receives views the subclass has already located. The argument order must match the subclass's
   * super call exactly: a view of the wrong type fails with ClassCastException there, and one of
   * the same type is silently stored in the wrong field.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat constantRightsAndInterests, ImageView ivAct,
      ImageView ivRightsAndInterestsRight, ConstraintLayout llContent, View llNetLoaidng,
      RelativeLayout llViewpager, NestedScrollView nestedContent, RecyclerView recyclerGrowthValue,
      RecyclerView recyclerRightsAndInterests, RelativeLayout rlAct, SVGAImageView svgaAct,
      SVGAImageView svgaShadow, Toolbar toolbar, View topView, TextView tvGrowthValueTitle,
      TextView tvRight, TextView tvRightsAndInterestsBtn, TextView tvRightsAndInterestsTitle,
      TextView tvTitle, View viewGuide, MyViewPager viewpagerLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantRightsAndInterests = constantRightsAndInterests;
    this.ivAct = ivAct;
    this.ivRightsAndInterestsRight = ivRightsAndInterestsRight;
    this.llContent = llContent;
    this.llNetLoaidng = llNetLoaidng;
    this.llViewpager = llViewpager;
    this.nestedContent = nestedContent;
    this.recyclerGrowthValue = recyclerGrowthValue;
    this.recyclerRightsAndInterests = recyclerRightsAndInterests;
    this.rlAct = rlAct;
    this.svgaAct = svgaAct;
    this.svgaShadow = svgaShadow;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvGrowthValueTitle = tvGrowthValueTitle;
    this.tvRight = tvRight;
    this.tvRightsAndInterestsBtn = tvRightsAndInterestsBtn;
    this.tvRightsAndInterestsTitle = tvRightsAndInterestsTitle;
    this.tvTitle = tvTitle;
    this.viewGuide = viewGuide;
    this.viewpagerLevel = viewpagerLevel;
  }

  public abstract void setActivity(@Nullable UserLevelActivity activity);

  @Nullable
  public UserLevelActivity getActivity() {
    return mActivity;
  }

  /**
   * Supplies the process-wide default DataBindingComponent, so this is the overload to use instead
   * of the deprecated one that takes a component.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_level, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_level and lets the binding library pick the class registered for
    // that layout; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_level, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, instead of inflating a new one.
   */
  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast assumes view is the root of an activity_level tree.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
