/*
 * Declares the view holder for activity_nurturing_games: four view references and no bindable
 * variables. inflate and bind are the ways to get an instance. Each resolves a
 * DataBindingComponent, using the default one when none is given, and passes the layout id to
 * ViewDataBinding, which creates the concrete subclass and supplies the views through the
 * constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ActivityNurturingGamesBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final RelativeLayout rlMjzy;

  @NonNull
  public final View viewTimer;

  /**
   * The fields are final and assigned only here, so they stay fixed for the binding's lifetime.
   */
  protected ActivityNurturingGamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View llEmpty, View llNetLoaidng, RelativeLayout rlMjzy,
      View viewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llNetLoaidng = llNetLoaidng;
    this.rlMjzy = rlMjzy;
    this.viewTimer = viewTimer;
  }

  @NonNull
  public static ActivityNurturingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNurturingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNurturingGamesBinding>inflateInternal(inflater, R.layout.activity_nurturing_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNurturingGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNurturingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityNurturingGamesBinding>inflateInternal(inflater, R.layout.activity_nurturing_games, null, false, component);
  }

  public static ActivityNurturingGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNurturingGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_nurturing_games; the layout id selects the binding class.
    return (ActivityNurturingGamesBinding)bind(component, view, R.layout.activity_nurturing_games);
  }
}
