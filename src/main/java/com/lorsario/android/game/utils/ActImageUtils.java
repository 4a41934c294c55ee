/*
 * Shows the floating activity image from the user info. When fpstate is 1, it either parses and
 * plays an SVGA animation from the URL or loads a still image with Glide, and it switches which of
 * the two views is visible. In every other case both views are hidden.
 */
package com.lorsario.android.game.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorsario.android.game.data.BreakEggCenterData;
import com.lorsario.android.util.GlideUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ActImageUtils {

    /**
     * When fpstate is 1, fpimg must be non-null because contains is called on it. The only thing
     * that picks the view is whether the URL contains ".svga".
     */
    public static  void setImage(Activity activity,BreakEggCenterData.UserinfoBean userinfoBean, ImageView ivActFloat, SVGAImageView svgaActFloat){
        String fpimg = userinfoBean.getFpimg();
        if( userinfoBean.getFpstate() == 0x01){
            if (fpimg.contains(".svga")){
                // The still view is set INVISIBLE rather than GONE here, so it keeps its layout
                // space while the animation shows.
                ivActFloat.setVisibility(View.INVISIBLE);
                svgaActFloat.setVisibility(View.VISIBLE);
                try {
                    SVGAParser parser = new SVGAParser(activity);
                    // Parsing is asynchronous. The drawable is attached and started only after
                    // onComplete delivers the parsed entity.
                    parser.parse(new URL(fpimg), new SVGAParser.ParseCompletion() {
                        @Override public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity);
                            svgaActFloat.setImageDrawable(drawable);
                            svgaActFloat.startAnimation();
                        }
                        @Override public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    // A malformed URL is only logged, and the views keep the visibility set above.
                    e.printStackTrace();
                }
            }else{
                svgaActFloat.setVisibility(View.GONE);
                ivActFloat.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(userinfoBean.getFpimg(),ivActFloat,0,0,0,0);
            }
        }else{
            svgaActFloat.setVisibility(View.GONE);
            ivActFloat.setVisibility(View.GONE);
        }
    }
}
