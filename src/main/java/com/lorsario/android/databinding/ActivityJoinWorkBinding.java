/*
 * Exposes the views of the join-work screen (R.layout.activity_join_work) as final fields, and
 * holds a JoinWorkActivity variable. The four inflate overloads and two bind overloads all reach
 * ViewDataBinding with this layout id and return the concrete subclass. That subclass passes the
 * located views into the protected constructor in the declared order. The deprecated overloads
 * take an explicit binding component; the others use DataBindingUtil's default.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.JoinWorkActivity;

@SuppressWarnings({"Convert2MethodRef","unchecked"})
public abstract class ActivityJoinWorkBinding extends ViewDataBinding {
  // Each view field is final and assigned once in the constructor, so it refers to the same widget
  // for the life of the binding.
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llBottomContact;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View noContact;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RecyclerView rlvJoin;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout tvBatches;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEnterNext;

  @NonNull
  public final TextView tvHideChecked;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvTaskCompleted;

  // @Bindable gives this field a BR id. The subclass's setActivity stores into it, and getActivity
  // returns null until a value is set.
  @Bindable
  protected JoinWorkActivity mActivity;

  // The parameter order must match the order in which the subclass passes array slots. Swapping
  // parameters of the same type, such as the five TextViews, would still compile but would bind
  // the wrong widgets.
  protected ActivityJoinWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FrameLayout flParent, LinearLayout llBottomContact, LinearLayout llEdit,
      View llNetLoaidng, LinearLayout llTop, View noContact, RecyclerView recommendRecycler,
      RecyclerView rlvJoin, SmartRefreshLayout smartRefreshLayout, View topView,
      LinearLayout tvBatches, TextView tvCheckAll, TextView tvEnterNext, TextView tvHideChecked,
      TextView tvNoMoreData, TextView tvTaskCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.flParent = flParent;
    this.llBottomContact = llBottomContact;
    this.llEdit = llEdit;
    this.llNetLoaidng = llNetLoaidng;
    this.llTop = llTop;
    this.noContact = noContact;
    this.recommendRecycler = recommendRecycler;
    this.rlvJoin = rlvJoin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvBatches = tvBatches;
    this.tvCheckAll = tvCheckAll;
    this.tvEnterNext = tvEnterNext;
    this.tvHideChecked = tvHideChecked;
    this.tvNoMoreData = tvNoMoreData;
    this.tvTaskCompleted = tvTaskCompleted;
  }

  // The subclass decides what happens beyond storing the value.
  public abstract void setActivity(@Nullable JoinWorkActivity activity);

  @Nullable
  public JoinWorkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityJoinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<ActivityJoinWorkBinding>inflateInternal(inflater, R.layout.activity_join_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityJoinWorkBinding>inflateInternal(inflater, R.layout.activity_join_work, null, false, component);
  }

  public static ActivityJoinWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_join_work.
    return (ActivityJoinWorkBinding)bind(component, view, R.layout.activity_join_work);
  }
}
