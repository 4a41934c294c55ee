/*
 * Typed view holder for the activity_level_interests layout, exposing its container, toolbar, top
 * view and title as final public fields, with no bindable variables. The static factories inflate
 * or bind that layout through ViewDataBinding, which returns the concrete subclass registered for
 * it.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Abstract only so the library's concrete subclass can supply the located views; it declares no
 * variables to set.
 */
public abstract class ActivityLevelInterestsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so its exact widget class is not fixed here.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order the subclass passes them; swapping two of the same type would
   * silently store views in the wrong fields.
   */
  protected ActivityLevelInterestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlContainer, Toolbar toolbar, View topView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  /**
   * Use this rather than the deprecated overload; it supplies the default DataBindingComponent.
   */
  @NonNull
  public static ActivityLevelInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_level_interests, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLevelInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelInterestsBinding>inflateInternal(inflater, R.layout.activity_level_interests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_level_interests, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLevelInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the new root comes back unattached.
    return ViewDataBinding.<ActivityLevelInterestsBinding>inflateInternal(inflater, R.layout.activity_level_interests, null, false, component);
  }

  public static ActivityLevelInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLevelInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_level_interests tree.
    return (ActivityLevelInterestsBinding)bind(component, view, R.layout.activity_level_interests);
  }
}
