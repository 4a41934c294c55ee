/*
 * Supplies banner pages from a list of strings. Each page inflates item_banner, and binding adds
 * an attach-state listener that loads the page's string into its KindImageView only once the item
 * view is attached to a window. The listener is kept in the item view's tag, so a later bind of
 * the same recycled view can remove it first.
 */
package com.lorsario.android.kotlin.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.KindImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleNumAdapter extends BannerAdapter<String, ImageTitleNumAdapter.BannerViewHolder> {
    /**
     * Used only to read screen metrics when sizing each banner image.
     */
    private Activity activity;
    public ImageTitleNumAdapter(Activity activity,List<String> mDatas) {
        super(mDatas);
        this.activity=activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(final BannerViewHolder holder, final String data, int position, int size) {
        // Width is the screen width less 30 dp of side margin, and height keeps a 690:140 ratio by
        // integer division. If the width comes to 990 px, the height is 990*140/690 = 200 px.
        final int screenWidth = ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 30);
        final int realHeight = screenWidth * 140 / 690;
        // A recycled holder still carries the listener from its previous bind, and removing it
        // keeps the old string from loading again on the next attach.
        if (holder.itemView.getTag() != null) {
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (holder.imageView != null) {
                    holder.imageView.load(data, 8, realHeight, screenWidth);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        holder.itemView.addOnAttachStateChangeListener(listener);
        // The tag is the only reference kept to the listener, so the removal above depends on it
        // being set here.
        holder.itemView.setTag(listener);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        KindImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_bg);
        }
    }
}
