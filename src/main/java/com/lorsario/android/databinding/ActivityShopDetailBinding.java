/*
 * Abstract binding for the activity_shop_detail layout. It holds final references to that layout's
 * views, among them the included toolbar's binding, a ConstraintLayout, a NoScrollWebView and
 * several views typed only as View, plus a bindable ShopDetailActivity set through setActivity.
 * Static inflate and bind methods create or attach an instance. The overloads without a component
 * pass DataBindingUtil's default component to deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_shop_detail.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ShopDetailActivity;
import com.lorsario.android.weigth.NoScrollWebView;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ConstraintLayout constantVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTop;

  /**
   * llNetLoaidng, topView, viewError and viewNetError are all typed as plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llZpby;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final TextView tvTabVip;

  @NonNull
  public final TextView tvTopDes;

  @NonNull
  public final TextView tvVipConent;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNetError;

  /**
   * A NoScrollWebView, so code that uses it relies on that class rather than a stock WebView type.
   */
  @NonNull
  public final NoScrollWebView webView;

  /**
   * Bindable activity, written only by the subclass's setActivity; it stays null until then and
   * getActivity returns it unchanged.
   */
  @Bindable
  protected ShopDetailActivity mActivity;

  /**
   * _localFieldCount is the number of fields the subclass observes and is passed to
   * ViewDataBinding. The views come from the subclass's mapped array and are stored in the order
   * given.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, ConstraintLayout constantVip, ImageView ivBack, ImageView ivHead,
      ImageView ivTop, View llNetLoaidng, LinearLayout llOne, LinearLayout llZpby,
      RelativeLayout rlContact, View topView, TextView tvChange, TextView tvKc,
      TextView tvPriceOne, TextView tvPriceThree, TextView tvPriceTwo, TextView tvProductName,
      TextView tvShopTip, TextView tvTabVip, TextView tvTopDes, TextView tvVipConent, View viewError,
      View viewNetError, NoScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.constantVip = constantVip;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivTop = ivTop;
    this.llNetLoaidng = llNetLoaidng;
    this.llOne = llOne;
    this.llZpby = llZpby;
    this.rlContact = rlContact;
    this.topView = topView;
    this.tvChange = tvChange;
    this.tvKc = tvKc;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvProductName = tvProductName;
    this.tvShopTip = tvShopTip;
    this.tvTabVip = tvTabVip;
    this.tvTopDes = tvTopDes;
    this.tvVipConent = tvVipConent;
    this.viewError = viewError;
    this.viewNetError = viewNetError;
    this.webView = webView;
  }

  /**
   * Implementations store the activity and schedule a rebind for it.
   */
  public abstract void setActivity(@Nullable ShopDetailActivity Activity);

  @Nullable
  public ShopDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * root supplies the parent for layout params; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} for default Component
   */
  @Deprecated
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_shop_detail, instead of inflating a new one.
   */
  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} for default Component
   */
  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this layout's binding type.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
