/*
 * Holds direct references to the ten views of one layout and offers static factories that either
 * inflate that layout or attach to a view that is already inflated. The overloads that take a
 * component call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this binding's
 * layout id and cast the result. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent() and delegate to them. The view fields are final and set
 * once in the constructor, so callers read them without any view lookup.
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

public abstract class ItemEggGiftBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clTopBg;
    public final com.lorsario.android.weigth.KindImageView ivEggSpend;
    public final android.widget.ImageView ivTip;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvAzjd;
    public final android.widget.TextView tvLjdb;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvPro;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views must
     * arrive in parameter order, so a subclass has to pass each cast view in the slot of the field
     * it belongs to. Swapping two TextView arguments would still compile but would wire the wrong
     * views.
     */
    protected ItemEggGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.constraintlayout.widget.ConstraintLayout clTop, androidx.constraintlayout.widget.ConstraintLayout clTopBg,
                                 com.lorsario.android.weigth.KindImageView ivEggSpend, android.widget.ImageView ivTip, android.widget.ProgressBar progressBar,
                                 android.widget.TextView tvAzjd, android.widget.TextView tvLjdb, android.widget.TextView tvName,
                                 android.widget.TextView tvPrice, android.widget.TextView tvPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.clTopBg = clTopBg;
        this.ivEggSpend = ivEggSpend;
        this.ivTip = ivTip;
        this.progressBar = progressBar;
        this.tvAzjd = tvAzjd;
        this.tvLjdb = tvLjdb;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPro = tvPro;
    }

    @NonNull
    public static ItemEggGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters and does
        // not add the inflated view to it. With true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEggGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return ((ItemEggGiftBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_gift, root,
                attachToRoot, component)));
    }

    @NonNull
    public static ItemEggGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEggGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root without parent layout
        // parameters and detached until the caller adds it somewhere.
        return ((ItemEggGiftBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_egg_gift, null, false
                , component)));
    }

    public static ItemEggGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this binding's layout. The component passes straight
        // through to the base bind.
        return ((ItemEggGiftBinding) bind(component, view, R.layout.item_egg_gift));
    }

}
