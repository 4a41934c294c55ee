/*
 * Declares the typed view holder for the activity_new_welfare layout: six public final view
 * references, set once by a subclass constructor, and one bindable activity variable. The static
 * inflate and bind methods are the entry points. Each resolves a DataBindingComponent, using the
 * default one when none is passed, and hands the layout id to ViewDataBinding, which builds the
 * concrete subclass. setActivity is left abstract so the subclass decides how storing the activity
 * affects pending bindings, while getActivity reads the shared mActivity field.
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
import com.lorsario.android.fragment.welfare.NewWelfareActivity;

public abstract class ActivityNewWelfareBinding extends ViewDataBinding {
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
   * Written by the subclass's setActivity and read by getActivity; it stays null until setActivity
   * is called.
   */
  @Bindable
  protected NewWelfareActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must already be resolved from the inflated hierarchy, because the fields are final and
   * assigned only here.
   */
  protected ActivityNewWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setActivity(@Nullable NewWelfareActivity activity);

  @Nullable
  public NewWelfareActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with whatever component DataBindingUtil currently
    // reports as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWelfareBinding>inflateInternal(inflater, R.layout.activity_new_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityNewWelfareBinding>inflateInternal(inflater, R.layout.activity_new_welfare, null, false, component);
  }

  public static ActivityNewWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_new_welfare; the layout id selects which binding
    // class is created for it.
    return (ActivityNewWelfareBinding)bind(component, view, R.layout.activity_new_welfare);
  }
}
