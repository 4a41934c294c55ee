/*
 * Binds the seven views of an exchange record layout, including a LinearLayoutCompat and a plain
 * View, and exposes them as final fields. Inflation goes through ViewDataBinding.inflateInternal
 * with this class's layout id. Binding an existing view goes through ViewDataBinding.bind. In each
 * case the overload without a component supplies DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload that takes one.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemExchangeSaveBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llTime;
    public final androidx.appcompat.widget.LinearLayoutCompat llVipName;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvTime;
    public final android.view.View viewLine;

    /**
     * Four TextView parameters sit among the others, so a subclass must keep the order tvMoney,
     * tvName, tvSave, tvTime. Otherwise the fields point at the wrong views.
     */
    protected ItemExchangeSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      android.widget.LinearLayout llTime, androidx.appcompat.widget.LinearLayoutCompat llVipName,
                                      android.widget.TextView tvMoney, android.widget.TextView tvName,
                                      android.widget.TextView tvSave, android.widget.TextView tvTime, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTime = llTime;
        this.llVipName = llVipName;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemExchangeSaveBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root gives layout parameters only. When true, the new view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExchangeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ((ItemExchangeSaveBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_save,
                root, attachToRoot, component)));
    }

    @NonNull
    public static ItemExchangeSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExchangeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and carries no parent
        // layout parameters.
        return ((ItemExchangeSaveBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_save,
                null, false, component)));
    }

    public static ItemExchangeSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The component passes through unchanged, and the cast requires a view from this binding's
        // layout.
        return ((ItemExchangeSaveBinding) bind(component, view, R.layout.item_exchange_save));
    }

}
