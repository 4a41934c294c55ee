/*
 * Declares typed references to the views of the fragment_home_page_kotlin layout, plus one binding
 * variable that holds a HomePageKotlinFragment. A concrete subclass implements setActivity to
 * store that fragment, mark the binding dirty and schedule a rebind, and getActivity reads the
 * stored value back. The static inflate and bind overloads without a component forward to
 * deprecated twins with DataBindingUtil's default component. Those twins ask ViewDataBinding to
 * inflate or look up this layout. View fields are final and set once in the constructor, while the
 * fragment variable may change during the binding's life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.AutoFixFrameLayout;
import com.lorsario.android.kotlin.MNestedScrollView;
import com.lorsario.android.kotlin.first.HomePageKotlinFragment;
import com.lorsario.android.weigth.KindImageView;

public abstract class FragmentHomePageKotlinBinding extends ViewDataBinding {
  /**
   * None of the four ctl containers gets a click listener from FragmentHomePageKotlinBindingImpl,
   * so any behaviour on them has to be set up by code that holds this binding.
   */
  @NonNull
  public final ConstraintLayout ctlBottomBg;

  @NonNull
  public final ConstraintLayout ctlHotComment;

  @NonNull
  public final ConstraintLayout ctlRight;

  @NonNull
  public final ConstraintLayout ctlTopBg;

  @NonNull
  public final AutoFixFrameLayout expressContainer;

  /**
   * ivAct, ivActTwo and ivActThree are KindImageView rather than plain ImageView, and
   * FragmentHomePageKotlinBindingImpl attaches the fragment's shared click listener to all three.
   */
  @NonNull
  public final KindImageView ivAct;

  @NonNull
  public final KindImageView ivActThree;

  @NonNull
  public final KindImageView ivActTwo;

  /**
   * ivBottom and ivGuide receive the same shared fragment click listener in
   * FragmentHomePageKotlinBindingImpl, while ivGeSy, ivGeYz, ivNews and ivRefresh get none.
   */
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGeSy;

  @NonNull
  public final ImageView ivGeYz;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final ConstraintLayout llCenterTxdk;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llGe;

  @NonNull
  public final LinearLayout llHotTitle;

  /**
   * llHyh and llHyhGe receive the shared fragment click listener, and setting a click listener
   * also makes these containers clickable.
   */
  @NonNull
  public final LinearLayout llHyh;

  @NonNull
  public final LinearLayout llHyhGe;

  @NonNull
  public final ConstraintLayout llLotteryDraw;

  /**
   * llMoreCj also receives the shared fragment click listener.
   */
  @NonNull
  public final LinearLayout llMoreCj;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final LinearLayout llTxdk;

  @NonNull
  public final ConstraintLayout llWorkComment;

  @NonNull
  public final ConstraintLayout llWorkCommentGe;

  @NonNull
  public final ConstraintLayout llWorkZqdk;

  @NonNull
  public final MNestedScrollView nsView;

  @NonNull
  public final ConstraintLayout rlActOne;

  @NonNull
  public final RecyclerView rlBottomZqdk;

  /**
   * Unlike most rl fields, rlFloat is a KindImageView rather than a RecyclerView, and it receives
   * the shared fragment click listener.
   */
  @NonNull
  public final KindImageView rlFloat;

  @NonNull
  public final RecyclerView rlGeSy;

  @NonNull
  public final RecyclerView rlGeYz;

  @NonNull
  public final RecyclerView rlHotWork;

  @NonNull
  public final RecyclerView rlIndicator;

  @NonNull
  public final RecyclerView rlLotteryDraw;

  /**
   * rlNews is a RelativeLayout that receives the shared fragment click listener; rlTopTitle gets
   * none.
   */
  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RecyclerView rlTopAct;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView rlWorkCommentIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvByyz, tvBzyz and tvJryz, together with tvWorkMore, are the text views that
   * FragmentHomePageKotlinBindingImpl wires to the fragment's click handler.
   */
  @NonNull
  public final TextView tvByyz;

  @NonNull
  public final TextView tvBzyz;

  @NonNull
  public final TextView tvCenterTitleZqds;

  @NonNull
  public final TextView tvCenterWorkComment;

  @NonNull
  public final TextView tvCenterWorkCommentGe;

  @NonNull
  public final TextView tvCenterWorkTxdk;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContentTipZqds;

  @NonNull
  public final TextView tvJryz;

  @NonNull
  public final TextView tvLotteryDraw;

  @NonNull
  public final TextView tvLotteryDrawTip;

  @NonNull
  public final TextView tvMoreCj;

  @NonNull
  public final TextView tvWorkMore;

  @NonNull
  public final TextView tvZqDes;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNews;

  /**
   * None of the three ViewPager2 fields is given an adapter by the binding, so code using them
   * must set one before any page appears.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpTxdk;

  @NonNull
  public final ViewPager2 vpWorkComment;

  @Bindable
  protected HomePageKotlinFragment mActivity;

  /**
   * Each view arrives in the same order as the fields are declared. Two arguments of the same type
   * swapped by a caller would still compile but point fields at the wrong views.
   */
  protected FragmentHomePageKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBottomBg, ConstraintLayout ctlHotComment, ConstraintLayout ctlRight,
      ConstraintLayout ctlTopBg, AutoFixFrameLayout expressContainer, KindImageView ivAct,
      KindImageView ivActThree, KindImageView ivActTwo, ImageView ivBottom, ImageView ivGeSy,
      ImageView ivGeYz, ImageView ivGuide, ImageView ivNews, ImageView ivRefresh,
      LinearLayout llAct, ConstraintLayout llCenterTxdk, LinearLayout llDes, LinearLayout llGe,
      LinearLayout llHotTitle, LinearLayout llHyh, LinearLayout llHyhGe,
      ConstraintLayout llLotteryDraw, LinearLayout llMoreCj, View llNetLoaidng, LinearLayout llSy,
      LinearLayout llTxdk, ConstraintLayout llWorkComment, ConstraintLayout llWorkCommentGe,
      ConstraintLayout llWorkZqdk, MNestedScrollView nsView, ConstraintLayout rlActOne,
      RecyclerView rlBottomZqdk, KindImageView rlFloat, RecyclerView rlGeSy, RecyclerView rlGeYz,
      RecyclerView rlHotWork, RecyclerView rlIndicator, RecyclerView rlLotteryDraw,
      RelativeLayout rlNews, RecyclerView rlTopAct, RelativeLayout rlTopTitle,
      RecyclerView rlWorkCommentIndicator, Toolbar toolbar, TextView tvByyz, TextView tvBzyz,
      TextView tvCenterTitleZqds, TextView tvCenterWorkComment, TextView tvCenterWorkCommentGe,
      TextView tvCenterWorkTxdk, TextView tvChange, TextView tvContentTipZqds, TextView tvJryz,
      TextView tvLotteryDraw, TextView tvLotteryDrawTip, TextView tvMoreCj, TextView tvWorkMore,
      TextView tvZqDes, View viewGuide, View viewLine, View viewNews, ViewPager2 viewPager,
      ViewPager2 vpTxdk, ViewPager2 vpWorkComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBottomBg = ctlBottomBg;
    this.ctlHotComment = ctlHotComment;
    this.ctlRight = ctlRight;
    this.ctlTopBg = ctlTopBg;
    this.expressContainer = expressContainer;
    this.ivAct = ivAct;
    this.ivActThree = ivActThree;
    this.ivActTwo = ivActTwo;
    this.ivBottom = ivBottom;
    this.ivGeSy = ivGeSy;
    this.ivGeYz = ivGeYz;
    this.ivGuide = ivGuide;
    this.ivNews = ivNews;
    this.ivRefresh = ivRefresh;
    this.llAct = llAct;
    this.llCenterTxdk = llCenterTxdk;
    this.llDes = llDes;
    this.llGe = llGe;
    this.llHotTitle = llHotTitle;
    this.llHyh = llHyh;
    this.llHyhGe = llHyhGe;
    this.llLotteryDraw = llLotteryDraw;
    this.llMoreCj = llMoreCj;
    this.llNetLoaidng = llNetLoaidng;
    this.llSy = llSy;
    this.llTxdk = llTxdk;
    this.llWorkComment = llWorkComment;
    this.llWorkCommentGe = llWorkCommentGe;
    this.llWorkZqdk = llWorkZqdk;
    this.nsView = nsView;
    this.rlActOne = rlActOne;
    this.rlBottomZqdk = rlBottomZqdk;
    this.rlFloat = rlFloat;
    this.rlGeSy = rlGeSy;
    this.rlGeYz = rlGeYz;
    this.rlHotWork = rlHotWork;
    this.rlIndicator = rlIndicator;
    this.rlLotteryDraw = rlLotteryDraw;
    this.rlNews = rlNews;
    this.rlTopAct = rlTopAct;
    this.rlTopTitle = rlTopTitle;
    this.rlWorkCommentIndicator = rlWorkCommentIndicator;
    this.toolbar = toolbar;
    this.tvByyz = tvByyz;
    this.tvBzyz = tvBzyz;
    this.tvCenterTitleZqds = tvCenterTitleZqds;
    this.tvCenterWorkComment = tvCenterWorkComment;
    this.tvCenterWorkCommentGe = tvCenterWorkCommentGe;
    this.tvCenterWorkTxdk = tvCenterWorkTxdk;
    this.tvChange = tvChange;
    this.tvContentTipZqds = tvContentTipZqds;
    this.tvJryz = tvJryz;
    this.tvLotteryDraw = tvLotteryDraw;
    this.tvLotteryDrawTip = tvLotteryDrawTip;
    this.tvMoreCj = tvMoreCj;
    this.tvWorkMore = tvWorkMore;
    this.tvZqDes = tvZqDes;
    this.viewGuide = viewGuide;
    this.viewLine = viewLine;
    this.viewNews = viewNews;
    this.viewPager = viewPager;
    this.vpTxdk = vpTxdk;
    this.vpWorkComment = vpWorkComment;
  }

  /**
   * In FragmentHomePageKotlinBindingImpl this stores the fragment, sets dirty bit 0x1 and requests
   * a rebind. Passing null later clears the click listeners that came from the previous fragment.
   */
  public abstract void setActivity(@Nullable HomePageKotlinFragment Activity);

  @Nullable
  public HomePageKotlinFragment getActivity() {
    // Returns whatever setActivity stored last, or null before the first call.
    return mActivity;
  }

  @NonNull
  public static FragmentHomePageKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root itself. With true, the root is added to root during inflation.
    return ViewDataBinding.<FragmentHomePageKotlinBinding>inflateInternal(inflater, R.layout.fragment_home_page_kotlin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageKotlinBinding>inflateInternal(inflater, R.layout.fragment_home_page_kotlin, null, false, component);
  }

  @NonNull
  public static FragmentHomePageKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and narrows it to this type.
    return (FragmentHomePageKotlinBinding)bind(component, view, R.layout.fragment_home_page_kotlin);
  }
}
