// Stand-in for the mini-game SDK's image-loading hook, which the app implements.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void loadImage(Context context, String url, ImageView targetImageView, int defaultResId);
}
