package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * Holds the views of R.layout.activity_person_info.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserid;

  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, ImageView ivHead, LinearLayout llBirthday, LinearLayout llHead, LinearLayout llInvite, LinearLayout llNickname, LinearLayout llSex, View topView, TextView tvAccount, TextView tvBirthday, TextView tvInvite, TextView tvNickname, TextView tvSex, TextView tvUserid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivHead = ivHead;
    this.llBirthday = llBirthday;
    this.llHead = llHead;
    this.llInvite = llInvite;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.topView = topView;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvInvite = tvInvite;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
