/*
 * Gives typed access to the views of the activity_game_web layout and creates bindings for it.
 * Each view reference is a final field set once by the protected constructor, which only a
 * subclass can call. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds and returns the concrete binding. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so every path ends
 * in inflateInternal or bind.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

public abstract class ActivityGameWebBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
     * own bindings run through this one.
     */
    @NonNull
    public final LayoutToolbarBinding bar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final HProgressBarLoading pb;

    @NonNull
    public final View topView;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTitleCb;

    /**
     * This is the WebView class imported from the SDK package, not android.webkit.WebView, so its
     * API follows that SDK.
     */
    @NonNull
    public final WebView webView;

    protected ActivityGameWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding bar, ImageView ivBack, HProgressBarLoading pb, View topView,
        View viewLine, View viewTitleCb, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivBack = ivBack;
        this.pb = pb;
        this.topView = topView;
        this.viewLine = viewLine;
        this.viewTitleCb = viewTitleCb;
        this.webView = webView;
    }

    @NonNull
    public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameWebBinding>inflateInternal(inflater, R.layout.activity_game_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the layout's root view gets no layout params from a
        // container until it is added somewhere.
        return ViewDataBinding.<ActivityGameWebBinding>inflateInternal(inflater, R.layout.activity_game_web, null, false, component);
    }

    public static ActivityGameWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameWebBinding)bind(component, view, R.layout.activity_game_web);
    }
}
