/*
 * Exposes the views of the activity_bug_eggs layout, including the included toolbar as its own
 * LayoutToolbarBinding, plus a bindable BugEggsActivity variable. Static factories inflate the
 * layout or bind an existing view. setActivity is left to the concrete subclass, which decides
 * whether a new value triggers rebinding, while getActivity just returns the stored field.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.change.activity.BugEggsActivity;

public abstract class ActivityBugEggsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDjjNum;

  @NonNull
  public final TextView tvTip;

  /**
   * Null until setActivity is called; getActivity returns this value as is.
   */
  @Bindable
  protected BugEggsActivity mActivity;

  protected ActivityBugEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, RecyclerView rlvList, View topView, TextView tvCoin,
      TextView tvDjjNum, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlvList = rlvList;
    this.topView = topView;
    this.tvCoin = tvCoin;
    this.tvDjjNum = tvDjjNum;
    this.tvTip = tvTip;
  }

  /**
   * The subclass implements this and stores the value into mActivity.
   */
  public abstract void setActivity(@Nullable BugEggsActivity activity);

  @Nullable
  public BugEggsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBugEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBugEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityBugEggsBinding>inflateInternal(inflater, R.layout.activity_bug_eggs, null, false, component);
  }

  @NonNull
  public static ActivityBugEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBugEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBugEggsBinding>inflateInternal(inflater, R.layout.activity_bug_eggs, root, attachToRoot, component);
  }

  public static ActivityBugEggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBugEggsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBugEggsBinding)bind(component, view, R.layout.activity_bug_eggs);
  }
}
