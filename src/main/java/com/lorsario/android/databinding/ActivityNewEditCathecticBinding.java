/*
 * Abstract binding for the activity_new_edit_cathectic layout. It holds final references to the
 * layout's views, to an included toolbar binding and to a NewEditCathecticActivity variable that
 * subclasses bind. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete binding; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.NewEditCathecticActivity;

public abstract class ActivityNewEditCathecticBinding extends ViewDataBinding {
    
    /**
     * Binding of the included toolbar layout rather than a plain view; the concrete class observes
     * it as its only local field.
     */
    @NonNull
    public final LayoutToolbarBinding bar;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final com.lorsario.android.weigth.NoScrollRecyclerView nsrlType;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final com.lorsario.android.weigth.NoScrollRecyclerView rlvStandardCode;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tlrl;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvFive;
    @NonNull
    public final android.widget.TextView tvFour;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final android.widget.TextView tvRefresh;
    @NonNull
    public final android.widget.TextView tvSeven;
    @NonNull
    public final android.widget.TextView tvSix;
    @NonNull
    public final android.widget.TextView tvSum;
    @NonNull
    public final android.widget.TextView tvThree;
    @NonNull
    public final android.widget.TextView tvTwo;
    @Bindable
    protected NewEditCathecticActivity mActivity;

    /**
     * Only stores the references it is given; _localFieldCount tells the parent how many
     * observable fields the subclass tracks.
     */
    protected ActivityNewEditCathecticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding bar
        , android.widget.EditText etName
        , com.lorsario.android.weigth.NoScrollRecyclerView nsrlType
        , android.widget.RelativeLayout rlParent
        , com.lorsario.android.weigth.NoScrollRecyclerView rlvStandardCode
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tlrl
        , android.widget.TextView tvClear
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvFive
        , android.widget.TextView tvFour
        , android.widget.TextView tvOne
        , android.widget.TextView tvRefresh
        , android.widget.TextView tvSeven
        , android.widget.TextView tvSix
        , android.widget.TextView tvSum
        , android.widget.TextView tvThree
        , android.widget.TextView tvTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.etName = etName;
        this.nsrlType = nsrlType;
        this.rlParent = rlParent;
        this.rlvStandardCode = rlvStandardCode;
        this.tlrl = tlrl;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvRefresh = tvRefresh;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvSum = tvSum;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * The concrete subclass implements this by storing the activity, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setActivity(@Nullable NewEditCathecticActivity Activity);
    /**
     * Returns the last activity set, or null before any setActivity call.
     */
    @Nullable
    public NewEditCathecticActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityNewEditCathecticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_new_edit_cathectic through inflateInternal, which returns the
     * binding for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityNewEditCathecticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewEditCathecticBinding>inflateInternal(inflater, R.layout.activity_new_edit_cathectic, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view is inflated detached.
     */
    @NonNull
    public static ActivityNewEditCathecticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityNewEditCathecticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewEditCathecticBinding>inflateInternal(inflater, R.layout.activity_new_edit_cathectic, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityNewEditCathecticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the parent's result to this type; bind(component, view, layoutId) resolves the binding
     * for the given layout id.
     */
    @Deprecated
    public static ActivityNewEditCathecticBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewEditCathecticBinding)bind(component, view, R.layout.activity_new_edit_cathectic);
    }
}
