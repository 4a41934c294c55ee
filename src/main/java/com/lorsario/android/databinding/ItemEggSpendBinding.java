/*
 * Wraps a small layout that exposes a ConstraintLayout container and a KindImageView. The static
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing view through ViewDataBinding.bind, both using this class's
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the component-taking versions are the single place
 * where the layout id is used.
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

public abstract class ItemEggSpendBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final com.lorsario.android.weigth.KindImageView ivEggSpend;

    /**
     * Subclasses must pass the container first and the image view second, matching the field
     * order.
     */
    protected ItemEggSpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.constraintlayout.widget.ConstraintLayout clTop, com.lorsario.android.weigth.KindImageView ivEggSpend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivEggSpend = ivEggSpend;
    }

    @NonNull
    public static ItemEggSpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout parameters. With true, the new view
        // also becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEggSpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ((ItemEggSpendBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_spend, root,
                attachToRoot, component)));
    }

    @NonNull
    public static ItemEggSpendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEggSpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is unattached and has no parent-derived
        // layout parameters.
        return ((ItemEggSpendBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_spend, null, false
                , component)));
    }

    public static ItemEggSpendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggSpendBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this binding's layout.
        return ((ItemEggSpendBinding) bind(component, view, R.layout.item_egg_spend));
    }

}
