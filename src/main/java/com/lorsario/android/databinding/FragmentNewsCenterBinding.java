/*
 * Binding for the news-center layout that exposes four views: an empty-state container with its
 * text, a list, and a pull-to-refresh container. Each static factory ends in either
 * inflateInternal or bind with R.layout.fragment_news_center. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;

/**
 * Abstract: the instance returned by the factories comes from the framework's mapping for this
 * layout.
 */
public abstract class FragmentNewsCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rlv;
    @NonNull
    public final TwinklingRefreshLayout tlrl;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Stores views already found in the inflated tree. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentNewsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rlv,
        TwinklingRefreshLayout tlrl, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rlv = rlv;
        this.tlrl = tlrl;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if this layout resolves to this binding type. When root is non-null
        // and attachToRoot is true, the new view is added to root.
        return (FragmentNewsCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_center, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return (FragmentNewsCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_center, null, false, _bindingComponent);
    }
    public static FragmentNewsCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsCenterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an already inflated fragment_news_center layout for the
        // cast to succeed.
        return (FragmentNewsCenterBinding)bind(_bindingComponent, view, R.layout.fragment_news_center);
    }
}
