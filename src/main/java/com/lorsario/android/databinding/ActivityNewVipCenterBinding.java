/*
 * Holds typed references to the views of R.layout.activity_new_vip_center and to the
 * NewVipCenterActivity bound as its variable. Every creation path ends in one of two places: the
 * inflate methods end in ViewDataBinding.inflateInternal, and bind ends in the inherited bind,
 * each with that layout id and each result cast to this type. The overloads without a component
 * argument only forward with DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * the located views to the constructor, which stores each once in a final field. The subclass also
 * implements setActivity, which records the value in mActivity that getActivity returns.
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

import com.lorsario.android.R;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.weigth.KindImageView;

/**
 * Abstract because setActivity must also mark the change and schedule a rebind, which needs the
 * dirty-flag state that only ActivityNewVipCenterBindingImpl keeps; the view fields are final and
 * assigned exactly once in the constructor.
 */
public abstract class ActivityNewVipCenterBinding extends ViewDataBinding {

    @Bindable
    protected NewVipCenterActivity mActivity;

    public final ConstraintLayout ctlHeaderOpen;
    public final ConstraintLayout ctlHeaderUnOpen;
    public final ConstraintLayout ctlTop;
    /**
     * Hosts the included title_bar layout; ActivityNewVipCenterBindingImpl clears its binding tag
     * right after the views are mapped.
     */
    public final ConstraintLayout ctlTopZtl;
    /**
     * In ActivityNewVipCenterBindingImpl this view and llMultiAward are the only two that receive
     * the activity's click listener.
     */
    public final KindImageView ivActFloat;
    public final ImageView ivHeaderImg;
    public final ImageView ivLevelTypeHead;
    public final ImageView ivMultiAwardRight;
    /**
     * ActivityNewVipCenterBindingImpl fills this field with the view mapped under R.id.coin at
     * slot 15.
     */
    public final ImageView ivOpen;
    public final ImageView ivOpenButtom;
    public final ImageView ivProvinceRight;
    public final ImageView ivUnopen;
    public final RelativeLayout llCenterContent;
    public final LinearLayout llCj;
    public final LinearLayout llDb;
    public final LinearLayout llDb1;
    public final LinearLayout llHeaderBottom;
    /**
     * Shares one listener instance with ivActFloat, so a click on either reaches the same activity
     * method with the clicked view as argument.
     */
    public final LinearLayout llMultiAward;
    public final LinearLayout llName;
    public final LinearLayout llOne;
    public final LinearLayout llOpenVip;
    public final LinearLayout llOpenVipBottom;
    public final LinearLayout llProvince;
    public final RelativeLayout llTwo;
    public final LinearLayout llVipRightRule;
    public final LinearLayout llVipRightRuleTwo;
    public final LinearLayout llXz;
    public final LinearLayout llZk;
    public final RecyclerView rlCj;
    public final RecyclerView rlDb;
    public final RelativeLayout rlOpenVip;
    public final RelativeLayout rlOpenVipBottom;
    public final RecyclerView rlRight;
    public final RelativeLayout rlTop;
    public final RecyclerView rlXz;
    public final RecyclerView rlZk;
    public final RelativeLayout rlZkVip;
    public final RelativeLayout rlZkVipBottom;
    /**
     * A nested binding for the included title_bar layout rather than a plain view;
     * ActivityNewVipCenterBindingImpl forwards invalidation, the lifecycle owner and
     * pending-binding checks to it.
     */
    public final TitleBarBinding toolbar;
    public final TextView tvCjDes;
    public final TextView tvCjName;
    public final TextView tvCjTip;
    public final TextView tvDbDes;
    public final TextView tvDbGl;
    public final TextView tvDbName;
    public final TextView tvDesUnOpen;
    public final TextView tvHzDes;
    public final TextView tvHzName;
    public final TextView tvHzTip;
    public final TextView tvMore;
    public final TextView tvMultiAwardCoin;
    public final TextView tvMultiAwardTitle;
    public final TextView tvOpenPrice;
    public final TextView tvOpenPriceTwo;
    public final TextView tvOpenTime;
    public final TextView tvOpenTimeTwo;
    public final TextView tvProvinceCoin;
    public final TextView tvProvinceTitle;
    public final TextView tvUnOpenDesOne;
    public final TextView tvUnOpenDesTwo;
    public final TextView tvVipHeaderOpenTip;
    public final TextView tvVipName;
    public final TextView tvVipRights;
    public final TextView tvVipRightsTwo;
    public final TextView tvVipRules;
    public final TextView tvVipRulesTwo;
    public final TextView tvVipTime;
    public final TextView tvXyDes;
    public final TextView tvXyName;
    public final TextView tvXyVip;
    public final TextView tvZkDes;
    public final TextView tvZkDesBottom;
    public final View viewHeaderSplitLine;

    /**
     * Called only from a subclass that has already located the views. _localFieldCount tells the
     * base class how many observed local fields the subclass tracks. Each argument is stored as
     * given, so a null argument leaves its field null for the life of the binding.
     */
    protected ActivityNewVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctlHeaderOpen, ConstraintLayout ctlHeaderUnOpen, ConstraintLayout ctlTop, ConstraintLayout ctlTopZtl, KindImageView ivActFloat, ImageView ivHeaderImg, ImageView ivLevelTypeHead, ImageView ivMultiAwardRight, ImageView ivOpen, ImageView ivOpenButtom, ImageView ivProvinceRight, ImageView ivUnopen, RelativeLayout llCenterContent, LinearLayout llCj, LinearLayout llDb, LinearLayout llDb1, LinearLayout llHeaderBottom, LinearLayout llMultiAward, LinearLayout llName, LinearLayout llOne, LinearLayout llOpenVip, LinearLayout llOpenVipBottom, LinearLayout llProvince, RelativeLayout llTwo, LinearLayout llVipRightRule, LinearLayout llVipRightRuleTwo, LinearLayout llXz, LinearLayout llZk, RecyclerView rlCj, RecyclerView rlDb, RelativeLayout rlOpenVip, RelativeLayout rlOpenVipBottom, RecyclerView rlRight, RelativeLayout rlTop, RecyclerView rlXz, RecyclerView rlZk, RelativeLayout rlZkVip, RelativeLayout rlZkVipBottom, TitleBarBinding toolbar, TextView tvCjDes, TextView tvCjName, TextView tvCjTip, TextView tvDbDes, TextView tvDbGl, TextView tvDbName, TextView tvDesUnOpen, TextView tvHzDes, TextView tvHzName, TextView tvHzTip, TextView tvMore, TextView tvMultiAwardCoin, TextView tvMultiAwardTitle, TextView tvOpenPrice, TextView tvOpenPriceTwo, TextView tvOpenTime, TextView tvOpenTimeTwo, TextView tvProvinceCoin, TextView tvProvinceTitle, TextView tvUnOpenDesOne, TextView tvUnOpenDesTwo, TextView tvVipHeaderOpenTip, TextView tvVipName, TextView tvVipRights, TextView tvVipRightsTwo, TextView tvVipRules, TextView tvVipRulesTwo, TextView tvVipTime, TextView tvXyDes, TextView tvXyName, TextView tvXyVip, TextView tvZkDes, TextView tvZkDesBottom, View viewHeaderSplitLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlHeaderOpen = ctlHeaderOpen;
        this.ctlHeaderUnOpen = ctlHeaderUnOpen;
        this.ctlTop = ctlTop;
        this.ctlTopZtl = ctlTopZtl;
        this.ivActFloat = ivActFloat;
        this.ivHeaderImg = ivHeaderImg;
        this.ivLevelTypeHead = ivLevelTypeHead;
        this.ivMultiAwardRight = ivMultiAwardRight;
        this.ivOpen = ivOpen;
        this.ivOpenButtom = ivOpenButtom;
        this.ivProvinceRight = ivProvinceRight;
        this.ivUnopen = ivUnopen;
        this.llCenterContent = llCenterContent;
        this.llCj = llCj;
        this.llDb = llDb;
        this.llDb1 = llDb1;
        this.llHeaderBottom = llHeaderBottom;
        this.llMultiAward = llMultiAward;
        this.llName = llName;
        this.llOne = llOne;
        this.llOpenVip = llOpenVip;
        this.llOpenVipBottom = llOpenVipBottom;
        this.llProvince = llProvince;
        this.llTwo = llTwo;
        this.llVipRightRule = llVipRightRule;
        this.llVipRightRuleTwo = llVipRightRuleTwo;
        this.llXz = llXz;
        this.llZk = llZk;
        this.rlCj = rlCj;
        this.rlDb = rlDb;
        this.rlOpenVip = rlOpenVip;
        this.rlOpenVipBottom = rlOpenVipBottom;
        this.rlRight = rlRight;
        this.rlTop = rlTop;
        this.rlXz = rlXz;
        this.rlZk = rlZk;
        this.rlZkVip = rlZkVip;
        this.rlZkVipBottom = rlZkVipBottom;
        this.toolbar = toolbar;
        this.tvCjDes = tvCjDes;
        this.tvCjName = tvCjName;
        this.tvCjTip = tvCjTip;
        this.tvDbDes = tvDbDes;
        this.tvDbGl = tvDbGl;
        this.tvDbName = tvDbName;
        this.tvDesUnOpen = tvDesUnOpen;
        this.tvHzDes = tvHzDes;
        this.tvHzName = tvHzName;
        this.tvHzTip = tvHzTip;
        this.tvMore = tvMore;
        this.tvMultiAwardCoin = tvMultiAwardCoin;
        this.tvMultiAwardTitle = tvMultiAwardTitle;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOpenPriceTwo = tvOpenPriceTwo;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeTwo = tvOpenTimeTwo;
        this.tvProvinceCoin = tvProvinceCoin;
        this.tvProvinceTitle = tvProvinceTitle;
        this.tvUnOpenDesOne = tvUnOpenDesOne;
        this.tvUnOpenDesTwo = tvUnOpenDesTwo;
        this.tvVipHeaderOpenTip = tvVipHeaderOpenTip;
        this.tvVipName = tvVipName;
        this.tvVipRights = tvVipRights;
        this.tvVipRightsTwo = tvVipRightsTwo;
        this.tvVipRules = tvVipRules;
        this.tvVipRulesTwo = tvVipRulesTwo;
        this.tvVipTime = tvVipTime;
        this.tvXyDes = tvXyDes;
        this.tvXyName = tvXyName;
        this.tvXyVip = tvXyVip;
        this.tvZkDes = tvZkDes;
        this.tvZkDesBottom = tvZkDesBottom;
        this.viewHeaderSplitLine = viewHeaderSplitLine;
    }

    /**
     * Implementations store the value in mActivity and request a rebind, so the click listeners
     * follow the new activity; in ActivityNewVipCenterBindingImpl a null value removes them on the
     * next pass.
     */
    public abstract void setActivity(@Nullable NewVipCenterActivity activity);

    @Nullable
    public NewVipCenterActivity getActivity() {
        // Returns the stored value at once without rebinding, so it already reflects the last
        // setActivity call before executeBindings has run.
        return mActivity;
    }

    @NonNull
    public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_new_vip_center and returns the binding
        // created for it; the cast expects that binding to be of this class.
        return (ActivityNewVipCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_vip_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, the same as the parentless overload but
        // with a caller-chosen component.
        return (ActivityNewVipCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_vip_center, null, false, component);
    }

    @NonNull
    public static ActivityNewVipCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the binding for the view under
        // R.layout.activity_new_vip_center; the cast would throw ClassCastException if that
        // binding were of another class.
        return (ActivityNewVipCenterBinding) bind(component, view, R.layout.activity_new_vip_center);
    }
}
