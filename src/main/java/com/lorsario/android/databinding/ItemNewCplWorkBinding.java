/*
 * Exposes forty views of the item_new_cpl_work layout as public final fields, with static ways to
 * inflate that layout or wrap one already inflated. Field names repeat the suffixes Zero through
 * Six across LinearLayouts and TextViews, alongside three NoScrollRecyclerView lists, three
 * ImageViews, a RelativeLayout and one EditText. The constructor only stores views its subclass
 * has already looked up. None of them is the layout root, which stays reachable through getRoot().
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call into ViewDataBinding.
 */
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
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class ItemNewCplWorkBinding extends ViewDataBinding {

    /**
     * This is the only editable field in this binding; the Impl casts slot 30 to EditText, so the
     * XML view with id et_num_five must be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText etNumFive;

    @NonNull
    public final ImageView ivAdd;

    /**
     * A LinearLayout despite its prefix; the Impl casts slot 40 to LinearLayout, so turning that
     * XML element into an ImageView would fail the cast when the binding is built.
     */
    @NonNull
    public final LinearLayout ivDel;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivSlt;

    @NonNull
    public final LinearLayout llFive;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llSix;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final LinearLayout llZero;

    /**
     * NoScrollRecyclerView comes from this app's weigth package; this field and the next two are
     * cast to it from slots 36, 24 and 6.
     */
    @NonNull
    public final NoScrollRecyclerView nsrl;

    @NonNull
    public final NoScrollRecyclerView nsrvFour;

    @NonNull
    public final NoScrollRecyclerView nsrvZero;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final TextView tvCodeFive;

    @NonNull
    public final TextView tvCodeFour;

    @NonNull
    public final TextView tvCodeOne;

    @NonNull
    public final TextView tvCodeSix;

    @NonNull
    public final TextView tvCodeThree;

    @NonNull
    public final TextView tvCodeTwo;

    @NonNull
    public final TextView tvCodeZero;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDesFive;

    @NonNull
    public final TextView tvDesFour;

    @NonNull
    public final TextView tvDesOne;

    @NonNull
    public final TextView tvDesSix;

    @NonNull
    public final TextView tvDesSixZt;

    @NonNull
    public final TextView tvDesThree;

    @NonNull
    public final TextView tvDesTwo;

    @NonNull
    public final TextView tvDesZero;

    @NonNull
    public final TextView tvDownloadPic;

    @NonNull
    public final TextView tvFourDes;

    @NonNull
    public final TextView tvGoldFive;

    @NonNull
    public final TextView tvGoldSix;

    @NonNull
    public final TextView tvGoldZero;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvStatueFive;

    @NonNull
    public final TextView tvStatueZero;

    /**
     * Parameters run in alphabetical order of field name and are matched by position in the Impl's
     * super call. Many share a type, so swapping two would still compile yet bind each field to
     * the wrong view.
     */
    protected ItemNewCplWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etNumFive, ImageView ivAdd, LinearLayout ivDel, ImageView ivQr, ImageView ivSlt,
        LinearLayout llFive, LinearLayout llFour, LinearLayout llOne, LinearLayout llSix,
        LinearLayout llThree, LinearLayout llTwo, LinearLayout llZero, NoScrollRecyclerView nsrl,
        NoScrollRecyclerView nsrvFour, NoScrollRecyclerView nsrvZero, RelativeLayout rlPic,
        TextView tvCodeFive, TextView tvCodeFour, TextView tvCodeOne, TextView tvCodeSix,
        TextView tvCodeThree, TextView tvCodeTwo, TextView tvCodeZero, TextView tvCopy,
        TextView tvDesFive, TextView tvDesFour, TextView tvDesOne, TextView tvDesSix,
        TextView tvDesSixZt, TextView tvDesThree, TextView tvDesTwo, TextView tvDesZero,
        TextView tvDownloadPic, TextView tvFourDes, TextView tvGoldFive, TextView tvGoldSix,
        TextView tvGoldZero, TextView tvOpen, TextView tvStatueFive, TextView tvStatueZero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumFive = etNumFive;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.ivQr = ivQr;
        this.ivSlt = ivSlt;
        this.llFive = llFive;
        this.llFour = llFour;
        this.llOne = llOne;
        this.llSix = llSix;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.llZero = llZero;
        this.nsrl = nsrl;
        this.nsrvFour = nsrvFour;
        this.nsrvZero = nsrvZero;
        this.rlPic = rlPic;
        this.tvCodeFive = tvCodeFive;
        this.tvCodeFour = tvCodeFour;
        this.tvCodeOne = tvCodeOne;
        this.tvCodeSix = tvCodeSix;
        this.tvCodeThree = tvCodeThree;
        this.tvCodeTwo = tvCodeTwo;
        this.tvCodeZero = tvCodeZero;
        this.tvCopy = tvCopy;
        this.tvDesFive = tvDesFive;
        this.tvDesFour = tvDesFour;
        this.tvDesOne = tvDesOne;
        this.tvDesSix = tvDesSix;
        this.tvDesSixZt = tvDesSixZt;
        this.tvDesThree = tvDesThree;
        this.tvDesTwo = tvDesTwo;
        this.tvDesZero = tvDesZero;
        this.tvDownloadPic = tvDownloadPic;
        this.tvFourDes = tvFourDes;
        this.tvGoldFive = tvGoldFive;
        this.tvGoldSix = tvGoldSix;
        this.tvGoldZero = tvGoldZero;
        this.tvOpen = tvOpen;
        this.tvStatueFive = tvStatueFive;
        this.tvStatueZero = tvStatueZero;
    }

    /**
     * Inflates against a parent so the root's layout_ params apply; attachToRoot decides whether
     * the inflater also adds the view to that parent.
     */
    @NonNull
    public static ItemNewCplWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null; it is passed through to inflateInternal unchanged, along with the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ItemNewCplWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewCplWorkBinding>inflateInternal(inflater, R.layout.item_new_cpl_work, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout_ attributes are ignored and the view is not
     * attached.
     */
    @NonNull
    public static ItemNewCplWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewCplWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNewCplWorkBinding>inflateInternal(inflater, R.layout.item_new_cpl_work, null, false, component);
    }

    /**
     * Wraps an already inflated root of item_new_cpl_work with the default component instead of
     * building a new tree.
     */
    public static ItemNewCplWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to the base class bind and casts the result back to this type.
     */
    @Deprecated
    public static ItemNewCplWorkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewCplWorkBinding)bind(component, view, R.layout.item_new_cpl_work);
    }
}
