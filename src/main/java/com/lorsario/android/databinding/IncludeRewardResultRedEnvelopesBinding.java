/*
 * Binding for the reward-result red-envelope layout. It holds a ConstraintLayout container, two
 * coin ImageView instances inside a LinearLayoutCompat, and three TextView fields for the amount,
 * a tip and a coin label. Static inflate methods inflate
 * R.layout.include_reward_result_red_envelopes through inflateInternal, while bind methods attach
 * to an existing root. Overloads that omit the component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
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

/**
 * <p>
 * 奖励结果红包
 * </p>
 *
 */
public abstract class IncludeRewardResultRedEnvelopesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constantRed;
    @NonNull
    public final android.widget.ImageView ivRewardRedEnvelopCoin;
    @NonNull
    public final android.widget.ImageView ivRewardRedEnvelopCoinAdd;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRewardRedEnvelopCoin;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvRewardRedEnvelopTip;
    @NonNull
    public final android.widget.TextView tvRewardRedEnvelopesCoinC;
    /**
     * Receives the seven views in a fixed order from the concrete binding and assigns each to its
     * public final field. Swapping two arguments of the same type would bind the wrong view
     * without any error.
     */
    protected IncludeRewardResultRedEnvelopesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constantRed,
        android.widget.ImageView ivRewardRedEnvelopCoin, android.widget.ImageView ivRewardRedEnvelopCoinAdd,
        androidx.appcompat.widget.LinearLayoutCompat llRewardRedEnvelopCoin, android.widget.TextView tvMoney,
        android.widget.TextView tvRewardRedEnvelopTip, android.widget.TextView tvRewardRedEnvelopesCoinC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constantRed = constantRed;
        this.ivRewardRedEnvelopCoin = ivRewardRedEnvelopCoin;
        this.ivRewardRedEnvelopCoinAdd = ivRewardRedEnvelopCoinAdd;
        this.llRewardRedEnvelopCoin = llRewardRedEnvelopCoin;
        this.tvMoney = tvMoney;
        this.tvRewardRedEnvelopTip = tvRewardRedEnvelopTip;
        this.tvRewardRedEnvelopesCoinC = tvRewardRedEnvelopesCoinC;
    }
    @NonNull
    public static IncludeRewardResultRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeRewardResultRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When root is given and attachToRoot is true, the inflated view is added to root. When
        // root is given and attachToRoot is false, root only shapes layout parameters.
        return (IncludeRewardResultRedEnvelopesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_reward_result_red_envelopes, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static IncludeRewardResultRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeRewardResultRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // With no parent supplied, layout parameters declared on the layout's root element are not
        // applied by a parent.
        return (IncludeRewardResultRedEnvelopesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_reward_result_red_envelopes, null, false, _bindingComponent);
    }
    public static IncludeRewardResultRedEnvelopesBinding bind(@NonNull View view) {
        // Looks up this binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeRewardResultRedEnvelopesBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The view passed in must be the root of include_reward_result_red_envelopes. A view from
        // another layout fails the cast.
        return (IncludeRewardResultRedEnvelopesBinding)bind(_bindingComponent, view, R.layout.include_reward_result_red_envelopes);
    }
}
