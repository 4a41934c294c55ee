/*
 * Abstract binding for the activity_shop_change layout. It holds final references to that layout's
 * views, including the included toolbar's binding and a NoScrollRecyclerView, plus a bindable
 * ShopChangeActivity that subclasses set through setActivity. The static inflate and bind methods
 * create or attach an instance. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_shop_change.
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

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ShopChangeActivity;
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class ActivityShopChangeBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding rather than a View; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdOne;

  @NonNull
  public final ImageView ivPic;

  /**
   * Declared as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final NoScrollRecyclerView nsrl;

  @NonNull
  public final RelativeLayout rlDjq;

  @NonNull
  public final RelativeLayout rlHasAd;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlNoAd;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Bindable activity. It is written only by the subclass's setActivity and is null until then;
   * getActivity returns it as it stands.
   */
  @Bindable
  protected ShopChangeActivity mActivity;

  /**
   * _localFieldCount is the number of fields the subclass observes and is passed to
   * ViewDataBinding. The views come from the subclass's mapped array and are stored as given.
   */
  protected ActivityShopChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, ImageView ivAd, ImageView ivAdOne, ImageView ivPic,
      View llNetLoaidng, NoScrollRecyclerView nsrl, RelativeLayout rlDjq, RelativeLayout rlHasAd,
      RelativeLayout rlIv, RelativeLayout rlNoAd, View topView, TextView tvAd, TextView tvAddTip,
      TextView tvBottomDes, TextView tvChange, TextView tvName, TextView tvNamePhone,
      TextView tvPrice, TextView tvSumPrice, TextView tvTab, TextView tvVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivAd = ivAd;
    this.ivAdOne = ivAdOne;
    this.ivPic = ivPic;
    this.llNetLoaidng = llNetLoaidng;
    this.nsrl = nsrl;
    this.rlDjq = rlDjq;
    this.rlHasAd = rlHasAd;
    this.rlIv = rlIv;
    this.rlNoAd = rlNoAd;
    this.topView = topView;
    this.tvAd = tvAd;
    this.tvAddTip = tvAddTip;
    this.tvBottomDes = tvBottomDes;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvPrice = tvPrice;
    this.tvSumPrice = tvSumPrice;
    this.tvTab = tvTab;
    this.tvVipTip = tvVipTip;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind so click handling
   * follows it.
   */
  public abstract void setActivity(@Nullable ShopChangeActivity Activity);

  @Nullable
  public ShopChangeActivity getActivity() {
    return mActivity;
  }

  /**
   * root supplies the parent for layout params; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityShopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default Component
   */
  @Deprecated
  @NonNull
  public static ActivityShopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopChangeBinding>inflateInternal(inflater, R.layout.activity_shop_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityShopChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} for default Component
   */
  @Deprecated
  @NonNull
  public static ActivityShopChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopChangeBinding>inflateInternal(inflater, R.layout.activity_shop_change, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_shop_change, instead of inflating a new one.
   */
  public static ActivityShopChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} for default Component
   */
  @Deprecated
  public static ActivityShopChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this layout's binding type.
    return (ActivityShopChangeBinding)bind(component, view, R.layout.activity_shop_change);
  }
}
