/*
 * Exposes six views of a layout as final fields: a KindImageView, a ConstraintLayout, a
 * CountDowmTextView and three text views. It also offers factories to inflate the layout or bind
 * an existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this
 * class's layout id and cast the result. The fields are assigned once, so holders can keep them
 * for the binding's lifetime.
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

public abstract class ItemFirstTopActBinding extends ViewDataBinding {

    public final com.lorsario.android.weigth.KindImageView ivAct;
    public final androidx.constraintlayout.widget.ConstraintLayout rlAct;
    public final android.widget.TextView tvContent;
    public final com.lorsario.android.weigth.CountDowmTextView tvCount;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvTitle;

    /**
     * Three plain TextView parameters appear after the CountDowmTextView. A subclass must pass
     * tvContent, tvTip and tvTitle in that order.
     */
    protected ItemFirstTopActBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     com.lorsario.android.weigth.KindImageView ivAct, androidx.constraintlayout.widget.ConstraintLayout rlAct,
                                     android.widget.TextView tvContent, com.lorsario.android.weigth.CountDowmTextView tvCount,
                                     android.widget.TextView tvTip, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAct = ivAct;
        this.rlAct = rlAct;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFirstTopActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Root supplies layout parameters. The inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstTopActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ((ItemFirstTopActBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_first_top_act, root
                , attachToRoot, component)));
    }

    @NonNull
    public static ItemFirstTopActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstTopActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent yields a detached root with no parent layout parameters.
        return ((ItemFirstTopActBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_first_top_act,
                null, false, component)));
    }

    public static ItemFirstTopActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFirstTopActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this binding's layout.
        return ((ItemFirstTopActBinding) bind(component, view, R.layout.item_first_top_act));
    }

}
