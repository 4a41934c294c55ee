/*
 * Exposes the views of the fragment_new_level layout as typed final fields and carries one
 * bindable variable, a NewWelfareFragment, which getActivity reads and a subclass's setActivity
 * writes. Many fields come in repeated groups: four numbered Fd sets, two numbered Tab sets and
 * three ivClick items. Alongside them sit single widgets such as a Banner, an SVGAImageView, a
 * RecyclerView and a NestedScrollView. The static inflate and bind overloads all resolve to
 * ViewDataBinding with the layout id fragment_new_level, and the constructor sets each view field
 * once for the life of the binding.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsario.android.R;
import com.lorsario.android.fragment.welfare.NewWelfareFragment;
import com.lorsario.android.fragment.welfare.RiseNumberTextView;
import com.lorsario.android.weigth.KindImageView;
import com.youth.banner.Banner;

public abstract class FragmentNewLevelBinding extends ViewDataBinding {
  /**
   * Null until setActivity runs; getActivity returns whatever was last stored here.
   */
  @Bindable
  protected NewWelfareFragment mActivity;

  /**
   * Banner widget from the youth banner library. Nothing in this class sets its pages or adapter.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cslayoutTop;

  @NonNull
  public final ConstraintLayout ctlBottom;

  /**
   * ctlFdOne to ctlFdFour each head a group that also has an ivFd, rlFd, tvFd and tvFdDes field
   * with the same suffix. Code that changes one group has three siblings with identical types.
   */
  @NonNull
  public final ConstraintLayout ctlFdFour;

  @NonNull
  public final ConstraintLayout ctlFdOne;

  @NonNull
  public final ConstraintLayout ctlFdThree;

  @NonNull
  public final ConstraintLayout ctlFdTwo;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  /**
   * The three ivClick fields share the KindImageView type, unlike the other image fields, which
   * are plain ImageView.
   */
  @NonNull
  public final KindImageView ivClickOne;

  @NonNull
  public final KindImageView ivClickThree;

  @NonNull
  public final KindImageView ivClickTwo;

  @NonNull
  public final ImageView ivCzz;

  @NonNull
  public final ImageView ivDhjl;

  @NonNull
  public final ImageView ivFdFour;

  @NonNull
  public final ImageView ivFdOne;

  @NonNull
  public final ImageView ivFdThree;

  @NonNull
  public final ImageView ivFdTwo;

  /**
   * SVGAImageView from the svgaplayer library, which plays SVGA animations.
   */
  @NonNull
  public final SVGAImageView ivTopBg;

  @NonNull
  public final ImageView ivTopZtl;

  @NonNull
  public final ImageView ivZhz;

  @NonNull
  public final LinearLayout llCzz;

  /**
   * Typed as a plain View rather than a layout class, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The tab fields pair up by suffix: llTabOne with rlTabOne, and llTabTwo with rlTabTwo.
   */
  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final LinearLayout llTabTwo;

  /**
   * Despite its prefix, llTop is a RelativeLayout, so LinearLayout methods such as setOrientation
   * are not available on it.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llXz;

  @NonNull
  public final RecyclerView rclView;

  @NonNull
  public final RelativeLayout rlFdFour;

  @NonNull
  public final RelativeLayout rlFdOne;

  @NonNull
  public final RelativeLayout rlFdThree;

  @NonNull
  public final RelativeLayout rlFdTwo;

  @NonNull
  public final RelativeLayout rlTabOne;

  @NonNull
  public final RelativeLayout rlTabTwo;

  @NonNull
  public final RelativeLayout rlToolbarTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCzzDes;

  @NonNull
  public final TextView tvDesOne;

  @NonNull
  public final TextView tvDesOneOne;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvDesTwoTwo;

  @NonNull
  public final TextView tvFdDesFour;

  @NonNull
  public final TextView tvFdDesOne;

  @NonNull
  public final TextView tvFdDesThree;

  @NonNull
  public final TextView tvFdDesTwo;

  @NonNull
  public final TextView tvFdFour;

  @NonNull
  public final TextView tvFdOne;

  @NonNull
  public final TextView tvFdThree;

  @NonNull
  public final TextView tvFdTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXz;

  /**
   * A RiseNumberTextView rather than a plain TextView; tvXz, just above it, is an ordinary
   * TextView.
   */
  @NonNull
  public final RiseNumberTextView tvXzNew;

  /**
   * Parameters follow the alphabetical order of the field names, not screen order; for example,
   * the Fd suffixes run Four, One, Three, Two. With sixteen TextView parameters and many
   * ConstraintLayout, ImageView and RelativeLayout ones, a subclass that swaps two arguments of
   * the same type still compiles but wires the wrong views.
   */
  protected FragmentNewLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout cslayoutTop, ConstraintLayout ctlBottom,
      ConstraintLayout ctlFdFour, ConstraintLayout ctlFdOne, ConstraintLayout ctlFdThree,
      ConstraintLayout ctlFdTwo, ConstraintLayout ctlTop, ImageView ivBottom, ImageView ivCenter,
      KindImageView ivClickOne, KindImageView ivClickThree, KindImageView ivClickTwo,
      ImageView ivCzz, ImageView ivDhjl, ImageView ivFdFour, ImageView ivFdOne,
      ImageView ivFdThree, ImageView ivFdTwo, SVGAImageView ivTopBg, ImageView ivTopZtl,
      ImageView ivZhz, LinearLayout llCzz, View llNetLoaidng, LinearLayout llTab,
      LinearLayout llTabOne, LinearLayout llTabTwo, RelativeLayout llTop, LinearLayout llXz,
      RecyclerView rclView, RelativeLayout rlFdFour, RelativeLayout rlFdOne,
      RelativeLayout rlFdThree, RelativeLayout rlFdTwo, RelativeLayout rlTabOne,
      RelativeLayout rlTabTwo, RelativeLayout rlToolbarTitle, NestedScrollView scroll,
      TextView tvCzzDes, TextView tvDesOne, TextView tvDesOneOne, TextView tvDesTwo,
      TextView tvDesTwoTwo, TextView tvFdDesFour, TextView tvFdDesOne, TextView tvFdDesThree,
      TextView tvFdDesTwo, TextView tvFdFour, TextView tvFdOne, TextView tvFdThree,
      TextView tvFdTwo, TextView tvRight, TextView tvTitle, TextView tvXz,
      RiseNumberTextView tvXzNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cslayoutTop = cslayoutTop;
    this.ctlBottom = ctlBottom;
    this.ctlFdFour = ctlFdFour;
    this.ctlFdOne = ctlFdOne;
    this.ctlFdThree = ctlFdThree;
    this.ctlFdTwo = ctlFdTwo;
    this.ctlTop = ctlTop;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivClickOne = ivClickOne;
    this.ivClickThree = ivClickThree;
    this.ivClickTwo = ivClickTwo;
    this.ivCzz = ivCzz;
    this.ivDhjl = ivDhjl;
    this.ivFdFour = ivFdFour;
    this.ivFdOne = ivFdOne;
    this.ivFdThree = ivFdThree;
    this.ivFdTwo = ivFdTwo;
    this.ivTopBg = ivTopBg;
    this.ivTopZtl = ivTopZtl;
    this.ivZhz = ivZhz;
    this.llCzz = llCzz;
    this.llNetLoaidng = llNetLoaidng;
    this.llTab = llTab;
    this.llTabOne = llTabOne;
    this.llTabTwo = llTabTwo;
    this.llTop = llTop;
    this.llXz = llXz;
    this.rclView = rclView;
    this.rlFdFour = rlFdFour;
    this.rlFdOne = rlFdOne;
    this.rlFdThree = rlFdThree;
    this.rlFdTwo = rlFdTwo;
    this.rlTabOne = rlTabOne;
    this.rlTabTwo = rlTabTwo;
    this.rlToolbarTitle = rlToolbarTitle;
    this.scroll = scroll;
    this.tvCzzDes = tvCzzDes;
    this.tvDesOne = tvDesOne;
    this.tvDesOneOne = tvDesOneOne;
    this.tvDesTwo = tvDesTwo;
    this.tvDesTwoTwo = tvDesTwoTwo;
    this.tvFdDesFour = tvFdDesFour;
    this.tvFdDesOne = tvFdDesOne;
    this.tvFdDesThree = tvFdDesThree;
    this.tvFdDesTwo = tvFdDesTwo;
    this.tvFdFour = tvFdFour;
    this.tvFdOne = tvFdOne;
    this.tvFdThree = tvFdThree;
    this.tvFdTwo = tvFdTwo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvXz = tvXz;
    this.tvXzNew = tvXzNew;
  }

  /**
   * Abstract here. getActivity only returns what an implementation stored in mActivity.
   */
  public abstract void setActivity(@Nullable NewWelfareFragment activity);

  @Nullable
  public NewWelfareFragment getActivity() {
    return mActivity;
  }

  /**
   * Uses the global default component, so a caller without a custom component gets the same result
   * as the deprecated overload below.
   */
  @NonNull
  public static FragmentNewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLevelBinding>inflateInternal(inflater, R.layout.fragment_new_level, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params
   * and the caller must add the root to a container.
   */
  @NonNull
  public static FragmentNewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLevelBinding>inflateInternal(inflater, R.layout.fragment_new_level, null, false, component);
  }

  /**
   * Binds a tree already inflated from fragment_new_level without inflating it again.
   */
  public static FragmentNewLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_new_level; passing a view from another
    // layout does not yield this type.
    return (FragmentNewLevelBinding)bind(component, view, R.layout.fragment_new_level);
  }
}
