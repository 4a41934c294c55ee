package com.lorsario.android.utils.gilde;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageWorkBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object url, ImageView imageView) {
        // Corners are rounded by GlideRoundTransform with the value 6.
        RequestOptions options = RequestOptions.bitmapTransform( new GlideRoundTransform(context, 6));
        // Glide accepts any model here, such as a string, Uri or resource id.
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }
}
