/*
 * Abstract data-binding base for the shop variant of the mobile verification layout, typed to a
 * shop activity. It holds final references to the mapped views, the toolbar include's nested
 * binding, and a bindable activity field that starts as null. The static inflate overloads create
 * a new view tree from the shop layout resource, and the bind overloads wrap a tree that already
 * exists. The overloads without a component forward to the deprecated ones, passing the default
 * component. A subclass implements setActivity so that the new value is stored and a rebind is
 * requested.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.MobileVerificationShopActivity;

public abstract class ActivityMyCenterMobileVerificationShopBinding extends ViewDataBinding {

    /**
     * Toolbar views are reached through this nested binding, which has its own bindings and dirty
     * state.
     */
    @NonNull
    public final LayoutToolbarBinding bar;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TwinklingRefreshLayout tlrl;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneNoUse;
    @NonNull
    public final TextView tvUpdatePhone;
    /**
     * Bindable property read by the generated click wiring; it is null until setActivity is
     * called.
     */
    @Bindable
    protected MobileVerificationShopActivity mActivity;

    /**
     * The concrete subclass passes in views already cast from its slot array, together with the
     * number of observable child fields to track.
     */
    protected ActivityMyCenterMobileVerificationShopBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding bar, EditText etCode, TwinklingRefreshLayout tlrl, TextView tvConfirm, TextView tvGetCode, TextView tvPhone, TextView tvPhoneNoUse, TextView tvUpdatePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etCode = etCode;
        this.tlrl = tlrl;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvPhoneNoUse = tvPhoneNoUse;
        this.tvUpdatePhone = tvUpdatePhone;
    }

    /**
     * An implementation is expected to mark the activity as changed and request a rebind.
     */
    public abstract void setActivity(@Nullable MobileVerificationShopActivity activity);

    @Nullable
    public MobileVerificationShopActivity getActivity() {
        // Returns only what setActivity last stored; nothing is looked up from the views.
        return mActivity;
    }

    @NonNull
    public static ActivityMyCenterMobileVerificationShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCenterMobileVerificationShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // tree later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_center_mobile_verification_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCenterMobileVerificationShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCenterMobileVerificationShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent-derived layout parameters.
        return ViewDataBinding.<ActivityMyCenterMobileVerificationShopBinding>inflateInternal(inflater, R.layout.activity_my_center_mobile_verification_shop, null, false, component);
    }

    public static ActivityMyCenterMobileVerificationShopBinding bind(@NonNull View view) {
        // Used for a tree that already exists, for example one set with setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCenterMobileVerificationShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding class for the shop layout id; the cast holds only if the view came
        // from that layout.
        return (ActivityMyCenterMobileVerificationShopBinding)bind(component, view, R.layout.activity_my_center_mobile_verification_shop);
    }
}
