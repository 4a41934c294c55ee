/*
 * Resizes an ImageView to half of the screen width left after a fixed margin, by writing a new
 * width and height into its LinearLayout.LayoutParams. The two setImageView overloads scale the
 * height to keep the imgW:imgH ratio, and setRabateImageView makes the view square with a 40
 * margin. Each returns early when mActivity is null and otherwise needs LinearLayout params, since
 * the cast fails for any other type.
 */
package com.lorsario.android.fragment.first.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorsario.android.utils.ScreenUtils;

public class ImageWarpUtils {

    public static void setImageView(Activity mActivity, ImageView img, int imgW, int imgH, String url) {
        if (mActivity == null) {
            return;
        }
        int myImgW = imgW, myImgH = imgH;//图片的宽高
        // Example: on a 1080 px screen where 35 converts to 105 px, dispayW is 975 and finalW is
        // 487. A 300 by 200 image then gives finalH 487*200/300 = 324, with both divisions
        // truncating.
        int dispayW = ScreenUtils.getWidth(mActivity) - ScreenUtils.dip2px(mActivity, 35);
        int finalW = dispayW / 2;
        // imgW must not be 0, or the integer division throws ArithmeticException; multiplying
        // before dividing keeps precision.
        int finalH = finalW * myImgH / myImgW;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = finalW;
        layoutParams.height = finalH;
        img.setLayoutParams(layoutParams);
    }

    public static void setImageView(Activity mActivity, ImageView img, int imgW, int imgH) {
        if (mActivity == null) {
            return;
        }
        int myImgW = imgW, myImgH = imgH;//图片的宽高
        int dispayW = ScreenUtils.getWidth(mActivity) - ScreenUtils.dip2px(mActivity, 35);
        int finalW = dispayW / 2;
        int finalH = finalW * myImgH / myImgW;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = finalW;
        layoutParams.height = finalH;
        img.setLayoutParams(layoutParams);
    }

    //淘宝返利图片
    public static void setRabateImageView(Activity mActivity, ImageView img) {

        if (mActivity == null) {
            return;
        }
        int dispayW = ScreenUtils.getWidth(mActivity) - ScreenUtils.dip2px(mActivity, 40);
        int finalW = dispayW / 2;
        int finalH = finalW;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = finalW;
        layoutParams.height = finalH;
        img.setLayoutParams(layoutParams);
    }
}
