/*
 * Declares the view fields and the bindable activity for the set-cash-password screen, along with
 * static factories that create a binding for R.layout.activity_set_cash_pwd. A subclass fills
 * every field through the protected constructor and implements setActivity. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind the layout through ViewDataBinding.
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
import com.lorsario.android.mycenter.activity.SetCashPwdActivity;

public abstract class ActivitySetCashPwdBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding bar;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etRePwd;
    @NonNull
    public final TwinklingRefreshLayout tlrl;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvPhoneNoUse;
    @NonNull
    public final TextView tvSetPwd;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpdatePhone;
    /**
     * Holds the activity last given to setActivity, read by subclasses when binding; it may be
     * null.
     */
    @Bindable
    protected SetCashPwdActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Each
     * view argument is stored as given into a final field marked NonNull.
     */
    protected ActivitySetCashPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding bar, EditText etCode, EditText etPhone, EditText etPwd,
        EditText etRePwd, TwinklingRefreshLayout tlrl, View topView, TextView tvConfirm,
        TextView tvGetCode, TextView tvPhoneNoUse, TextView tvSetPwd, TextView tvTitle,
        TextView tvUpdatePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etRePwd = etRePwd;
        this.tlrl = tlrl;
        this.topView = topView;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
        this.tvPhoneNoUse = tvPhoneNoUse;
        this.tvSetPwd = tvSetPwd;
        this.tvTitle = tvTitle;
        this.tvUpdatePhone = tvUpdatePhone;
    }

    /**
     * An implementation stores the activity and schedules a rebind, so that click listeners in the
     * layout target it.
     */
    public abstract void setActivity(@Nullable SetCashPwdActivity Activity);

    @Nullable
    public SetCashPwdActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySetCashPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetCashPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding for it in one step, using the given
        // component.
        return ViewDataBinding.<ActivitySetCashPwdBinding>inflateInternal(inflater, R.layout.activity_set_cash_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetCashPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, ending in an inflate with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetCashPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view takes no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ActivitySetCashPwdBinding>inflateInternal(inflater, R.layout.activity_set_cash_pwd, null, false, component);
    }

    public static ActivitySetCashPwdBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetCashPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated activity_set_cash_pwd layout for the result
        // to be this binding type.
        return (ActivitySetCashPwdBinding)bind(component, view, R.layout.activity_set_cash_pwd);
    }
}
