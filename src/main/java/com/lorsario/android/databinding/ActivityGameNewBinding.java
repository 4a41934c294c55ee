/*
 * Declares the typed view holder for the activity_game_new layout. It exposes a WebView, a refresh
 * and finish pair of ImageViews and RelativeLayouts in two sets (one plain, one suffixed Hor), the
 * llButtom and llButtomHor LinearLayouts, and the root rlParent. It keeps a LittleGameActivity
 * variable for click handling. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.game.LittleGameActivity;

public abstract class ActivityGameNewBinding extends ViewDataBinding {
  /**
   * Returned by getActivity; the subclass's setActivity writes it and schedules the listener
   * wiring.
   */
  @Bindable
  protected LittleGameActivity mActivity;

  public final ImageView ivFinish;

  public final ImageView ivFinishHor;

  public final ImageView ivRefresh;

  public final ImageView ivRefreshHor;

  public final LinearLayout llButtom;

  public final LinearLayout llButtomHor;

  public final RelativeLayout rlFinish;

  public final RelativeLayout rlFinishHor;

  /**
   * Root view of the layout, held in slot 0 of the binding array.
   */
  public final RelativeLayout rlParent;

  public final RelativeLayout rlRefresh;

  public final RelativeLayout rlRefreshHor;

  /**
   * Found by id only; no listener or expression is bound to it.
   */
  public final WebView webView;

  /**
   * Called only through a subclass, with views already located; the twelve views match the twelve
   * slots mapped at construction.
   */
  protected ActivityGameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, ImageView ivFinishHor, ImageView ivRefresh, ImageView ivRefreshHor,
      LinearLayout llButtom, LinearLayout llButtomHor, RelativeLayout rlFinish,
      RelativeLayout rlFinishHor, RelativeLayout rlParent, RelativeLayout rlRefresh,
      RelativeLayout rlRefreshHor, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivFinishHor = ivFinishHor;
    this.ivRefresh = ivRefresh;
    this.ivRefreshHor = ivRefreshHor;
    this.llButtom = llButtom;
    this.llButtomHor = llButtomHor;
    this.rlFinish = rlFinish;
    this.rlFinishHor = rlFinishHor;
    this.rlParent = rlParent;
    this.rlRefresh = rlRefresh;
    this.rlRefreshHor = rlRefreshHor;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable LittleGameActivity activity);

  @Nullable
  public LittleGameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component replaces the default DataBindingComponent; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameNewBinding>inflateInternal(inflater, R.layout.activity_game_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameNewBinding>inflateInternal(inflater, R.layout.activity_game_new, null, false, component);
  }

  @NonNull
  public static ActivityGameNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated activity_game_new tree; component replaces the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityGameNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameNewBinding)bind(component, view, R.layout.activity_game_new);
  }
}
