/*
 * Declares the typed view holder for the activity_advance layout. It exposes the back button and
 * its container, a tab RecyclerView, a ViewPager and two other views as final fields, and holds an
 * AdvanceActivity variable that a subclass sets. Unlike the other layouts here, it has no included
 * toolbar binding. inflate builds a new view tree and bind wraps an existing one, and the
 * overloads without a component argument pass DataBindingUtil's default component along.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.work.activity.AdvanceActivity;

public abstract class ActivityAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTopDes;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the abstract setActivity, so the subclass can mark bindings dirty. getActivity
   * returns whatever was last set, null included.
   */
  @Bindable
  protected AdvanceActivity mActivity;

  /**
   * Views arrive already located and cast by the subclass. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlBack, RecyclerView tabRecyclerView, View topView,
      TextView tvTopDes, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tabRecyclerView = tabRecyclerView;
    this.topView = topView;
    this.tvTopDes = tvTopDes;
    this.viewpager = viewpager;
  }

  public abstract void setActivity(@Nullable AdvanceActivity activity);

  @Nullable
  public AdvanceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root view is not
    // added to it.
    return ViewDataBinding.<ActivityAdvanceBinding>inflateInternal(inflater, R.layout.activity_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityAdvanceBinding>inflateInternal(inflater, R.layout.activity_advance, null, false, component);
  }

  public static ActivityAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_advance tree.
    return (ActivityAdvanceBinding)bind(component, view, R.layout.activity_advance);
  }
}
