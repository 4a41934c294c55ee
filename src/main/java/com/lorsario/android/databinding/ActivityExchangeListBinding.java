/*
 * Declares the public view fields and two bindable variables of the exchange list layout, and
 * offers static factories that inflate or bind that layout. The factories go through
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type, so
 * the instance is whichever concrete binding is registered for that layout. Subclasses fill the
 * fields through the protected constructor and implement both setters, which store the variable
 * and schedule a rebind.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExchangeListBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsario.android.databinding.LayoutToolbarBinding bar;
    @NonNull
    public final android.widget.ImageView ivSort;
    @NonNull
    public final android.widget.LinearLayout llSortPrice;
    @NonNull
    public final android.view.View noContact;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlv;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tlrl;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvCurrent;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Boxed so it may be null; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mShowEmpty;
    @Bindable
    protected com.lorsario.android.change.activity.ExchangeListActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments must arrive in this order, because the subclass passes its mapped slots
     * positionally.
     */
    protected ActivityExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorsario.android.databinding.LayoutToolbarBinding bar
        , android.widget.ImageView ivSort
        , android.widget.LinearLayout llSortPrice
        , android.view.View noContact
        , androidx.recyclerview.widget.RecyclerView rlv
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tlrl
        , android.view.View topView
        , android.widget.TextView tvCurrent
        , android.widget.TextView tvHot
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivSort = ivSort;
        this.llSortPrice = llSortPrice;
        this.noContact = noContact;
        this.rlv = rlv;
        this.tlrl = tlrl;
        this.topView = topView;
        this.tvCurrent = tvCurrent;
        this.tvHot = tvHot;
        this.tvPrice = tvPrice;
    }
    /**
     * Implementations store the value and request a rebind, so the visibility change appears only
     * after bindings execute.
     */
    public abstract void setShowEmpty(@Nullable Boolean showEmpty);
    @Nullable
    public Boolean getShowEmpty() {
        return mShowEmpty;
    }
    public abstract void setActivity(@Nullable com.lorsario.android.change.activity.ExchangeListActivity activity);
    @Nullable
    public com.lorsario.android.change.activity.ExchangeListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for activity_exchange_list extends this class.
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the view itself.
        return (ActivityExchangeListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_exchange_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return (ActivityExchangeListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsario.android.R.layout.activity_exchange_list, null, false, component);
    }
    public static ActivityExchangeListBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component; the lookup
        // is made by the activity_exchange_list id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExchangeListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExchangeListBinding)bind(component, view, com.lorsario.android.R.layout.activity_exchange_list);
    }
}
