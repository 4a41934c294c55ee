/*
 * Sizes an ImageView to the screen width minus 30 dp, keeping the w:h aspect ratio, and loads an
 * image into it through Glide with 5 dp corners applied by CornerTransform. getHeight returns the
 * height matching the full screen width at the same ratio.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.ScreenUtils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.weigth.CornerTransform;

public class ImageGlideUtils {
    public static void setImage(Activity activity, ImageView imageView, int w, int h, Object url) {
        //设置图片控件的宽高
        if (activity != null) {
            // For example, a 1080 px screen at density 3 gives 1080 - 90 = 990 px width; with w 16
            // and h 9, the height is 990 * 9 / 16 = 556 after integer division. w must be
            // non-zero, and the view's parent must use LinearLayout params for the cast below.
            int screenw = ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 30);
            int screenh = screenw * h / w;
            android.widget.LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView
                    .getLayoutParams();
            lp.width = screenw;
            lp.height = screenh;
            imageView.setLayoutParams(lp);
        }
        CornerTransform transformation = new CornerTransform(activity, DensityUtil.dp2px(5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        RequestOptions options = new RequestOptions()
                .transforms(transformation);
        Glide.with(BaseApplication.getInstance()).load(url).apply(options).into(imageView);//加载图片
    }

    public static int getHeight(Activity activity, int w, int h) {
        // Uses the full width with no margin; for example, 1080 px at 16:9 gives 9720 / 16 = 607
        // after truncation.
        int screenw = ScreenUtils.getWidth(activity);
        int screenh = screenw * h / w;
        return screenh;
    }

}
