/*
 * Holds the nine views of an exchange list row: one image, two LinearLayout groups and six text
 * views. It provides factories to inflate the row or bind an already inflated one. The convenience
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking overloads. Those pass this binding's layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result. Every view field is final and
 * assigned once in the constructor, so the references stay valid for the binding's lifetime.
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

public abstract class ItemExchangeListBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPic;
    public final android.widget.LinearLayout llNoVip;
    public final android.widget.LinearLayout llVip;
    public final android.widget.TextView tvDes;
    public final android.widget.TextView tvExchange;
    public final android.widget.TextView tvExchangeVip;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvPriceVip;
    public final android.widget.TextView tvVip;

    /**
     * Six parameters share the TextView type, so only their position decides which field each
     * lands in. A subclass has to keep the exact order tvDes, tvExchange, tvExchangeVip, tvPrice,
     * tvPriceVip, tvVip.
     */
    protected ItemExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      android.widget.ImageView ivPic, android.widget.LinearLayout llNoVip, android.widget.LinearLayout llVip,
                                      android.widget.TextView tvDes, android.widget.TextView tvExchange,
                                      android.widget.TextView tvExchangeVip, android.widget.TextView tvPrice, android.widget.TextView tvPriceVip,
                                      android.widget.TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.llNoVip = llNoVip;
        this.llVip = llVip;
        this.tvDes = tvDes;
        this.tvExchange = tvExchange;
        this.tvExchangeVip = tvExchangeVip;
        this.tvPrice = tvPrice;
        this.tvPriceVip = tvPriceVip;
        this.tvVip = tvVip;
    }

    @NonNull
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The parent is used for layout parameters. The row is attached to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ((ItemExchangeListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_list,
                root, attachToRoot, component)));
    }

    @NonNull
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent returns a detached root. This suits callers that add the view
        // themselves.
        return ((ItemExchangeListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_list,
                null, false, component)));
    }

    public static ItemExchangeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view created from this binding's layout.
        return ((ItemExchangeListBinding) bind(component, view, R.layout.item_exchange_list));
    }

}
