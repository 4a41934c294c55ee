/*
 * Gives typed access to the eight views of the item_new_challenge_punchclock layout, along with
 * static ways to get an instance of it. Each public final field holds one view, which the
 * constructor receives already resolved and never reassigns. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal to inflate a new tree, or the base class bind to wrap a
 * tree that already exists.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemNewChallengePunchclockBinding extends ViewDataBinding {

    /**
     * Outermost view of the layout: the Impl passes its root slot, bindings[0], here, so this is
     * the same view getRoot() returns.
     */
    @NonNull
    public final RelativeLayout challenge;

    @NonNull
    public final RelativeLayout challengeRl;

    @NonNull
    public final RelativeLayout challengeSum;

    @NonNull
    public final TextView itemChallenge;

    @NonNull
    public final TextView itemChallengeSum;

    @NonNull
    public final TextView itemStatement;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llOne;

    /**
     * Views arrive already looked up, so this only stores them after the base class is set up; the
     * Impl passes 0 for _localFieldCount because no observable fields are tracked.
     */
    protected ItemNewChallengePunchclockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout challenge, RelativeLayout challengeRl, RelativeLayout challengeSum,
        TextView itemChallenge, TextView itemChallengeSum, TextView itemStatement, ImageView ivBg,
        LinearLayout llOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challenge = challenge;
        this.challengeRl = challengeRl;
        this.challengeSum = challengeSum;
        this.itemChallenge = itemChallenge;
        this.itemChallengeSum = itemChallengeSum;
        this.itemStatement = itemStatement;
        this.ivBg = ivBg;
        this.llOne = llOne;
    }

    /**
     * Passing a parent lets the inflater apply the root's layout_ params; with attachToRoot false,
     * the caller still has to add the view itself.
     */
    @NonNull
    public static ItemNewChallengePunchclockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewChallengePunchclockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewChallengePunchclockBinding>inflateInternal(inflater, R.layout.item_new_challenge_punchclock, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are dropped until the view is
     * placed in one.
     */
    @NonNull
    public static ItemNewChallengePunchclockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewChallengePunchclockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNewChallengePunchclockBinding>inflateInternal(inflater, R.layout.item_new_challenge_punchclock, null, false, component);
    }

    /**
     * Wraps an existing root view of this layout instead of inflating a new one, using the default
     * component.
     */
    public static ItemNewChallengePunchclockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewChallengePunchclockBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemNewChallengePunchclockBinding)bind(component, view, R.layout.item_new_challenge_punchclock);
    }
}
