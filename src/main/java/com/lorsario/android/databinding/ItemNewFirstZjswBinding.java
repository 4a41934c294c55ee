/*
 * Gives typed access to four views of the item_new_first_zjsw layout: two text views, an image
 * view and a RelativeLayout. Instances come either from the static inflate overloads, which create
 * the view tree, or from bind, which wraps a tree that already exists. The overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemNewFirstZjswBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumPeriods;

    /**
     * Arguments are stored in declaration order. tvName and tvNumPeriods share a type, so a caller
     * passing them swapped would compile but expose each view under the other's name.
     */
    protected ItemNewFirstZjswBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, RelativeLayout rlInfo, TextView tvName, TextView tvNumPeriods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rlInfo = rlInfo;
        this.tvName = tvName;
        this.tvNumPeriods = tvNumPeriods;
    }

    @NonNull
    public static ItemNewFirstZjswBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, possibly null, and returns what inflateInternal produces for
     * this layout id.
     */
    @NonNull
    @Deprecated
    public static ItemNewFirstZjswBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewFirstZjswBinding>inflateInternal(inflater, R.layout.item_new_first_zjsw, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewFirstZjswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewFirstZjswBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNewFirstZjswBinding>inflateInternal(inflater, R.layout.item_new_first_zjsw, null, false, component);
    }

    /**
     * Wraps an existing root view of this layout, using the default component.
     */
    public static ItemNewFirstZjswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewFirstZjswBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewFirstZjswBinding)bind(component, view, R.layout.item_new_first_zjsw);
    }
}
