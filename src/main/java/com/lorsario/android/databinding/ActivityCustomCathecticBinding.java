/*
 * Declares the typed view references and bindable variables for the activity_custom_cathectic
 * layout, along with the static factories that create such a binding. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed. A subclass supplies the two setters
 * that mark the variables dirty.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.CustomCathecticActivity;

public abstract class ActivityCustomCathecticBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, a child binding rather than a plain view.
     */
    @NonNull
    public final LayoutToolbarBinding bar;
    @NonNull
    public final View noContact;
    @NonNull
    public final RecyclerView rlv;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvAddCathecticType;
    /**
     * Written by the subclass setter, which also raises its dirty bit.
     */
    @Bindable
    protected CustomCathecticActivity mActivity;
    /**
     * Nullable; the subclass treats null as false when it chooses visibility.
     */
    @Bindable
    protected Boolean mShowEmpty;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
     * the toolbar.
     */
    protected ActivityCustomCathecticBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding bar, View noContact, RecyclerView rlv, View topView, TextView tvAddCathecticType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.noContact = noContact;
        this.rlv = rlv;
        this.topView = topView;
        this.tvAddCathecticType = tvAddCathecticType;
    }
    public abstract void setActivity(@Nullable CustomCathecticActivity activity);
    @Nullable
    public CustomCathecticActivity getActivity() {
        return mActivity;
    }
    public abstract void setShowEmpty(@Nullable Boolean ShowEmpty);
    @Nullable
    public Boolean getShowEmpty() {
        return mShowEmpty;
    }
    @NonNull
    public static ActivityCustomCathecticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomCathecticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCustomCathecticBinding)inflateInternal(inflater, R.layout.activity_custom_cathectic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomCathecticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomCathecticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCustomCathecticBinding)inflateInternal(inflater, R.layout.activity_custom_cathectic, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCustomCathecticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomCathecticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomCathecticBinding)bind(bindingComponent, view, R.layout.activity_custom_cathectic);
    }
}
