/*
 * Holds typed references to the activity_confirm_bug_eggs layout: an included toolbar binding,
 * image, text and list views, and one bindable variable, the ConfirmBugEggsActivity. The concrete
 * subclass implements setActivity and uses the activity to wire click handling, while getActivity
 * only reads the field back. Static inflate and bind overloads resolve through the ViewDataBinding
 * helpers with this layout id. They substitute the default component when none is passed.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.change.activity.ConfirmBugEggsActivity;
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class ActivityConfirmBugEggsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final NoScrollRecyclerView nsrl;

  @NonNull
  public final RelativeLayout rlRecyclerTip;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvDesBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvUserPrice;

  /**
   * Bindable variable that the subclass reads when it rebinds. It stays null until setActivity
   * runs, so getActivity may return null.
   */
  @Bindable
  protected ConfirmBugEggsActivity mActivity;

  /**
   * Receives fourteen references, the toolbar binding and thirteen views, in the order the
   * subclass unpacks them. Each one is stored once and never reassigned.
   */
  protected ActivityConfirmBugEggsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding bar, ImageView checkBox, ImageView ivPic,
      LinearLayout llShop, NoScrollRecyclerView nsrl, RelativeLayout rlRecyclerTip, View topView,
      TextView tvCheckTip, TextView tvDesBottom, TextView tvName, TextView tvNum, TextView tvSubmit,
      TextView tvSumPrice, TextView tvUserPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.checkBox = checkBox;
    this.ivPic = ivPic;
    this.llShop = llShop;
    this.nsrl = nsrl;
    this.rlRecyclerTip = rlRecyclerTip;
    this.topView = topView;
    this.tvCheckTip = tvCheckTip;
    this.tvDesBottom = tvDesBottom;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvSumPrice = tvSumPrice;
    this.tvUserPrice = tvUserPrice;
  }

  /**
   * The subclass stores the activity, sets its dirty bit and requests a rebind. Passing null
   * removes both click listeners on the next rebind.
   */
  public abstract void setActivity(@Nullable ConfirmBugEggsActivity Activity);

  @Nullable
  public ConfirmBugEggsActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  public static ActivityConfirmBugEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBugEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBugEggsBinding>inflateInternal(inflater, R.layout.activity_confirm_bug_eggs, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the overload that passes null and false.
   */
  public static ActivityConfirmBugEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBugEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBugEggsBinding>inflateInternal(inflater, R.layout.activity_confirm_bug_eggs, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_confirm_bug_eggs, and the cast below assumes
   * that layout.
   */
  public static ActivityConfirmBugEggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBugEggsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmBugEggsBinding)bind(component, view, R.layout.activity_confirm_bug_eggs);
  }
}
