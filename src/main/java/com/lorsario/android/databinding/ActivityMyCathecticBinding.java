/*
 * Declares the typed binding for the cathectic-record layout. It holds the included toolbar, two
 * LinearLayouts, a NoScrollRecyclerView and a RecyclerView, a refresh layout, a top view and two
 * sort text views, plus a bindable MyCathecticActivity. The inflate and bind methods create or
 * attach a binding for that layout and return it as this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.MyCathecticActivity;
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class ActivityMyCathecticBinding extends ViewDataBinding {
    public final LayoutToolbarBinding bar;
    public final LinearLayout llOnDay;
    public final LinearLayout llOnTime;
    public final NoScrollRecyclerView nsrvProfitLost;
    public final RecyclerView rlvRecord;
    public final TwinklingRefreshLayout tlrl;
    public final View topView;
    public final TextView tvSortDay;
    public final TextView tvSortQi;
    /**
     * Holds the activity set through the subclass's setActivity; getActivity returns it.
     */
    @Bindable
    protected MyCathecticActivity mActivity;

    /**
     * The subclass passes views already resolved from the layout; this class only assigns them to
     * public fields.
     */
    protected ActivityMyCathecticBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding bar, LinearLayout llOnDay, LinearLayout llOnTime, NoScrollRecyclerView nsrvProfitLost, RecyclerView rlvRecord, TwinklingRefreshLayout tlrl, View topView, TextView tvSortDay, TextView tvSortQi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.llOnDay = llOnDay;
        this.llOnTime = llOnTime;
        this.nsrvProfitLost = nsrvProfitLost;
        this.rlvRecord = rlvRecord;
        this.tlrl = tlrl;
        this.topView = topView;
        this.tvSortDay = tvSortDay;
        this.tvSortQi = tvSortQi;
    }

    public abstract void setActivity(MyCathecticActivity activity);

    public MyCathecticActivity getActivity() {
        return mActivity;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    public static ActivityMyCathecticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCathecticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the cathectic-record layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityMyCathecticBinding>inflateInternal(inflater, R.layout.activity_my_cathectic, root, attachToRoot, component);
    }
    public static ActivityMyCathecticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCathecticBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller must place the root view.
        return ViewDataBinding.<ActivityMyCathecticBinding>inflateInternal(inflater, R.layout.activity_my_cathectic, null, false, component);
    }

    public static ActivityMyCathecticBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCathecticBinding bind(View view, Object component) {
        // Binds to a view already inflated from this layout and casts the result.
        return (ActivityMyCathecticBinding)bind(component, view, R.layout.activity_my_cathectic);
    }
}
