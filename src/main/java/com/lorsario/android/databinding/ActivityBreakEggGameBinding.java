/*
 * Holds typed references to the views of the activity_break_egg_game layout plus one bindable
 * BreakEggGameActivity variable, and leaves the binding logic to a subclass that implements
 * setActivity. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_break_egg_game. They either inflate a fresh hierarchy or attach to one already
 * built, then cast the result to this type. The non-deprecated overloads fill in the default
 * binding component from DataBindingUtil. The constructor stores the views it is handed once;
 * after that the only field that changes is mActivity.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsario.android.R;
import com.lorsario.android.game.BreakEggGameActivity;
import com.lorsario.android.weigth.StrokeHigherTextView;

/**
 * 打碎鸡蛋游戏
 */
public abstract class ActivityBreakEggGameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constantTopTitle;
    @NonNull
    public final ImageView ivActFloat;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivAddBig;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBossTip;
    @NonNull
    public final ImageView ivBreakTitle;
    @NonNull
    public final ImageView ivCz;
    @NonNull
    public final ImageView ivCzBig;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivDelBig;
    @NonNull
    public final ImageView ivEggAdd;
    @NonNull
    public final ImageView ivEggAddBig;
    @NonNull
    public final ImageView ivFloatHead;
    @NonNull
    public final ImageView ivLargeRewardCenter;
    @NonNull
    public final ImageView ivSs;
    @NonNull
    public final ImageView ivTzFive;
    @NonNull
    public final ImageView ivTzFour;
    @NonNull
    public final ImageView ivTzOne;
    @NonNull
    public final ImageView ivTzThree;
    @NonNull
    public final ImageView ivTzTwo;
    @NonNull
    public final ImageView ivUserFive;
    @NonNull
    public final ImageView ivUserFour;
    @NonNull
    public final ImageView ivUserOne;
    @NonNull
    public final ImageView ivUserThree;
    @NonNull
    public final ImageView ivUserTwo;
    @NonNull
    public final ImageView ivZl;
    @NonNull
    public final LinearLayout llFive;
    @NonNull
    public final LinearLayout llFloat;
    @NonNull
    public final LinearLayout llFour;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llThree;
    @NonNull
    public final LinearLayout llTipBottom;
    /**
     * Typed as ConstraintLayout despite its ll prefix, unlike the LinearLayout fields around it,
     * so layout params or casts for it must use ConstraintLayout types.
     */
    @NonNull
    public final ConstraintLayout llTop;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlBottomBig;
    @NonNull
    public final RelativeLayout rlCz;
    @NonNull
    public final RelativeLayout rlCzBig;
    @NonNull
    public final RelativeLayout rlDelAdd;
    @NonNull
    public final RelativeLayout rlJl;
    @NonNull
    public final RelativeLayout rlJlBig;
    @NonNull
    public final RelativeLayout rlJs;
    @NonNull
    public final RelativeLayout rlJsBig;
    @NonNull
    public final RelativeLayout rlLargeRewardParent;
    @NonNull
    public final RelativeLayout rlOutParent;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RelativeLayout rlRandomUser;
    /**
     * An SVGAImageView from the svgaplayer library rather than a plain ImageView, so SVGA playback
     * calls can be made on it directly.
     */
    @NonNull
    public final SVGAImageView svgaActFloat;
    @NonNull
    public final TextView tvCzEggs;
    @NonNull
    public final TextView tvCzEggsBig;
    @NonNull
    public final TextView tvEggs;
    @NonNull
    public final TextView tvEggsBig;
    @NonNull
    public final TextView tvFloatContent;
    /**
     * Typed as the app's StrokeHigherTextView rather than a plain TextView, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final StrokeHigherTextView tvLargeRewardPrice;
    @NonNull
    public final TextView tvNameFive;
    @NonNull
    public final TextView tvNameFour;
    @NonNull
    public final TextView tvNameOne;
    @NonNull
    public final TextView tvNameThree;
    @NonNull
    public final TextView tvNameTwo;
    @NonNull
    public final TextView tvTipBottomContent;
    @Bindable
    protected BreakEggGameActivity mActivity;

    /**
     * Parameters follow the field declaration order. Many share a type, so a swapped argument in a
     * subclass's super call would still compile but point fields at the wrong views.
     */
    protected ActivityBreakEggGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constantTopTitle, ImageView ivActFloat, ImageView ivAdd, ImageView ivAddBig,
        ImageView ivBack, ImageView ivBossTip, ImageView ivBreakTitle, ImageView ivCz, ImageView ivCzBig,
        ImageView ivDel, ImageView ivDelBig, ImageView ivEggAdd, ImageView ivEggAddBig, ImageView ivFloatHead,
        ImageView ivLargeRewardCenter, ImageView ivSs, ImageView ivTzFive, ImageView ivTzFour, ImageView ivTzOne,
        ImageView ivTzThree, ImageView ivTzTwo, ImageView ivUserFive, ImageView ivUserFour, ImageView ivUserOne,
        ImageView ivUserThree, ImageView ivUserTwo, ImageView ivZl, LinearLayout llFive, LinearLayout llFloat,
        LinearLayout llFour, LinearLayout llOne, LinearLayout llThree, LinearLayout llTipBottom,
        ConstraintLayout llTop, LinearLayout llTwo, RelativeLayout rlBottom, RelativeLayout rlBottomBig,
        RelativeLayout rlCz, RelativeLayout rlCzBig, RelativeLayout rlDelAdd, RelativeLayout rlJl,
        RelativeLayout rlJlBig, RelativeLayout rlJs, RelativeLayout rlJsBig, RelativeLayout rlLargeRewardParent,
        RelativeLayout rlOutParent, RelativeLayout rlParent, RelativeLayout rlRandomUser, SVGAImageView svgaActFloat,
        TextView tvCzEggs, TextView tvCzEggsBig, TextView tvEggs, TextView tvEggsBig, TextView tvFloatContent,
        StrokeHigherTextView tvLargeRewardPrice, TextView tvNameFive, TextView tvNameFour, TextView tvNameOne,
        TextView tvNameThree, TextView tvNameTwo, TextView tvTipBottomContent) {
        // _localFieldCount is how many observable local fields the subclass will register with
        // ViewDataBinding; this class registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the field of the same name; no view is looked up
        // here, so the caller must supply them already found.
        this.constantTopTitle = constantTopTitle;
        this.ivActFloat = ivActFloat;
        this.ivAdd = ivAdd;
        this.ivAddBig = ivAddBig;
        this.ivBack = ivBack;
        this.ivBossTip = ivBossTip;
        this.ivBreakTitle = ivBreakTitle;
        this.ivCz = ivCz;
        this.ivCzBig = ivCzBig;
        this.ivDel = ivDel;
        this.ivDelBig = ivDelBig;
        this.ivEggAdd = ivEggAdd;
        this.ivEggAddBig = ivEggAddBig;
        this.ivFloatHead = ivFloatHead;
        this.ivLargeRewardCenter = ivLargeRewardCenter;
        this.ivSs = ivSs;
        this.ivTzFive = ivTzFive;
        this.ivTzFour = ivTzFour;
        this.ivTzOne = ivTzOne;
        this.ivTzThree = ivTzThree;
        this.ivTzTwo = ivTzTwo;
        this.ivUserFive = ivUserFive;
        this.ivUserFour = ivUserFour;
        this.ivUserOne = ivUserOne;
        this.ivUserThree = ivUserThree;
        this.ivUserTwo = ivUserTwo;
        this.ivZl = ivZl;
        this.llFive = llFive;
        this.llFloat = llFloat;
        this.llFour = llFour;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTipBottom = llTipBottom;
        this.llTop = llTop;
        this.llTwo = llTwo;
        this.rlBottom = rlBottom;
        this.rlBottomBig = rlBottomBig;
        this.rlCz = rlCz;
        this.rlCzBig = rlCzBig;
        this.rlDelAdd = rlDelAdd;
        this.rlJl = rlJl;
        this.rlJlBig = rlJlBig;
        this.rlJs = rlJs;
        this.rlJsBig = rlJsBig;
        this.rlLargeRewardParent = rlLargeRewardParent;
        this.rlOutParent = rlOutParent;
        this.rlParent = rlParent;
        this.rlRandomUser = rlRandomUser;
        this.svgaActFloat = svgaActFloat;
        this.tvCzEggs = tvCzEggs;
        this.tvCzEggsBig = tvCzEggsBig;
        this.tvEggs = tvEggs;
        this.tvEggsBig = tvEggsBig;
        this.tvFloatContent = tvFloatContent;
        this.tvLargeRewardPrice = tvLargeRewardPrice;
        this.tvNameFive = tvNameFive;
        this.tvNameFour = tvNameFour;
        this.tvNameOne = tvNameOne;
        this.tvNameThree = tvNameThree;
        this.tvNameTwo = tvNameTwo;
        this.tvTipBottomContent = tvTipBottomContent;
    }

    /**
     * Abstract, so the subclass decides how storing the activity marks bindings dirty and triggers
     * a rebind.
     */
    public abstract void setActivity(@Nullable BreakEggGameActivity activity);

    @Nullable
    public BreakEggGameActivity getActivity() {
        // Returns whatever the subclass last stored, which may be null.
        return mActivity;
    }

    @NonNull
    public static ActivityBreakEggGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout, optionally attaching it to root, using the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ActivityBreakEggGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Follows LayoutInflater rules. With attachToRoot false and a non-null root, root only
        // supplies layout params; with true, the inflated tree is added to root. The cast assumes
        // the binding made for this layout id is of this type.
        return (ActivityBreakEggGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_break_egg_game, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityBreakEggGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout_ attributes on the layout's
        // root element have no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ActivityBreakEggGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The same as the four-argument inflate with a null root and attachToRoot false.
        return (ActivityBreakEggGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_break_egg_game, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityBreakEggGameBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ActivityBreakEggGameBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passing the layout id tells ViewDataBinding which binding to create for the given view;
        // the result is then cast to this type.
        return (ActivityBreakEggGameBinding)bind(_bindingComponent, view, R.layout.activity_break_egg_game);
    }
}
