/*
 * Declares the typed view references and the showEmpty variable for the activity_custome_record
 * layout, plus the static factories that create the binding. Each inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with this layout id, using the default
 * component when none is given. A subclass implements setShowEmpty.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public abstract class ActivityCustomeRecordBinding extends ViewDataBinding {
    @NonNull
    public final View noContact;
    @NonNull
    public final RecyclerView rlv;
    /**
     * Refresh container from the SmartRefreshLayout library that wraps the record list.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View topView;
    /**
     * Binding of the included toolbar layout, kept as a child binding.
     */
    @NonNull
    public final LayoutToolbarBinding withdrawRecordToolbar;
    /**
     * Nullable bindable flag, read back through getShowEmpty.
     */
    @Bindable
    protected Boolean mShowEmpty;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
     * the toolbar.
     */
    protected ActivityCustomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View noContact, RecyclerView rlv, SmartRefreshLayout smartRefreshLayout, View topView, LayoutToolbarBinding withdrawRecordToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noContact = noContact;
        this.rlv = rlv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
        this.withdrawRecordToolbar = withdrawRecordToolbar;
    }
    public abstract void setShowEmpty(@Nullable Boolean ShowEmpty);
    @Nullable
    public Boolean getShowEmpty() {
        return mShowEmpty;
    }
    @NonNull
    public static ActivityCustomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCustomeRecordBinding)inflateInternal(inflater, R.layout.activity_custome_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCustomeRecordBinding)inflateInternal(inflater, R.layout.activity_custome_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCustomeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomeRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomeRecordBinding)bind(bindingComponent, view, R.layout.activity_custome_record);
    }
}
