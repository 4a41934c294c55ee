/*
 * Declares typed references to the views of the activity_auto_cathetic layout, plus the activity
 * variable, and offers static factories that inflate that layout or bind to it. Every factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, so the
 * object returned is the concrete subclass that implements setActivity. The views come in once
 * through the constructor and are kept in final fields, so they stay fixed for the life of the
 * binding, while mActivity changes through setActivity.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.AutoCatheticActivity;
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class ActivityAutoCatheticBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view; the implementation
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEggLess;

  @NonNull
  public final EditText etEggMore;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView etType;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llStartCathetic;

  @NonNull
  public final LinearLayout llStopCathetic;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final NoScrollRecyclerView rlvType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesName;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvDesTwoName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final TextView tvMyEgg;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStopCode;

  @NonNull
  public final TextView tvStopDes;

  @NonNull
  public final TextView tvStopDesLeft;

  @NonNull
  public final TextView tvStopDesTwo;

  @NonNull
  public final TextView tvStopDesTwoLeft;

  @NonNull
  public final TextView tvStopDesTwoLeftLoss;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected AutoCatheticActivity mActivity;

  /**
   * Each view argument is stored as given, with no null check. _localFieldCount is passed up so
   * the parent can track that many observable fields; the implementation passes 1, for the toolbar
   * binding.
   */
  protected ActivityAutoCatheticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, EditText etCode, EditText etEggLess, EditText etEggMore,
      EditText etTime, TextView etType, LinearLayout llSelect, LinearLayout llStartCathetic,
      LinearLayout llStopCathetic, RelativeLayout rlSelect, NoScrollRecyclerView rlvType,
      TextView textView3, View topView, TextView tvConfirm, TextView tvDes, TextView tvDesName,
      TextView tvDesTwo, TextView tvDesTwoName, TextView tvEdit, TextView tvEggs, TextView tvMyEgg,
      TextView tvOne, TextView tvStopCode, TextView tvStopDes, TextView tvStopDesLeft,
      TextView tvStopDesTwo, TextView tvStopDesTwoLeft, TextView tvStopDesTwoLeftLoss,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCode = etCode;
    this.etEggLess = etEggLess;
    this.etEggMore = etEggMore;
    this.etTime = etTime;
    this.etType = etType;
    this.llSelect = llSelect;
    this.llStartCathetic = llStartCathetic;
    this.llStopCathetic = llStopCathetic;
    this.rlSelect = rlSelect;
    this.rlvType = rlvType;
    this.textView3 = textView3;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvDesName = tvDesName;
    this.tvDesTwo = tvDesTwo;
    this.tvDesTwoName = tvDesTwoName;
    this.tvEdit = tvEdit;
    this.tvEggs = tvEggs;
    this.tvMyEgg = tvMyEgg;
    this.tvOne = tvOne;
    this.tvStopCode = tvStopCode;
    this.tvStopDes = tvStopDes;
    this.tvStopDesLeft = tvStopDesLeft;
    this.tvStopDesTwo = tvStopDesTwo;
    this.tvStopDesTwoLeft = tvStopDesTwoLeft;
    this.tvStopDesTwoLeftLoss = tvStopDesTwoLeftLoss;
    this.tvTypeName = tvTypeName;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind, so the click
   * listeners are attached in the next binding pass, not at once.
   */
  public abstract void setActivity(@Nullable AutoCatheticActivity Activity);

  @Nullable
  public AutoCatheticActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAutoCatheticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoCatheticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree, and the
    // caller must add the view itself.
    return ViewDataBinding.<ActivityAutoCatheticBinding>inflateInternal(inflater, R.layout.activity_auto_cathetic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoCatheticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoCatheticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree comes back detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ActivityAutoCatheticBinding>inflateInternal(inflater, R.layout.activity_auto_cathetic, null, false, component);
  }

  public static ActivityAutoCatheticBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoCatheticBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the result is cast to this
    // abstract type.
    return (ActivityAutoCatheticBinding)bind(component, view, R.layout.activity_auto_cathetic);
  }
}
