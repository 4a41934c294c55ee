/*
 * Moves a view toward a target image while shrinking it to nothing over 1.5 seconds, then
 * dismisses the given dialog when the animation ends.
 */
package com.lorsario.android.work.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.base.MyDialog;

public class AnimalUtils {

    public static void pingYiAmin(final View view, final View content, final KindImageView reslutView, final MyDialog dialog) {

            // Posting defers the work until after layout, so getHeight, getTop and getWidth return
            // measured sizes rather than zero.
            view.post(new Runnable(){
                public void run(){

                    int startY = view.getHeight()/2;
                    int startX = view.getWidth()/2;

                    // This is the target's centre in its parent. For example, top 600 and height
                    // 80 give reslutY 640. With a view height of 400 (startY 200), the vertical
                    // move is 640 - 200 + 50 = 490 pixels.
                    int reslutY =reslutView.getTop()+reslutView.getHeight()/2;
                    int reslutX =reslutView.getLeft()+reslutView.getWidth()/2;

                    LogUtils.d("AnimalUtils",startY+"--"+startX+"--"+reslutY+"--"+reslutX);

                    AnimationSet animationSet = new AnimationSet(false);
                    // 移动动画
                    TranslateAnimation animation = new TranslateAnimation(0, reslutX-content.getRight(), 0,reslutY-startY+50);
                    // Scales from full size to zero around a pivot given in pixels relative to the
                    // moving view, offset from the target centre.
                    ScaleAnimation scaleanimation = new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,(reslutX-20),(reslutY+40));
                    //动画时间
                    animationSet.setDuration(1500);
                    // Keeps the moved and shrunk end state instead of snapping back.
                    animationSet.setFillAfter(true);

                    //添加动画效果
                    animationSet.addAnimation(animation);
                    animationSet.addAnimation(scaleanimation);

                    //开启动画
                    view.startAnimation(animationSet);

                    // The listener is attached after startAnimation and still gets the end event,
                    // because the animation runs on later frames.
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            });

    }
}
