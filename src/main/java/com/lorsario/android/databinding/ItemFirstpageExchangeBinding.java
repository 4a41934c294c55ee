/*
 * Binding for a three-view layout: one image view and two text views, held in final fields. Static
 * factories inflate the layout through ViewDataBinding.inflateInternal or bind an existing view
 * through ViewDataBinding.bind, both keyed by this class's layout id. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one.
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

public abstract class ItemFirstpageExchangeBinding extends ViewDataBinding {

    public final android.widget.ImageView ivDesOne;
    public final android.widget.TextView tvDes;
    public final android.widget.TextView tvTitle;

    /**
     * The two TextView parameters are told apart only by position: tvDes comes before tvTitle.
     */
    protected ItemFirstpageExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           android.widget.ImageView ivDesOne, android.widget.TextView tvDes,
                                           android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDesOne = ivDesOne;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFirstpageExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only to build layout parameters. With true, the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstpageExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ((ItemFirstpageExchangeBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.item_firstpage_exchange, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemFirstpageExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstpageExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent with false returns an unattached root without parent layout parameters.
        return ((ItemFirstpageExchangeBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.item_firstpage_exchange, null, false, component)));
    }

    public static ItemFirstpageExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFirstpageExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The component passes through unchanged, and the cast requires a view from this binding's
        // layout.
        return ((ItemFirstpageExchangeBinding) bind(component, view, R.layout.item_firstpage_exchange));
    }

}
