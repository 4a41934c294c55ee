/*
 * Binding for a tab entry holding a title TextView and a View used as the line beneath it. The
 * inflate overloads inflate R.layout.item_advance_tab, and the bind overloads wrap an already
 * inflated root. Overloads with no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemAdvanceTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    /**
     * Keeps the title and line views supplied by the subclass in public final fields.
     */
    protected ItemAdvanceTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle,
        View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ItemAdvanceTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvanceTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on this layout resolving to this binding type. A non-null root with
        // attachToRoot true also adds the tab to root.
        return (ItemAdvanceTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advance_tab, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemAdvanceTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvanceTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates without a parent, leaving attachment to the caller.
        return (ItemAdvanceTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advance_tab, null, false, _bindingComponent);
    }
    public static ItemAdvanceTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdvanceTabBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The view must be an item_advance_tab root, or the cast fails.
        return (ItemAdvanceTabBinding)bind(_bindingComponent, view, R.layout.item_advance_tab);
    }
}
