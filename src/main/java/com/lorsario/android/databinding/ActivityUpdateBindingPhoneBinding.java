/*
 * Declares the binding for the phone-change screen. It holds an included toolbar binding, phone
 * and code inputs, a refresh layout, three clickable views and an UpdateBindingPhoneActivity
 * variable. The static inflate and bind methods resolve activity_update_binding_phone through
 * ViewDataBinding and return the concrete subclass. That subclass fills these final fields and
 * implements setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity;

public abstract class ActivityUpdateBindingPhoneBinding extends ViewDataBinding {
    /**
     * This is a child binding, not a view. The subclass forwards invalidation, the lifecycle owner
     * and rebinds to it.
     */
    @NonNull
    public final LayoutToolbarBinding bar;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TwinklingRefreshLayout tlrl;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvLine;
    /**
     * This field is declared as a LinearLayout, and the subclass attaches the shared click
     * listener to it.
     */
    @NonNull
    public final LinearLayout tvUpdatePhone;
    /**
     * Set only through setActivity; the subclass reads it when it builds the click listener.
     */
    @Bindable
    protected UpdateBindingPhoneActivity mActivity;

    /**
     * The parameters follow the field order, and the subclass passes views already resolved from
     * the inflated tree.
     */
    protected ActivityUpdateBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding bar, EditText etCode, EditText etPhone, TwinklingRefreshLayout tlrl
            , View topView, TextView tvConfirm, TextView tvGetCode, TextView tvLine
            , LinearLayout tvUpdatePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tlrl = tlrl;
        this.topView = topView;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
        this.tvLine = tvLine;
        this.tvUpdatePhone = tvUpdatePhone;
    }

    public abstract void setActivity(@Nullable UpdateBindingPhoneActivity Activity);

    @Nullable
    public UpdateBindingPhoneActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityUpdateBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_update_binding_phone. The deprecated overloads take an explicit
        // component; the others pass DataBindingUtil's default component.
        return ViewDataBinding.<ActivityUpdateBindingPhoneBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_update_binding_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateBindingPhoneBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_update_binding_phone, null, false, component);
    }

    @NonNull
    public static ActivityUpdateBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityUpdateBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from activity_update_binding_phone.
        return (ActivityUpdateBindingPhoneBinding) bind(component, view, com.lorsario.android.R.layout.activity_update_binding_phone);
    }
}
