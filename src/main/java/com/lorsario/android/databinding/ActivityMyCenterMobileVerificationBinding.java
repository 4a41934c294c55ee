/*
 * Abstract data-binding base for the mobile verification screen's layout. It keeps typed
 * references to the layout's views and to the included toolbar's own binding, plus one bindable
 * activity variable. Each static inflate and bind factory ends up at the same layout resource; the
 * forms without a component argument pass in the default binding component. Recording a new
 * activity and scheduling the rebind is left to the subclass through the abstract setActivity,
 * while getActivity only reads the stored field.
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
import com.lorsario.android.mycenter.activity.MobileVerificationActivity;

public abstract class ActivityMyCenterMobileVerificationBinding extends ViewDataBinding {

    /**
     * Binding object of the included toolbar layout, not a plain view, so the toolbar's views are
     * reached through it.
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
    @Bindable
    protected MobileVerificationActivity mActivity;

    /**
     * Called only by the concrete subclass once it has found every view in the inflated tree;
     * _localFieldCount tells the base how many observable child fields it must track.
     */
    protected ActivityMyCenterMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding bar, EditText etCode, TwinklingRefreshLayout tlrl, TextView tvConfirm, TextView tvGetCode, TextView tvPhone, TextView tvPhoneNoUse, TextView tvUpdatePhone) {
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
     * Implementations are expected to store the activity and schedule a rebind, so that click
     * wiring follows the new value.
     */
    public abstract void setActivity(@Nullable MobileVerificationActivity activity);

    @Nullable
    public MobileVerificationActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMyCenterMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCenterMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_center_mobile_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCenterMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCenterMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityMyCenterMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_my_center_mobile_verification, null, false, component);
    }

    public static ActivityMyCenterMobileVerificationBinding bind(@NonNull View view) {
        // For a view that is already inflated, for example one set with setContentView, rather
        // than building a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCenterMobileVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding class registered for this layout id; the cast assumes
        // the view was inflated from that layout.
        return (ActivityMyCenterMobileVerificationBinding)bind(component, view, R.layout.activity_my_center_mobile_verification);
    }
}
