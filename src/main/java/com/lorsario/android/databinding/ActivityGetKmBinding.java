/*
 * Gives typed access to the views of the activity_get_km layout, plus one bindable variable: the
 * GetKMActivity held in mActivity. Views are final fields filled once by the protected
 * constructor. The activity is written only through the abstract setActivity that the concrete
 * subclass supplies, and it is read back with getActivity. The static inflate and bind methods
 * resolve the layout id through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.GetKMActivity;

public abstract class ActivityGetKmBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding bar;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDesOne;

    @NonNull
    public final TextView tvDesTwo;

    @NonNull
    public final TextView tvFzKm;

    @NonNull
    public final TextView tvFzMm;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvKm;

    @NonNull
    public final TextView tvMm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWww;

    /**
     * Marked bindable so a change can be announced under its own property id; it stays null until
     * setActivity runs, and getActivity returns it as is.
     */
    @Bindable
    protected GetKMActivity mActivity;

    protected ActivityGetKmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding bar, ImageView ivGood, TextView tvDate, TextView tvDes, TextView tvDesOne,
        TextView tvDesTwo, TextView tvFzKm, TextView tvFzMm, TextView tvKf, TextView tvKm,
        TextView tvMm, TextView tvName, TextView tvWww) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivGood = ivGood;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvDesOne = tvDesOne;
        this.tvDesTwo = tvDesTwo;
        this.tvFzKm = tvFzKm;
        this.tvFzMm = tvFzMm;
        this.tvKf = tvKf;
        this.tvKm = tvKm;
        this.tvMm = tvMm;
        this.tvName = tvName;
        this.tvWww = tvWww;
    }

    /**
     * Implementations store the activity and request a rebind, so views bound to it update on the
     * next pass.
     */
    public abstract void setActivity(@Nullable GetKMActivity activity);

    @Nullable
    public GetKMActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityGetKmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetKmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityGetKmBinding>inflateInternal(inflater, R.layout.activity_get_km, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetKmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetKmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityGetKmBinding>inflateInternal(inflater, R.layout.activity_get_km, null, false, component);
    }

    public static ActivityGetKmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetKmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_get_km layout, and the cast assumes
        // the returned binding is for that layout.
        return (ActivityGetKmBinding)bind(component, view, R.layout.activity_get_km);
    }
}
