/*
 * Declares the typed view holder for the activity_account_binding layout. It exposes the layout's
 * views as final fields, including the nested toolbar binding, and holds the
 * AccountBindingActivity variable that the concrete subclass turns into click listeners. Callers
 * get an instance from inflate, which builds a new view tree, or from bind, which wraps a view
 * tree that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.login.activity.AccountBindingActivity;

public abstract class ActivityAccountBindingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final TextView btnGotoWork;

  @NonNull
  public final ImageView imageViewLog;

  @NonNull
  public final TextView textviewBinding;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView usernameBinding;

  /**
   * Written through the abstract setActivity, so the subclass can mark its bindings dirty when it
   * changes. Null is allowed, and getActivity then returns null.
   */
  @Bindable
  protected AccountBindingActivity mActivity;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount sizes the table of
   * observed fields that the base class keeps.
   */
  protected ActivityAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, TextView btnGotoWork, ImageView imageViewLog, TextView textviewBinding,
      View topView, TextView usernameBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnGotoWork = btnGotoWork;
    this.imageViewLog = imageViewLog;
    this.textviewBinding = textviewBinding;
    this.topView = topView;
    this.usernameBinding = usernameBinding;
  }

  public abstract void setActivity(@Nullable AccountBindingActivity activity);

  @Nullable
  public AccountBindingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
  }

  public static ActivityAccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_account_binding tree.
    return (ActivityAccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
  }
}
