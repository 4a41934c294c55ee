/*
 * Declares the picture viewer's binding: a full-screen PhotoView inside a RelativeLayout, plus a
 * ShowPicActivity variable. The static inflate and bind methods resolve activity_show_pic through
 * ViewDataBinding and return the concrete subclass, which implements setActivity and click wiring.
 * The overloads without a component delegate with DataBindingUtil's default component.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorsario.android.work.activity.ShowPicActivity;

public abstract class ActivityShowPicBinding extends ViewDataBinding {
    /**
     * Holds the last activity passed to setActivity. It is read by getActivity and by the subclass
     * when it builds the click listener.
     */
    @Bindable
    protected ShowPicActivity mActivity;
    @NonNull
    public final PhotoView ivPic;
    @NonNull
    public final RelativeLayout rlParent;

    /**
     * The subclass passes views already resolved from the inflated tree; _localFieldCount is the
     * number of observed fields the parent tracks.
     */
    protected ActivityShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PhotoView ivPic, RelativeLayout rlParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.rlParent = rlParent;
    }

    public abstract void setActivity(@Nullable ShowPicActivity Activity);

    @Nullable
    public ShowPicActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_show_pic and returns its binding; when attachToRoot is true, the
        // inflated tree is added to root.
        return ViewDataBinding.<ActivityShowPicBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_show_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowPicBinding>inflateInternal(inflater, com.lorsario.android.R.layout.activity_show_pic, null, false, component);
    }

    @NonNull
    public static ActivityShowPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityShowPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_show_pic.
        return (ActivityShowPicBinding) bind(component, view, com.lorsario.android.R.layout.activity_show_pic);
    }
}
