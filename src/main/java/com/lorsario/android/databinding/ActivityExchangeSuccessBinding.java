/*
 * Abstract binding for the exchange-success layout: it holds final references to the layout's
 * views and its included toolbar binding, plus the bindable activity variable. Callers obtain
 * instances through the static inflate and bind factories, which route through ViewDataBinding
 * with this layout's resource id. A subclass supplies setActivity and fills the fields through the
 * protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityExchangeSuccessBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lorsario.android.databinding.LayoutToolbarBinding bar;
    @NonNull
    public final android.widget.ImageView ivConfirm;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tlrl;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSavePrice;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * Null until setActivity runs; getActivity returns whatever was last stored.
     */
    @Bindable
    protected com.lorsario.android.change.activity.ExchangeSuccessActivity mActivity;

    /**
     * The local field count sizes the observer slots used for nested observables; each view field
     * is assigned once here and never changes.
     */
    protected ActivityExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorsario.android.databinding.LayoutToolbarBinding bar
        , android.widget.ImageView ivConfirm
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tlrl
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSavePrice
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivConfirm = ivConfirm;
        this.tlrl = tlrl;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvSavePrice = tvSavePrice;
        this.tvTip = tvTip;
    }
    /**
     * The subclass decides which dirty bits and rebind requests follow the assignment.
     */
    public abstract void setActivity(@Nullable com.lorsario.android.change.activity.ExchangeSuccessActivity Activity);
    @Nullable
    public com.lorsario.android.change.activity.ExchangeSuccessActivity getActivity() {
        return mActivity;
    }
    /**
     * Uses the default binding component set in DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityExchangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
        // otherwise root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_exchange_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExchangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_exchange_success, null, false, component);
    }
    @NonNull
    public static ActivityExchangeSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSuccessBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds to a view that is already inflated; the view must be the root of
        // activity_exchange_success for the cast to hold.
        return (ActivityExchangeSuccessBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.lorsario.android.R.layout.activity_exchange_success);
    }
}
