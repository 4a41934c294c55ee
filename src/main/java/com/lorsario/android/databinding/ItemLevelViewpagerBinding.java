/*
 * Holds the typed views of the item_level_viewpager layout: nineteen fields covering image views,
 * layouts, a progress bar, text views and a plain View. No variable is bindable. The protected
 * constructor is the only way the fields get set, and a concrete subclass calls it once with views
 * it has located. The static inflate overloads create the views from
 * R.layout.item_level_viewpager. The bind overloads attach to a view that already exists. The
 * short forms delegate to the long ones with DataBindingUtil.getDefaultComponent.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public abstract class ItemLevelViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ConstraintLayout llItemCenter;

  @NonNull
  public final ConstraintLayout llItemTime;

  @NonNull
  public final LinearLayout llOtherItem;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvGrowthValueTip;

  @NonNull
  public final TextView tvLevelExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressValur;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwoDes;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final View viewGuide;

  /**
   * Arguments are taken by position. Eight of them are TextViews, so passing two of those in
   * swapped order would still compile yet attach each view to the wrong field.
   */
  protected ItemLevelViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivContent, ImageView ivRule, ConstraintLayout llItemCenter,
      ConstraintLayout llItemTime, LinearLayout llOtherItem, LinearLayout llProgress,
      LinearLayout llTop, ProgressBar progressBar, TextView tvCurrentLevel, TextView tvGrowthValue,
      TextView tvGrowthValueTip, TextView tvLevelExperience, TextView tvName,
      TextView tvProgressValur, TextView tvTime, TextView tvTwoDes, TextView tvTwoName,
      View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.ivRule = ivRule;
    this.llItemCenter = llItemCenter;
    this.llItemTime = llItemTime;
    this.llOtherItem = llOtherItem;
    this.llProgress = llProgress;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvGrowthValue = tvGrowthValue;
    this.tvGrowthValueTip = tvGrowthValueTip;
    this.tvLevelExperience = tvLevelExperience;
    this.tvName = tvName;
    this.tvProgressValur = tvProgressValur;
    this.tvTime = tvTime;
    this.tvTwoDes = tvTwoDes;
    this.tvTwoName = tvTwoName;
    this.viewGuide = viewGuide;
  }

  @NonNull
  public static ItemLevelViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevelViewpagerBinding>inflateInternal(inflater, R.layout.item_level_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevelViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and its layout params
    // are not set from a parent.
    return ViewDataBinding.<ItemLevelViewpagerBinding>inflateInternal(inflater, R.layout.item_level_viewpager, null, false, component);
  }

  public static ItemLevelViewpagerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The default component is used when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevelViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_level_viewpager for the cast to this type to succeed.
    return (ItemLevelViewpagerBinding)bind(component, view, R.layout.item_level_viewpager);
  }
}
