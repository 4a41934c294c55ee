/*
 * Shows one media url in a single slot by choosing among three children inflated from
 * kind_img_view: a still image loaded through Glide, an SVGA animation or a Lottie animation. Each
 * public load overload picks the child from substrings in the url. Each private loader then makes
 * its child visible and hides the other two before starting the fetch. The children are looked up
 * once in the constructor, and every load call relies on them.
 */
package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class KindImageView extends ConstraintLayout {
    private View view;
    private Context context;
    private ImageView ivContent;

    private SVGAImageView svgaContent;
    private LottieAnimationView lottieContent;

    public KindImageView(Context context) {
        this(context, null);

    }

    public KindImageView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        context=mContext;
        // With attachToRoot true, inflate returns this layout itself, so view is this and the
        // lookups in initView search the freshly inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.kind_img_view, this,true);
        initView();
    }

    /**
     * 初始化布局view
     */
    private void initView() {
        ivContent = view.findViewById(R.id.iv_content);
        svgaContent = view.findViewById(R.id.svga_content);
        lottieContent = view.findViewById(R.id.lottie_content);
    }

    public void load(String url) {
        // Only ".json" is tested here, so any other url, including one containing ".svga", goes to
        // the still-image path.
        if (url.contains(".json")) {
            loadLottie(url);
        } else {
            loadImage(url);
        }
    }

    public void load(String url,int bitmapTrans,int height,int width) {
        // Matching is by substring, not suffix, and ".svga" is tested first, so a url such as
        // "a.svga?x=.json" plays as SVGA rather than Lottie.
        if (url.contains(".svga")) {
            loadSVGA(url,height,width);
        } else if (url.contains(".json")) {
            loadLottie(url);
        }else{
            loadImage(url,bitmapTrans);
        }
    }
    public void load(String url,int height,int width) {
        if (url.contains(".svga")) {
            loadSVGA(url,height,width);
        } else if (url.contains(".json")) {
            loadLottie(url);
        }else{
            loadImage(url);
        }
    }


    private void loadImage(String url,int bitmapTran) {
        svgaContent.setVisibility(GONE);
        lottieContent.setVisibility(GONE);
        ivContent.setVisibility(VISIBLE);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCorners(bitmapTran))).into(ivContent);
    }
    private void loadImage(String url) {
        svgaContent.setVisibility(GONE);
        lottieContent.setVisibility(GONE);
        ivContent.setVisibility(VISIBLE);
        GlideUtils.loadUrl(url,ivContent,0,0,0,0);
    }


    private void loadSVGA(String url,int height,int width) {
        svgaContent.setVisibility(VISIBLE);
        lottieContent.setVisibility(GONE);
        ivContent.setVisibility(GONE);

        try {
            // The cast to ConstraintLayout's LayoutParams holds only while svgaContent sits
            // directly in a ConstraintLayout; otherwise it throws ClassCastException. The size is
            // applied before the url is parsed, so even a bad url resizes the view.
            LayoutParams linearParams = (LayoutParams) svgaContent.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = height;// 控件的高强制设
            linearParams.width = width;// 控件的宽强制设置
            svgaContent.setLayoutParams(linearParams);
            SVGAParser parser = new SVGAParser(context);
            // Parsing runs asynchronously; the callback sets the drawable and starts playback,
            // while onError does nothing, so a failed parse leaves whatever the view showed
            // before.
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity);
                    svgaContent.setImageDrawable(drawable);
                    svgaContent.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            // A malformed url lands here after the resize above, so the SVGA view stays visible at
            // the new size with no new animation.
            e.printStackTrace();
        }
    }

    private void loadLottie(String url) {
        svgaContent.setVisibility(GONE);
        lottieContent.setVisibility(VISIBLE);
        ivContent.setVisibility(GONE);
        lottieContent.setAnimationFromUrl(url);
        lottieContent.playAnimation();
    }

    /**
     * Takes width first, unlike load, which takes height then width. Only ivContent is resized,
     * and the size persists across later load calls.
     */
    public void setImageViewSize(int width, int hight) {
        LayoutParams linearParams = (LayoutParams) ivContent.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = hight;// 控件的高强制设
        linearParams.width = width;// 控件的宽强制设置
        ivContent.setLayoutParams(linearParams);
    }
}
