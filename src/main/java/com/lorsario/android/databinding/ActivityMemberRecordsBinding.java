/*
 * Holds typed references to the views of the activity_member_records layout and to the
 * MemberRecordsActivity variable that the layout binds. Every static inflate and bind overload
 * ends in the data binding library's inflateInternal or bind call with
 * R.layout.activity_member_records. Each one therefore returns a concrete subclass whose
 * constructor fills the final view fields. That subclass also implements setActivity, while
 * getActivity reads the shared mActivity field.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.MemberRecordsActivity;
import com.lorsario.android.weigth.NoScrollViewPager;

public abstract class ActivityMemberRecordsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Marked Bindable so the library can publish changes to it. The subclass's setActivity writes
   * it, getActivity reads it, and it stays null until an activity is set.
   */
  @Bindable
  protected MemberRecordsActivity mActivity;

  protected ActivityMemberRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tabRecyclerView, View topView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecyclerView = tabRecyclerView;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MemberRecordsActivity activity);

  @Nullable
  public MemberRecordsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMemberRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberRecordsBinding>inflateInternal(inflater, R.layout.activity_member_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ActivityMemberRecordsBinding>inflateInternal(inflater, R.layout.activity_member_records, null, false, component);
  }

  public static ActivityMemberRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_member_records, because the
    // library picks the binding class from that layout id.
    return (ActivityMemberRecordsBinding)bind(component, view, R.layout.activity_member_records);
  }
}
