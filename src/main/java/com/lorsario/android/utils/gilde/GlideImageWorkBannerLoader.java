/*
 * Banner adapter over a list of image URL strings. Each page bind passes the holder's ImageView to
 * displayImage, which loads the URL with Glide through GlideRoundTransform.
 */
package com.lorsario.android.utils.gilde;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class GlideImageWorkBannerLoader extends BannerImageAdapter<String> {

    public GlideImageWorkBannerLoader(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        displayImage(holder.imageView.getContext(), url, holder.imageView);
    }

    /**
     * Accepts any Object that Glide can load, not only a String, and applies GlideRoundTransform,
     * built with the value 6, as a bitmap transform.
     */
    public void displayImage(Context context, Object url, ImageView imageView) {
        RequestOptions options = RequestOptions.bitmapTransform( new GlideRoundTransform(context, 6));
        // The application context ties the load to the app rather than to the hosting activity.
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }
}
