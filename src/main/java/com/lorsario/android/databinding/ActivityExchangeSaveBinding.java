/*
 * Declares the views of the exchange save layout as public final fields plus one bindable activity
 * variable. Static factories inflate or bind that layout by its id through ViewDataBinding and
 * cast the result to this type. Two included layouts, the title bar and the empty-list view, are
 * held as their own binding objects rather than plain views, so their inner views are reached
 * through those bindings. A subclass supplies the mapped objects through the protected constructor
 * and implements setActivity.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExchangeSaveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBottomTip;
    @NonNull
    public final android.widget.RelativeLayout llTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOpenRecord;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.lorsario.android.databinding.TitleBarBinding toolbar;
    @NonNull
    public final com.lorsario.android.databinding.ItemVipListEmptyBinding viewEmpty;
    @NonNull
    public final android.widget.LinearLayout viewNoContact;
    @NonNull
    public final android.view.View viewTop;
    /**
     * Stored by the subclass's setActivity and returned by getActivity; it may be null.
     */
    @Bindable
    protected com.lorsario.android.kotlin.vip.ExchangeSaveActivity mActivity;

    /**
     * The subclass passes its mapped objects positionally, so this parameter order must match the
     * order it casts them in. _localFieldCount is the number of observed fields the subclass
     * tracks.
     */
    protected ActivityExchangeSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBottomTip
        , android.widget.RelativeLayout llTitle
        , androidx.recyclerview.widget.RecyclerView recyclerOpenRecord
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.lorsario.android.databinding.TitleBarBinding toolbar
        , com.lorsario.android.databinding.ItemVipListEmptyBinding viewEmpty
        , android.widget.LinearLayout viewNoContact
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomTip = llBottomTip;
        this.llTitle = llTitle;
        this.recyclerOpenRecord = recyclerOpenRecord;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
        this.viewNoContact = viewNoContact;
        this.viewTop = viewTop;
    }
    public abstract void setActivity(@Nullable com.lorsario.android.kotlin.vip.ExchangeSaveActivity activity);
    @Nullable
    public com.lorsario.android.kotlin.vip.ExchangeSaveActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityExchangeSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for activity_exchange_save extends this class.
        // With attachToRoot false, the root only supplies layout parameters.
        return (ActivityExchangeSaveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_exchange_save, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExchangeSaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ActivityExchangeSaveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_exchange_save, null, false, component);
    }
    public static ActivityExchangeSaveBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from activity_exchange_save, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExchangeSaveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExchangeSaveBinding)bind(component, view, com.lorsario.android.R.layout.activity_exchange_save);
    }
}
