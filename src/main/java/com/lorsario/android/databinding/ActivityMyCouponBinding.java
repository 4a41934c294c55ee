/*
 * Abstract data-binding base for the coupon screen's layout. It holds the toolbar include's
 * binding, a tab RecyclerView, a top view and a ViewPager, plus a bindable activity field that
 * starts as null. The static inflate overloads build a new tree from the coupon layout resource,
 * and the bind overloads wrap a tree that already exists, with the shorter forms using the default
 * component. A subclass supplies setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.MyCouponActivity;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar, with its own nested bindings.
     */
    @NonNull
    public final LayoutToolbarBinding bar;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final View topView;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Observable property for the coupon activity; it is null until setActivity runs.
     */
    @Bindable
    protected MyCouponActivity mActivity;

    /**
     * A subclass calls this with views already taken from the inflated tree and the number of
     * observed child fields.
     */
    protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding bar, RecyclerView tabRecyclerView, View topView, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.tabRecyclerView = tabRecyclerView;
        this.topView = topView;
        this.viewpager = viewpager;
    }

    /**
     * An implementation is expected to store the activity and schedule a rebind.
     */
    public abstract void setActivity(@Nullable MyCouponActivity activity);

    @Nullable
    public MyCouponActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the coupon layout; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller has to add the returned root view
        // itself.
        return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
    }

    public static ActivityMyCouponBinding bind(@NonNull View view) {
        // Wraps an already inflated coupon tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the coupon layout id; the cast assumes the view was inflated
        // from that layout.
        return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
    }
}
