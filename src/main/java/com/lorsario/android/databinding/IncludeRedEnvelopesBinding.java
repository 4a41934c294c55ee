/*
 * Binding for the red-envelope include layout. It holds a ConstraintLayout parent, two
 * AngleImageView instances for the left and right images, and a TextView on the right. The inflate
 * factories create the layout R.layout.include_red_envelopes, and the bind factories wrap a view
 * that is already inflated. Every path that has no component argument uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

/**
 * <p>
 * 红包
 * </p>
 *
 */
public abstract class IncludeRedEnvelopesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constantRedParent;
    @NonNull
    public final com.lorsario.android.weigth.AngleImageView ivRedEnvelopesLeft;
    @NonNull
    public final com.lorsario.android.weigth.AngleImageView ivRedEnvelopesRight;
    @NonNull
    public final android.widget.TextView tvRedEnvelopesRight;
    /**
     * The subclass resolves the four views from the inflated tree and hands them in. This
     * constructor keeps them in public final fields.
     */
    protected IncludeRedEnvelopesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constantRedParent,
        com.lorsario.android.weigth.AngleImageView ivRedEnvelopesLeft, com.lorsario.android.weigth.AngleImageView ivRedEnvelopesRight,
        android.widget.TextView tvRedEnvelopesRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constantRedParent = constantRedParent;
        this.ivRedEnvelopesLeft = ivRedEnvelopesLeft;
        this.ivRedEnvelopesRight = ivRedEnvelopesRight;
        this.tvRedEnvelopesRight = tvRedEnvelopesRight;
    }
    @NonNull
    public static IncludeRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent-aware inflation with the default component. Use it when the layout params of root
        // should apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The result is cast to this type. If root is non-null and attachToRoot is true, the
        // inflated view also becomes a child of root.
        return (IncludeRedEnvelopesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_red_envelopes, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static IncludeRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Parentless inflation. The caller later adds the returned root to a container.
        return (IncludeRedEnvelopesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_red_envelopes, null, false, _bindingComponent);
    }
    public static IncludeRedEnvelopesBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, so both forms resolve
        // the binding the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeRedEnvelopesBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Works only on the root of an inflated include_red_envelopes view; another layout's root
        // would fail the cast.
        return (IncludeRedEnvelopesBinding)bind(_bindingComponent, view, R.layout.include_red_envelopes);
    }
}
