/*
 * Wraps the item_new_first_act layout, whose only exposed view is the ImageView ivAct, and
 * provides static methods to inflate that layout or bind an existing tree of it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which go through
 * ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemNewFirstActBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAct;

    /**
     * Only stores the view the subclass has located; _localFieldCount goes straight to the base
     * class.
     */
    protected ItemNewFirstActBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAct = ivAct;
    }

    /**
     * Supplies the parent for layout params; attachToRoot decides whether the view is also added
     * to that parent.
     */
    @NonNull
    public static ItemNewFirstActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewFirstActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewFirstActBinding>inflateInternal(inflater, R.layout.item_new_first_act, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout_ attributes are ignored.
     */
    @NonNull
    public static ItemNewFirstActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewFirstActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNewFirstActBinding>inflateInternal(inflater, R.layout.item_new_first_act, null, false, component);
    }

    /**
     * Wraps an already inflated root of item_new_first_act rather than creating a new tree.
     */
    public static ItemNewFirstActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewFirstActBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewFirstActBinding)bind(component, view, R.layout.item_new_first_act);
    }
}
