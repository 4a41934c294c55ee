/*
 * Exposes the six id-bearing views of activity_new_people as typed final fields, together with a
 * bindable activity reference. It also offers static entry points that inflate that layout or
 * attach to an existing view. Each entry point reaches inflateInternal or bind with the same
 * layout resource, where the implementation fills the fields through the protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.play.NewPeopleFunActivity;

public abstract class ActivityNewPeopleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopZtl;

  @NonNull
  public final ConstraintLayout rlBack;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final View topView;

  /**
   * Null until setActivity runs; callers read it back through getActivity.
   */
  @Bindable
  protected NewPeopleFunActivity mActivity;

  /**
   * The argument order must match the order in which the implementation passes its slots. The two
   * ImageView parameters share a type, so swapping them would compile but bind the wrong views.
   */
  protected ActivityNewPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBack, ImageView ivTopZtl, ConstraintLayout rlBack,
      RelativeLayout rlFinish, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivTopZtl = ivTopZtl;
    this.rlBack = rlBack;
    this.rlFinish = rlFinish;
    this.topView = topView;
  }

  public abstract void setActivity(@Nullable NewPeopleFunActivity activity);

  @Nullable
  public NewPeopleFunActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses root for layout parameters and adds the hierarchy to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPeopleBinding>inflateInternal(inflater, R.layout.activity_new_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root-less variant: passes null and false, so the new view stays detached with no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPeopleBinding>inflateInternal(inflater, R.layout.activity_new_people, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_people; the cast below assumes it came from
   * that layout.
   */
  public static ActivityNewPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPeopleBinding)bind(component, view, R.layout.activity_new_people);
  }
}
