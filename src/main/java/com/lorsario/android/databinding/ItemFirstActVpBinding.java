/*
 * Binding for a layout that exposes a single KindImageView, with the standard static factories to
 * inflate it or bind an existing view. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin hands this class's layout
 * id to ViewDataBinding.inflateInternal or bind and casts the result.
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

public abstract class ItemFirstActVpBinding extends ViewDataBinding {

    public final com.lorsario.android.weigth.KindImageView ivAct;

    /**
     * The image view is stored once and never reassigned.
     */
    protected ItemFirstActVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    com.lorsario.android.weigth.KindImageView ivAct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAct = ivAct;
    }

    @NonNull
    public static ItemFirstActVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout parameters of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstActVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ((ItemFirstActVpBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_first_act_vp, root,
                attachToRoot, component)));
    }

    @NonNull
    public static ItemFirstActVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstActVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root stays detached and gets no parent layout
        // parameters.
        return ((ItemFirstActVpBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_first_act_vp, null
                , false, component)));
    }

    public static ItemFirstActVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFirstActVpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from this binding's layout.
        return ((ItemFirstActVpBinding) bind(component, view, R.layout.item_first_act_vp));
    }

}
