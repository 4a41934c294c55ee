/*
 * Binding for one list item: an ImageView and five TextView fields for the advance text, name,
 * no-advance text, play label and type. The factories either inflate R.layout.item_advance_list
 * through inflateInternal or wrap an existing item root with bind. The default component from
 * DataBindingUtil is used when none is given.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemAdvanceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final TextView tvAdvance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoAdvance;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvType;
    /**
     * Stores the six views handed in by the concrete binding. The five TextView parameters share
     * one type, so their order decides which field gets which view.
     */
    protected ItemAdvanceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd,
        TextView tvAdvance, TextView tvName, TextView tvNoAdvance, TextView tvPlay, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.tvAdvance = tvAdvance;
        this.tvName = tvName;
        this.tvNoAdvance = tvNoAdvance;
        this.tvPlay = tvPlay;
        this.tvType = tvType;
    }
    @NonNull
    public static ItemAdvanceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Item layouts are usually inflated with the parent list and attachToRoot false, so the
        // parent's layout params apply without attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvanceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates the item layout and casts the binding. attachToRoot true adds the item to root
        // immediately.
        return (ItemAdvanceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advance_list, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemAdvanceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdvanceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned item root is not attached to any view
        // group.
        return (ItemAdvanceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advance_list, null, false, _bindingComponent);
    }
    public static ItemAdvanceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdvanceListBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Wraps an item root that is already inflated. A root from any other layout fails the
        // cast.
        return (ItemAdvanceListBinding)bind(_bindingComponent, view, R.layout.item_advance_list);
    }
}
