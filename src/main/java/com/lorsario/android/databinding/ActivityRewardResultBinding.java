/*
 * Declares the typed view holder for the reward result screen. Each public final field is a view
 * or nested include binding from R.layout.activity_reward_result, filled once by the constructor,
 * and mActivity is the one bindable variable. Callers get an instance through the static inflate
 * or bind factories, which hand the layout resource to the data binding runtime. The concrete
 * subclass implements setActivity and decides how the variable reaches the views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.work.activity.RewardResultActivity;

public abstract class ActivityRewardResultBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout. The concrete subclass registers it as a contained
   * binding, so its pending changes are flushed in the same pass as this binding's own.
   */
  @NonNull
  public final IncludeRewardResultRedEnvelopesBinding includeMoney;

  @NonNull
  public final IncludeRedEnvelopesBinding includeRed;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivResult;

  /**
   * Unlike most fields, this view is found by its binding tag rather than by an id, like ivBg,
   * llRed, tvJxsw and tvLq.
   */
  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesItem;

  @NonNull
  public final TextView tvJxsw;

  @NonNull
  public final TextView tvLq;

  @NonNull
  public final TextView tvMoneyItem;

  @NonNull
  public final TextView tvPriceItem;

  @NonNull
  public final TextView tvRewardRedEnvelopesCoin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Readable through getActivity. Writes go through the abstract setActivity so the subclass can
   * mark the binding dirty and schedule a rebind.
   */
  @Bindable
  protected RewardResultActivity mActivity;

  /**
   * Only stores views the caller has already resolved, in the layout's order. The base class
   * receives _localFieldCount, the number of observable fields it must track.
   */
  protected ActivityRewardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRewardResultRedEnvelopesBinding includeMoney, IncludeRedEnvelopesBinding includeRed,
      ImageView ivBg, ImageView ivResult, LinearLayoutCompat llMoney, LinearLayout llName,
      LinearLayout llNext, LinearLayout llRed, LinearLayout llTop, RelativeLayout rlToolbarTitle,
      Toolbar toolbar, View topView, TextView tvCode, TextView tvDes, TextView tvDesItem,
      TextView tvJxsw, TextView tvLq, TextView tvMoneyItem, TextView tvPriceItem,
      TextView tvRewardRedEnvelopesCoin, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMoney = includeMoney;
    this.includeRed = includeRed;
    this.ivBg = ivBg;
    this.ivResult = ivResult;
    this.llMoney = llMoney;
    this.llName = llName;
    this.llNext = llNext;
    this.llRed = llRed;
    this.llTop = llTop;
    this.rlToolbarTitle = rlToolbarTitle;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvDesItem = tvDesItem;
    this.tvJxsw = tvJxsw;
    this.tvLq = tvLq;
    this.tvMoneyItem = tvMoneyItem;
    this.tvPriceItem = tvPriceItem;
    this.tvRewardRedEnvelopesCoin = tvRewardRedEnvelopesCoin;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable RewardResultActivity activity);

  /**
   * Returns the last activity stored by setActivity, or null if none has been set.
   */
  @Nullable
  public RewardResultActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates the layout with the default binding component. With attachToRoot false, the root only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardResultBinding>inflateInternal(inflater, R.layout.activity_reward_result, root, attachToRoot, component);
  }

  /**
   * Variant without a parent: the view is inflated detached, so no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardResultBinding>inflateInternal(inflater, R.layout.activity_reward_result, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one. The cast in the
   * two-argument form holds only if the view came from R.layout.activity_reward_result.
   */
  public static ActivityRewardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardResultBinding)bind(component, view, R.layout.activity_reward_result);
  }
}
