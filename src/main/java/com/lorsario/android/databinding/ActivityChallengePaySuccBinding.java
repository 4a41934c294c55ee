package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.punchclock.activity.ChallengePaySuccActivity;
import com.lorsario.android.weigth.NoScrollRecyclerView;

/**
 * Holds the views of R.layout.activity_challenge_pay_succ.
 */
public abstract class ActivityChallengePaySuccBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding challengepaysuccbar;

  @NonNull
  public final NoScrollRecyclerView nsrlWork;

  @NonNull
  public final TextView paySuccSee;

  @NonNull
  public final TextView paySuccText;

  @NonNull
  public final TextView paySuccWarn;

  @NonNull
  public final View topView;

  @Bindable
  protected ChallengePaySuccActivity mPaySuccActivity;

  protected ActivityChallengePaySuccBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding challengepaysuccbar, NoScrollRecyclerView nsrlWork,
      TextView paySuccSee, TextView paySuccText, TextView paySuccWarn, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengepaysuccbar = challengepaysuccbar;
    this.nsrlWork = nsrlWork;
    this.paySuccSee = paySuccSee;
    this.paySuccText = paySuccText;
    this.paySuccWarn = paySuccWarn;
    this.topView = topView;
  }

  public abstract void setPaySuccActivity(@Nullable ChallengePaySuccActivity paySuccActivity);

  @Nullable
  public ChallengePaySuccActivity getPaySuccActivity() {
    return mPaySuccActivity;
  }

  @NonNull
  public static ActivityChallengePaySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengePaySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengePaySuccBinding>inflateInternal(inflater, R.layout.activity_challenge_pay_succ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengePaySuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengePaySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengePaySuccBinding>inflateInternal(inflater, R.layout.activity_challenge_pay_succ, null, false, component);
  }

  public static ActivityChallengePaySuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengePaySuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengePaySuccBinding)bind(component, view, R.layout.activity_challenge_pay_succ);
  }
}
