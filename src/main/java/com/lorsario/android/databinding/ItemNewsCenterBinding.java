/*
 * Exposes the eight views of the item_news_center layout as final, non-null fields. With no
 * bindable variables, callers fill the views directly. Instances come from the static inflate or
 * bind methods, which pass the item_news_center layout id to the data binding runtime. The forms
 * that take no component use the default one from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemNewsCenterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class can stand under this id in the layout.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Views arrive in alphabetical order of field name. A subclass must pass them in exactly that
   * order, because four of them are TextViews and swapping two of them would still compile.
   */
  protected ItemNewsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJt, ImageView ivNews, RelativeLayout rlBottom, TextView tvContent, TextView tvTime,
      TextView tvTimeTop, TextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJt = ivJt;
    this.ivNews = ivNews;
    this.rlBottom = rlBottom;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTimeTop = tvTimeTop;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * With attachToRoot false, root only supplies layout params; this suits list adapters that
   * attach the view themselves.
   */
  @NonNull
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCenterBinding>inflateInternal(inflater, R.layout.item_news_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is left detached.
   */
  @NonNull
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCenterBinding>inflateInternal(inflater, R.layout.item_news_center, null, false, component);
  }

  /**
   * Wraps an existing view; that view must have been inflated from item_news_center, or the cast
   * in the component form fails.
   */
  public static ItemNewsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsCenterBinding)bind(component, view, R.layout.item_news_center);
  }
}
