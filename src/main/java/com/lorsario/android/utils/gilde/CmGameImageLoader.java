/*
 * Supplies images to the cmgame SDK through its IImageLoader callback by loading each URL with
 * Glide into the given ImageView.
 */
package com.lorsario.android.utils.gilde;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cmcm.cmgame.IImageLoader;

public class CmGameImageLoader implements IImageLoader {
    @Override
    public void loadImage(Context context, String url, ImageView targetImageView, int defaultResId) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result in Glide's
        // disk cache, and defaultResId is shown while loading, for a null URL and on failure.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultResId)
                .fallback(defaultResId)
                .error(defaultResId);
        // The application context ties the request to the app rather than to the lifecycle of the
        // calling activity.
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(targetImageView);
    }
}
