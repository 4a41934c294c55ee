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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Holds the views of R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final View itemSearchLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExclusiveTv;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final ImageView ivWxHb;

  @NonNull
  public final ImageView ivWxTx;

  @NonNull
  public final ImageView ivWxTxT;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final View llSearchBefore;

  @NonNull
  public final View llSearchResult;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final EditText searchNewsEdit;

  @NonNull
  public final ImageView ss;

  @NonNull
  public final RelativeLayout ssB;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNoContact;

  @NonNull
  public final TextView tvNumPeriods;

  @NonNull
  public final TextView tvParentContact;

  @NonNull
  public final TextView tvParentMoney;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearch, View itemSearchLine, ImageView ivBack, ImageView ivExclusiveTv,
      ImageView ivParent, ImageView ivWxHb, ImageView ivWxTx, ImageView ivWxTxT,
      RelativeLayout llParent, View llSearchBefore, View llSearchResult, LinearLayout llTop,
      EditText searchNewsEdit, ImageView ss, RelativeLayout ssB, View topView, TextView tvNoContact,
      TextView tvNumPeriods, TextView tvParentContact, TextView tvParentMoney,
      TextView tvParentTitle, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.itemSearchLine = itemSearchLine;
    this.ivBack = ivBack;
    this.ivExclusiveTv = ivExclusiveTv;
    this.ivParent = ivParent;
    this.ivWxHb = ivWxHb;
    this.ivWxTx = ivWxTx;
    this.ivWxTxT = ivWxTxT;
    this.llParent = llParent;
    this.llSearchBefore = llSearchBefore;
    this.llSearchResult = llSearchResult;
    this.llTop = llTop;
    this.searchNewsEdit = searchNewsEdit;
    this.ss = ss;
    this.ssB = ssB;
    this.topView = topView;
    this.tvNoContact = tvNoContact;
    this.tvNumPeriods = tvNumPeriods;
    this.tvParentContact = tvParentContact;
    this.tvParentMoney = tvParentMoney;
    this.tvParentTitle = tvParentTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
