/*
 * Abstract binding for the awarding layout: it holds final references to the phone entry field and
 * its row, the confirm and text views, the refresh container and the included toolbar binding,
 * plus the bindable activity variable. The static inflate and bind factories pass this layout's
 * resource id to ViewDataBinding and return the typed binding. A subclass implements setActivity
 * and fills the fields through the protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.mycenter.activity.ForAwardingActivity;

public abstract class ActivityForAwardingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lorsario.android.databinding.LayoutToolbarBinding bar;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final TwinklingRefreshLayout tlrl;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewPhone;
    /**
     * Holds the activity last passed to setActivity; null before that, and returned unchanged by
     * getActivity.
     */
    @Bindable
    protected ForAwardingActivity mActivity;

    /**
     * The local field count sizes the observer slots for nested observables; every view reference
     * is assigned once and stays final.
     */
    protected ActivityForAwardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorsario.android.databinding.LayoutToolbarBinding bar
        , EditText etPhone
        , RelativeLayout rlPhone
        , TwinklingRefreshLayout tlrl
        , TextView tvConfirm
        , TextView tvDes
        , TextView tvTitle
        , View viewPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etPhone = etPhone;
        this.rlPhone = rlPhone;
        this.tlrl = tlrl;
        this.tvConfirm = tvConfirm;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.viewPhone = viewPhone;
    }
    /**
     * Left to the subclass, which decides the dirty bits and rebind that follow.
     */
    public abstract void setActivity(@Nullable ForAwardingActivity Activity);
    @Nullable
    public ForAwardingActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityForAwardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForAwardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityForAwardingBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_for_awarding, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForAwardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForAwardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return androidx.databinding.ViewDataBinding.<ActivityForAwardingBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_for_awarding, null, false, component);
    }
    @NonNull
    public static ActivityForAwardingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForAwardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of activity_for_awarding; otherwise the cast of the
        // result fails.
        return (ActivityForAwardingBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.lorsario.android.R.layout.activity_for_awarding);
    }
}
