/*
 * Binding for a two-view layout: an unselected indicator view and a selected one. Both are exposed
 * as final fields set in the constructor. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind, always
 * with this class's layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

public abstract class ItemFirstActVpIndicatorBinding extends ViewDataBinding {

    public final android.view.View viewIndicator;
    public final android.view.View viewIndicatorSelected;

    /**
     * Both view parameters have the same type, so the order alone decides which becomes
     * viewIndicator and which becomes viewIndicatorSelected.
     */
    protected ItemFirstActVpIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             android.view.View viewIndicator, android.view.View viewIndicatorSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewIndicator = viewIndicator;
        this.viewIndicatorSelected = viewIndicatorSelected;
    }

    @NonNull
    public static ItemFirstActVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view becomes a child of root. When false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstActVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ((ItemFirstActVpIndicatorBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_first_act_vp_indicator, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemFirstActVpIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstActVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout parameters and is not
        // attached.
        return ((ItemFirstActVpIndicatorBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_first_act_vp_indicator, null, false, component)));
    }

    public static ItemFirstActVpIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFirstActVpIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when the view was inflated from this binding's layout, because of the cast.
        return ((ItemFirstActVpIndicatorBinding) bind(component, view, R.layout.item_first_act_vp_indicator));
    }

}
