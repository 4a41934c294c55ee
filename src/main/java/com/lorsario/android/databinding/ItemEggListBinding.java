/*
 * Gives typed access to three text views of a list-item layout and the usual ways to obtain one:
 * inflate the layout, with or without a parent, or bind an existing view. Each convenience
 * overload fills in DataBindingUtil.getDefaultComponent(). It then delegates to the deprecated
 * overload with an explicit component, which calls ViewDataBinding.inflateInternal or bind with
 * this class's layout id and casts the result.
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

public abstract class ItemEggListBinding extends ViewDataBinding {

    public final android.widget.TextView tvDes;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvTime;

    /**
     * The base constructor records the component, the root and the observable field count. The
     * three views are then kept in final fields for the binding's lifetime.
     */
    protected ItemEggListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.TextView tvDes, android.widget.TextView tvPrice, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDes = tvDes;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemEggListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEggListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise, root only
        // supplies layout parameters.
        return ((ItemEggListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_list, root,
                attachToRoot, component)));
    }

    @NonNull
    public static ItemEggListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEggListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no parent layout parameters until it is
        // attached.
        return ((ItemEggListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_list, null, false
                , component)));
    }

    public static ItemEggListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view inflated elsewhere. The cast expects that view to belong to this
        // binding's layout.
        return ((ItemEggListBinding) bind(component, view, R.layout.item_egg_list));
    }

}
