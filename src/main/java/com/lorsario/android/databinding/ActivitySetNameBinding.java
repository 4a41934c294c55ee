/*
 * Declares the view fields and the bindable activity for the set-name screen, along with factories
 * that inflate or bind R.layout.activity_set_name. A subclass fills every field through the
 * protected constructor and implements setActivity. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.SetNameActivity;

public abstract class ActivitySetNameBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding bar;
    /**
     * Typed as a TextView, unlike etName, which is an EditText.
     */
    @NonNull
    public final TextView etBir;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivDelBir;
    @NonNull
    public final ImageView ivDelName;
    @NonNull
    public final ImageView ivSelectMan;
    @NonNull
    public final ImageView ivSelectWoman;
    @NonNull
    public final LinearLayout llBir;
    @NonNull
    public final LinearLayout llMan;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final LinearLayout llWoman;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvSave;
    /**
     * Holds the activity last given to setActivity, read by subclasses when binding; it may be
     * null.
     */
    @Bindable
    protected SetNameActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Each
     * view argument is stored as given into a final field marked NonNull.
     */
    protected ActivitySetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding bar, TextView etBir, EditText etName, ImageView ivDelBir,
        ImageView ivDelName, ImageView ivSelectMan, ImageView ivSelectWoman,
        LinearLayout llBir, LinearLayout llMan, LinearLayout llName, LinearLayout llSex,
        LinearLayout llWoman, View topView, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etBir = etBir;
        this.etName = etName;
        this.ivDelBir = ivDelBir;
        this.ivDelName = ivDelName;
        this.ivSelectMan = ivSelectMan;
        this.ivSelectWoman = ivSelectWoman;
        this.llBir = llBir;
        this.llMan = llMan;
        this.llName = llName;
        this.llSex = llSex;
        this.llWoman = llWoman;
        this.topView = topView;
        this.tvSave = tvSave;
    }

    /**
     * An implementation stores the activity and schedules a rebind, so that bound listeners target
     * it.
     */
    public abstract void setActivity(@Nullable SetNameActivity Activity);

    @Nullable
    public SetNameActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding for it in one step, using the given
        // component.
        return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, R.layout.activity_set_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, ending in an inflate with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view takes no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, R.layout.activity_set_name, null, false, component);
    }

    public static ActivitySetNameBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetNameBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated activity_set_name layout for the result to
        // be this binding type.
        return (ActivitySetNameBinding)bind(component, view, R.layout.activity_set_name);
    }
}
