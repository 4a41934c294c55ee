/*
 * Exposes the views of the activity_pinduoduo_search layout as final fields and holds one bindable
 * PinduoduoSearchActivity. Its factories inflate that layout or bind to an existing tree of it,
 * with the concrete subclass supplying the views to the protected constructor and implementing
 * setActivity. getActivity returns whatever was last set, and null before the first call.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.rebate.activity.PinduoduoSearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPinduoduoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View noContact;

  @NonNull
  public final RecyclerView rlvSearch;

  @NonNull
  public final EditText searchNewsEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView ss;

  @NonNull
  public final RelativeLayout ssB;

  @NonNull
  public final TagFlowLayout tagFlowlayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewNetError;

  /**
   * Bindable variable for the search screen. The subclass's setActivity writes it, and
   * executeBindings reads it when attaching listeners.
   */
  @Bindable
  protected PinduoduoSearchActivity mActivity;

  /**
   * Each view found by the subclass is assigned once. _localFieldCount is zero in the subclass
   * shown, since no observable fields are tracked.
   */
  protected ActivityPinduoduoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearSearch, LinearLayout llParent, View noContact,
      RecyclerView rlvSearch, EditText searchNewsEdit, SmartRefreshLayout smartRefreshLayout,
      ImageView ss, RelativeLayout ssB, TagFlowLayout tagFlowlayout, View topView, TextView tvQuit,
      TextView tvTip, View viewNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.llParent = llParent;
    this.noContact = noContact;
    this.rlvSearch = rlvSearch;
    this.searchNewsEdit = searchNewsEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ss = ss;
    this.ssB = ssB;
    this.tagFlowlayout = tagFlowlayout;
    this.topView = topView;
    this.tvQuit = tvQuit;
    this.tvTip = tvTip;
    this.viewNetError = viewNetError;
  }

  /**
   * The subclass implements this to store the value, mark it dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable PinduoduoSearchActivity Activity);

  @Nullable
  public PinduoduoSearchActivity getActivity() {
    return mActivity;
  }

  /**
   * Default-component variant. attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPinduoduoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinduoduoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pinduoduo_search and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityPinduoduoSearchBinding>inflateInternal(inflater, R.layout.activity_pinduoduo_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinduoduoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinduoduoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated standalone and has no
    // container layout parameters.
    return ViewDataBinding.<ActivityPinduoduoSearchBinding>inflateInternal(inflater, R.layout.activity_pinduoduo_search, null, false, component);
  }

  /**
   * For a tree already inflated from activity_pinduoduo_search; nothing new is inflated.
   */
  public static ActivityPinduoduoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinduoduoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id, so the cast holds only for a view inflated from
    // this layout.
    return (ActivityPinduoduoSearchBinding)bind(component, view, R.layout.activity_pinduoduo_search);
  }
}
