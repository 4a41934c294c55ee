/*
 * Loading helpers for Glide images and SVGA animations. loadUrl builds RequestOptions from
 * optional placeholder, fallback and error resources, adds a rounded-corner transform chosen by
 * type, and loads through the application's glideManager. displayImageRound applies a separate
 * radius to each corner. The two loadSvga overloads parse an SVGA animation from a URL and start
 * it in the view once parsing completes; the first overload also resizes the view. getInstance
 * lazily caches a RequestManager in a static field.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.gilde.RoundBitmapTransformation;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.utils.gilde.GlideRoundTransform;

import java.net.MalformedURLException;
import java.net.URL;

public class GlideUtils {

    private static BaseApplication context;
    private static RequestManager glideManager;

    /**
     * The first call creates the manager from ctx and caches it; later calls return the cached
     * one, whatever ctx is passed.
     */
    public static RequestManager getInstance(BaseApplication ctx) {

        if (glideManager == null) {
            glideManager = Glide.with(ctx);
        }

        return glideManager;
    }

    /**
     * 图片加载的地址
     *
     * @param placeholder        占位符
     * @param fallBackDefaultImg 为空时的默认图片
     * @param errorImg           加载失败时的图片默认值
     */
    public static void loadUrl(
            Object image,
            ImageView img,
            int placeholder,
            int fallBackDefaultImg,
            int errorImg, int type) {

        // The static context is refreshed from the application on every call and is also passed to
        // the corner transforms below.
        context = BaseApplication.getInstance();

        RequestBuilder<Drawable> dra = context.glideManager
                .load(image);

        RequestOptions mRequestOptions = new RequestOptions();

        // For each resource id, 0 means not set, so that option is left at Glide's default.
        if (0 != placeholder) //占位符
            mRequestOptions.placeholder(placeholder);

        if (0 != fallBackDefaultImg)  //url不存在时的图片
            mRequestOptions.fallback(fallBackDefaultImg);

        if (0 != errorImg) //错误的占位符 加载失败时
            mRequestOptions.error(errorImg);

        mRequestOptions.skipMemoryCache(false);

        // type picks the corners: 0 adds no corner transform, 1 uses radius 10, and any other
        // value is the radius itself; for example, type 20 gives GlideRoundTransform(context, 20).
        if (0 == type) {
            dra.apply(mRequestOptions).into(img);
        } else if (1 == type) {

            mRequestOptions.transforms(new GlideRoundTransform(context, 10));


        } else {

            mRequestOptions.transforms(new GlideRoundTransform(context, type));

        }
        dra.dontTransform().apply(mRequestOptions).into(img);

    }


    /**
     * 设置四个角的圆角值 像素
     */
    public static void displayImageRound(String imgUrl, ImageView iv, int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        Context mContext = iv.getContext();
        // Radii are in pixels, in the order left-top, right-top, left-bottom, right-bottom. The
        // request is bound to the ImageView's own context.
        RequestOptions mTransitionOptions = RequestOptions.bitmapTransform(new RoundBitmapTransformation(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius));
        Glide.with(mContext)
                .load(imgUrl)
                .apply(mTransitionOptions)
                .into(iv);
    }

    /**
     * 按指定宽高加载并播放svga动画
     */
    public static void loadSvga(Activity activity, SVGAImageView svgaContent, String url,int height,int width) {

        try {
            // The view has to have layout params already; height and width are set in pixels
            // before parsing starts.
            ViewGroup.LayoutParams linearParams =svgaContent.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = height;// 设置控件的高
            linearParams.width = width;// 设置控件的宽
            svgaContent.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

            SVGAParser parser = new SVGAParser(activity);
            // Parsing runs asynchronously; onComplete wraps the result in a drawable and starts
            // playback. A parse failure does nothing, and a malformed URL is only printed.
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@org.jetbrains.annotations.Nullable SVGAVideoEntity mSVGAVideoEntity) {
                    SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(mSVGAVideoEntity);
                    svgaContent.setImageDrawable(drawable);
                    svgaContent.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    } public static void loadSvga(Activity activity, SVGAImageView svgaContent, String url) {

        // Same as the overload above, but keeps the view's current size.
        try {
            SVGAParser parser = new SVGAParser(activity);
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@org.jetbrains.annotations.Nullable SVGAVideoEntity mSVGAVideoEntity) {
                    SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(mSVGAVideoEntity);
                    svgaContent.setImageDrawable(drawable);
                    svgaContent.startAnimation();
                }
                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
