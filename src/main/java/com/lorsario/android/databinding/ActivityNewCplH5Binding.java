/*
 * Gives typed access to the views of the activity_new_cpl_h5 layout and carries one bindable
 * variable, the NewCPLWorkH5Activity. Callers get an instance through the static inflate or bind
 * factories. These pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * hands each view to the protected constructor. The constructor stores them in public final
 * fields, so they never change once set. The activity variable starts as null and is set through
 * the abstract setActivity, which the subclass implements; getActivity reads the protected
 * mActivity field.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.weigth.NoSpaceTextView;
import com.lorsario.android.work.MarqueeView;
import com.lorsario.android.work.activity.NewCPLWorkH5Activity;

/**
 * Abstract because setActivity has no body here; instances come only from the inflate and bind
 * factories below, never from direct construction.
 */
public abstract class ActivityNewCplH5Binding extends ViewDataBinding {

    public final ConstraintLayout constantMultiAward;
    public final ConstraintLayout constantVip;
    @NonNull
    public final FrameLayout flProgressBarDown;

    @NonNull
    public final FrameLayout flProgressBarPaly;

    @NonNull
    public final ImageView ivAdvance;

    @NonNull
    public final KindImageView ivExclusiveSuspension;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivTitleCplRedRectangleTitle;

    @NonNull
    public final ImageView ivVipBack;
    public final ImageView ivVipHead;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCenterBottom;
    @NonNull
    public final LinearLayout llGuide;
    @NonNull
    public final LinearLayout llHeadCenter;
    /**
     * Typed as plain View even though its prefix matches the LinearLayout fields, so only View
     * methods are available without a cast.
     */
    @NonNull
    public final View llNetLoaidng;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final LinearLayout llOtherShangjia;

    public final LinearLayout llParent;
    public final LinearLayout llParentP;
    public final ConstraintLayout llTipOne;
    @NonNull
    public final LinearLayout llWxTx;

    @NonNull
    public final MarqueeView marquee;

    /**
     * This field and the two after it are NoScrollRecyclerView instances rather than the
     * RecyclerView type used by recyclerView and the rlvTab fields.
     */
    @NonNull
    public final NoScrollRecyclerView nsrv;

    @NonNull
    public final NoScrollRecyclerView nsrvOther;

    @NonNull
    public final NoScrollRecyclerView nsrvOtherOther;

    @NonNull
    public final TextView one;

    @NonNull
    public final TextView oneOne;

    @NonNull
    public final ProgressBar progressBarDown;

    @NonNull
    public final ProgressBar progressBarPaly;

    @NonNull
    public final RadioButton rbAccount;

    @NonNull
    public final RadioButton rbWx;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlAdvance;

    @NonNull
    public final RelativeLayout rlGuide;

    public final RelativeLayout rlStrategy;

    @NonNull
    public final RelativeLayout rlToolbarTitle;

    @NonNull
    public final RecyclerView rlvTab;

    @NonNull
    public final RecyclerView rlvTabTwo;

    @NonNull
    public final RecyclerView rlvTabTwoOther;

    @NonNull
    public final NestedScrollView slParent;

    @NonNull
    public final RadioGroup tabMenu;

    @NonNull
    public final RecyclerView tagFlowlayout;

    @NonNull
    public final SmartRefreshLayout tlrl;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdvance;

    @NonNull
    public final TextView tvContactTitle;

    @NonNull
    public final TextView tvDesOther;

    @NonNull
    public final TextView tvDownTip;

    @NonNull
    public final TextView tvEndOther;

    @NonNull
    public final TextView tvGameTitle;

    public final TextView tvGetMoney;

    @NonNull
    public final TextView tvJiangliJb;

    @NonNull
    public final TextView tvJiangliMoney;

    @NonNull
    public final TextView tvLookRank;

    /**
     * Uses NoSpaceTextView instead of a plain TextView, so code that sets its text works against
     * that widget type.
     */
    @NonNull
    public final NoSpaceTextView tvMoney;

    @NonNull
    public final TextView tvMultiAward;

    @NonNull
    public final TextView tvNumPeriods;

    @NonNull
    public final TextView tvProgressDown;

    @NonNull
    public final TextView tvProgressPaly;

    @NonNull
    public final TextView tvRedEnvelopes;

    /**
     * Declared as a LinearLayout despite its tv prefix, so TextView calls such as setText are not
     * available on it.
     */
    @NonNull
    public final LinearLayout tvRefresh;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvStartDownload;

    @NonNull
    public final TextView tvStartPlay;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final NoSpaceTextView tvTipFirst;

    @NonNull
    public final TextView tvTipFirstNew;

    @NonNull
    public final TextView tvTipOne;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleP;

    @NonNull
    public final TextView tvUserid;

    @NonNull
    public final TextView tvVipContent;

    @NonNull
    public final ConstraintLayout two;

    public final View viewBottom;
    public final View viewGuide;

    @NonNull
    public final View viewLine;

    public final View viewTopTop;

    @Bindable
    protected NewCPLWorkH5Activity mActivity;
    /**
     * Receives each view in the same order as the field list, after the binding component, the
     * root view and the local field count. A caller that passes the arguments in a different order
     * would assign views to the wrong fields, and the compiler cannot catch it for views that
     * share a type.
     */
    protected ActivityNewCplH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
              ConstraintLayout constantMultiAward, ConstraintLayout constantVip, FrameLayout flProgressBarDown, FrameLayout flProgressBarPaly, ImageView ivAdvance, KindImageView ivExclusiveSuspension, ImageView ivHead, ImageView ivRefresh, ImageView ivTitleCplRedRectangleTitle, ImageView ivVipBack, ImageView ivVipHead,
              LinearLayout llBottom, LinearLayout llCenterBottom, LinearLayout llGuide, LinearLayout llHeadCenter, View llNetLoaidng, LinearLayout llOther, LinearLayout llOtherShangjia, LinearLayout llParent, LinearLayout llParentP, ConstraintLayout llTipOne, LinearLayout llWxTx, MarqueeView marquee, NoScrollRecyclerView nsrv, NoScrollRecyclerView nsrvOther, NoScrollRecyclerView nsrvOtherOther, TextView one, TextView oneOne, ProgressBar progressBarDown, ProgressBar progressBarPaly, RadioButton rbAccount, RadioButton rbWx, RecyclerView recyclerView, RelativeLayout rlAdvance, RelativeLayout rlGuide, RelativeLayout rlStrategy,
              RelativeLayout rlToolbarTitle, RecyclerView rlvTab, RecyclerView rlvTabTwo, RecyclerView rlvTabTwoOther, NestedScrollView slParent, RadioGroup tabMenu, RecyclerView tagFlowlayout, SmartRefreshLayout tlrl, Toolbar toolbar, TextView tvAdvance, TextView tvContactTitle, TextView tvDesOther, TextView tvDownTip, TextView tvEndOther, TextView tvGameTitle, TextView tvGetMoney, TextView tvJiangliJb, TextView tvJiangliMoney, TextView tvLookRank, NoSpaceTextView tvMoney, TextView tvMultiAward, TextView tvNumPeriods, TextView tvProgressDown,
              TextView tvProgressPaly, TextView tvRedEnvelopes, LinearLayout tvRefresh, TextView tvRight, TextView tvStartDownload, TextView tvStartPlay, TextView tvTime, TextView tvTip, NoSpaceTextView tvTipFirst, TextView tvTipFirstNew, TextView tvTipOne, TextView tvTitle, TextView tvTitleP, TextView tvUserid, TextView tvVipContent, ConstraintLayout two, View viewBottom, View viewGuide, View viewLine, View viewTopTop) {
        // Must come before the field assignments because Java requires the superclass constructor
        // to run first. ViewDataBinding takes the component, the root and the number of locally
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constantMultiAward = constantMultiAward;
        this.constantVip = constantVip;
        this.flProgressBarDown = flProgressBarDown;
        this.flProgressBarPaly = flProgressBarPaly;
        this.ivAdvance = ivAdvance;
        this.ivExclusiveSuspension = ivExclusiveSuspension;
        this.ivHead = ivHead;
        this.ivRefresh = ivRefresh;
        this.ivTitleCplRedRectangleTitle = ivTitleCplRedRectangleTitle;
        this.ivVipBack = ivVipBack;
        this.ivVipHead = ivVipHead;
        this.llBottom = llBottom;
        this.llCenterBottom = llCenterBottom;
        this.llGuide = llGuide;
        this.llHeadCenter = llHeadCenter;
        this.llNetLoaidng = llNetLoaidng;
        this.llOther = llOther;
        this.llOtherShangjia = llOtherShangjia;
        this.llParent = llParent;
        this.llParentP = llParentP;
        this.llTipOne = llTipOne;
        this.llWxTx = llWxTx;
        this.marquee = marquee;
        this.nsrv = nsrv;
        this.nsrvOther = nsrvOther;
        this.nsrvOtherOther = nsrvOtherOther;
        this.one = one;
        this.oneOne = oneOne;
        this.progressBarDown = progressBarDown;
        this.progressBarPaly = progressBarPaly;
        this.rbAccount = rbAccount;
        this.rbWx = rbWx;
        this.recyclerView = recyclerView;
        this.rlAdvance = rlAdvance;
        this.rlGuide = rlGuide;
        this.rlStrategy = rlStrategy;
        this.rlToolbarTitle = rlToolbarTitle;
        this.rlvTab = rlvTab;
        this.rlvTabTwo = rlvTabTwo;
        this.rlvTabTwoOther = rlvTabTwoOther;
        this.slParent = slParent;
        this.tabMenu = tabMenu;
        this.tagFlowlayout = tagFlowlayout;
        this.tlrl = tlrl;
        this.toolbar = toolbar;
        this.tvAdvance = tvAdvance;
        this.tvContactTitle = tvContactTitle;
        this.tvDesOther = tvDesOther;
        this.tvDownTip = tvDownTip;
        this.tvEndOther = tvEndOther;
        this.tvGameTitle = tvGameTitle;
        this.tvGetMoney = tvGetMoney;
        this.tvJiangliJb = tvJiangliJb;
        this.tvJiangliMoney = tvJiangliMoney;
        this.tvLookRank = tvLookRank;
        this.tvMoney = tvMoney;
        this.tvMultiAward = tvMultiAward;
        this.tvNumPeriods = tvNumPeriods;
        this.tvProgressDown = tvProgressDown;
        this.tvProgressPaly = tvProgressPaly;
        this.tvRedEnvelopes = tvRedEnvelopes;
        this.tvRefresh = tvRefresh;
        this.tvRight = tvRight;
        this.tvStartDownload = tvStartDownload;
        this.tvStartPlay = tvStartPlay;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTipFirst = tvTipFirst;
        this.tvTipFirstNew = tvTipFirstNew;
        this.tvTipOne = tvTipOne;
        this.tvTitle = tvTitle;
        this.tvTitleP = tvTitleP;
        this.tvUserid = tvUserid;
        this.tvVipContent = tvVipContent;
        this.two = two;
        this.viewBottom = viewBottom;
        this.viewGuide = viewGuide;
        this.viewLine = viewLine;
        this.viewTopTop = viewTopTop;
    }

    /**
     * Takes null to clear the variable. The concrete subclass supplies the body that updates
     * mActivity and the bound views.
     */
    public abstract void setActivity(@Nullable NewCPLWorkH5Activity activity);

    @Nullable
    public NewCPLWorkH5Activity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityNewCplH5Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, then routes through the
        // deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewCplH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates activity_new_cpl_h5 with a null parent and attachToRoot false. The resulting
        // root view is therefore detached, and an activity would typically pass it to
        // setContentView.
        return ViewDataBinding.<ActivityNewCplH5Binding>inflateInternal(inflater, R.layout.activity_new_cpl_h5, null, false, component);
    }

    @NonNull
    public static ActivityNewCplH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload, but with the default component. Callers that pass a
        // parent and attachToRoot true get the layout added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewCplH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot true, there is no parent to attach to.
        // ViewDataBinding.inflateInternal goes through DataBindingUtil, which follows
        // LayoutInflater rules for the parent.
        return ViewDataBinding.<ActivityNewCplH5Binding>inflateInternal(inflater, R.layout.activity_new_cpl_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewCplH5Binding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one. The view is expected to
        // be the root of activity_new_cpl_h5, as the next overload passes that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewCplH5Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls the protected ViewDataBinding.bind with the component, the view and the layout id,
        // then casts the result. The cast assumes the returned binding belongs to this layout,
        // which holds only when the view was inflated from activity_new_cpl_h5.
        return (ActivityNewCplH5Binding)bind(component, view, R.layout.activity_new_cpl_h5);
    }
}
