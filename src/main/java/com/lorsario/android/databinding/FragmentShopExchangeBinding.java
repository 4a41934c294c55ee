/*
 * Binding for the exchange-shop layout that holds a list, a SmartRefreshLayout around it, and a
 * plain View used as the no-content placeholder. The inflate overloads inflate
 * R.layout.fragment_shop_exchange through inflateInternal, and the bind overloads attach to a view
 * that is already inflated. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

/**
 * <p>
 * 兑换商城
 * </p>
 *
 */
public abstract class FragmentShopExchangeBinding extends ViewDataBinding {
    @NonNull
    public final View noContact;
    @NonNull
    public final RecyclerView rlv;
    @NonNull
    public final SmartRefreshLayout tlrl;
    /**
     * Only assigns the views passed in by the concrete subclass; no lookup happens here.
     */
    protected FragmentShopExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View noContact,
        RecyclerView rlv, SmartRefreshLayout tlrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noContact = noContact;
        this.rlv = rlv;
        this.tlrl = tlrl;
    }
    @NonNull
    public static FragmentShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, keeping both paths on the
        // same inflate logic.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true with a non-null root adds the layout to that parent. Otherwise root
        // only supplies layout parameters.
        return (FragmentShopExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_exchange, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentShopExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopExchangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the result is detached and layout parameters come
        // only from the layout itself.
        return (FragmentShopExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_exchange, null, false, _bindingComponent);
    }
    public static FragmentShopExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopExchangeBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Casts the existing binding for this view. It fails if the view was not inflated from
        // fragment_shop_exchange.
        return (FragmentShopExchangeBinding)bind(_bindingComponent, view, R.layout.fragment_shop_exchange);
    }
}
