/*
 * Declares the typed binding for the card-coupon layout: fields for the included title bar, a
 * plain view, a ViewPager and an XTabLayout, plus a bindable MyCardCouponActivity. The static
 * inflate and bind methods create or attach a binding for that layout and return it as this type.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.my.MyCardCouponActivity;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

public abstract class ActivityMyCardCouponBinding extends ViewDataBinding {
    public final TitleBarBinding toolbar;
    public final View view;
    public final ViewPager viewpager;
    public final XTabLayout xTablayout;
    /**
     * Holds the activity stored by the subclass's setActivity and returned by getActivity.
     */
    @Bindable
    protected MyCardCouponActivity mActivity;

    /**
     * The view arguments arrive already resolved from the layout; this class only stores them.
     */
    protected ActivityMyCardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding toolbar, View view, ViewPager viewpager, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.view = view;
        this.viewpager = viewpager;
        this.xTablayout = xTablayout;
    }

    public abstract void setActivity(MyCardCouponActivity activity);

    public MyCardCouponActivity getActivity() {
        return mActivity;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    public static ActivityMyCardCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCardCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the card-coupon layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityMyCardCouponBinding>inflateInternal(inflater, R.layout.activity_my_card_coupon, root, attachToRoot, component);
    }
    public static ActivityMyCardCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCardCouponBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view itself.
        return ViewDataBinding.<ActivityMyCardCouponBinding>inflateInternal(inflater, R.layout.activity_my_card_coupon, null, false, component);
    }

    public static ActivityMyCardCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCardCouponBinding bind(View view, Object component) {
        // Binds to a view that already holds the card-coupon layout, casting the result to this
        // type.
        return (ActivityMyCardCouponBinding)bind(component, view, R.layout.activity_my_card_coupon);
    }
}
