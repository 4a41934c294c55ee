/*
 * Static helpers that start view animations, plus one dp-to-pixel conversion. startHeart schedules
 * a Timer whose task switches to the activity's UI thread each period and plays a two-phase scale
 * pulse: it shrinks from the start scale to the end scale, then scales back from the end listener.
 * The other animation methods each start one effect: an endless vertical bob, an endless spin, a
 * rotating wobble around a pivot, or a one-shot thumbs-up pop. startNetOpen shows a banner
 * TextView while the network is down; tapping the banner collapses it and opens the system
 * settings screen. dp2px rounds density-scaled values, and startNetOpen uses it for the banner
 * height.
 */
package com.lorsario.android.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsario.android.base.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

public class AnimtionUtils {

    /**
     * Returns the Timer so the caller can cancel it. The task fires at once (delay 0) and then
     * every `time` ms, while each pulse lasts 2 * animTime. For example, with time 1000 and
     * animTime 400, the view shrinks from 0 to 400 ms, grows back from 400 to 800 ms, and rests
     * until 1000 ms.
     */
    public static Timer startHeart(Activity activity, View view, float startX, float endX, float startYY, float endYY, int time, int animTime) {
        Timer timer = new Timer();
        TimerTask tk = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, but View animations have to be
                // started on the UI thread.
                activity.runOnUiThread(new Runnable() {      // UI thread
                    @Override
                    public void run() {
                        playHeartbeatAnimation(view, startX, endX, startYY, endYY, animTime);
                    }
                });
            }
        };
        timer.schedule(tk, 0, time);
        return timer;
    }

    /**
     * Phase one scales about the view's centre (0.5 relative pivot) from (startX, startYY) to
     * (endX, endYY). Its end listener starts phase two with the ranges swapped, so one call gives
     * a full out-and-back pulse.
     */
    private static void playHeartbeatAnimation(final View view, final float startX, final float endX, final float startYY, final float endYY, int animTime) {
        //从起始比例缩放到结束比例
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        // fillAfter holds the end scale, so the view does not snap back to its normal size between
        // the two phases.
        animationSet.setFillAfter(true);
        animationSet.setDuration(animTime);
        // startX and endX are X scale factors, and startYY and endYY are Y scale factors; for
        // example, 1.0 to 0.8 shrinks the view to 80% around its centre.
        ScaleAnimation toSmall = new ScaleAnimation(startX, endX, startYY, endYY, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animationSet.addAnimation(toSmall);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //从结束比例缩放回起始比例
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.setInterpolator(new LinearInterpolator());
                animationSet.setFillAfter(true);
                animationSet.setDuration(animTime);
                // The ranges are reversed here, so this phase scales from the end scale back to
                // the start scale over the same animTime.
                ScaleAnimation toBig = new ScaleAnimation(endX, startX, endYY, startYY, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animationSet.addAnimation(toBig);
                view.startAnimation(animationSet);
            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * 上下移动动画
     */
    public static void translate(View v) {
        // Moves the view from its own top by 0 to 20% of its own height downward. REVERSE with
        // INFINITE repeat makes it bob down and back, 500 ms each way, until the animation is
        // cleared.
        TranslateAnimation translateAni = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, 0.2f);// 创建平移动画
        translateAni.setDuration(500);
        translateAni.setRepeatCount(Animation.INFINITE);//重复次数
        translateAni.setRepeatMode(Animation.REVERSE);
        v.startAnimation(translateAni);
    }

    /**
     * 开始旋转动画
     */
    public static void startRotate(View view, long tiem) {
        // One full turn about the centre; `tiem` is ms per turn. AccelerateInterpolator makes each
        // turn start slowly and speed up, and the spin repeats forever.
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setFillAfter(true);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(tiem);
        animation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(animation);
    }

    /**
     * 断网的加载
     */
    public static void startNetOpen(Context context, TextView view, int h) {
        // While offline, the banner is shown and its tap handler is set. When online, the banner
        // is only hidden, and any listener set on an earlier call stays attached.
        if (!NetUtils.isNetworkConnected(context)) {
            view.setVisibility(View.VISIBLE);
            // h is in dp; for example, h = 40 at density 2.0 gives 80 px, which is also the height
            // the collapse starts from.
            int startValue = AnimtionUtils.dp2px(BaseApplication.getInstance(), h);
            view.setHeight(startValue);
            final int durationMillis = 100;
            // A tap starts the collapse and then launches settings right away, without waiting for
            // the animation to end.
            view.setOnClickListener((v -> {
                    Animation animation = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Height is startValue * (1 - interpolatedTime); for example, with
                            // startValue 80, an interpolated time of 0.25 gives 60 px and 1 gives
                            // 0.
                            view.setHeight(((Number) (startValue - (startValue * interpolatedTime))).intValue());
                        }
                    };
                    animation.setDuration(durationMillis);
                    view.startAnimation(animation);
                Intent intent;
                // Above API 10 the general Settings screen is opened; on older releases an
                // explicit component targets the wireless settings activity instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                // 跳转
                context.startActivity(intent);
            }));

        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * 手指点到点动画
     */
    public static void startHandAnim(View view) {
        // Swings 0 to 15 to 0 degrees about the bottom-right corner, 500 ms per swing, forever.
        // The pivot comes from the current size, which is 0 before layout, and in that case the
        // pivot falls at the top-left.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotation", 0f, 15f, 0f);
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth());
        animation.setDuration(500);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }
    /**
     * 手指点到点动画
     */
    public static void startHandAnim(View view,Long duration) {
        // Posting defers the work to the view's message queue, so the size read below is normally
        // measured by then. This overload pivots on the centre, swings 0 to 20 to 0 degrees, and
        // uses `duration` ms per cycle.
        view.post(()->{
            ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotation", 0f, 20f, 0f);
            view.setPivotY(view.getHeight()/2);
            view.setPivotX(view.getWidth()/2);
            animation.setDuration(duration);
            animation.setRepeatCount(ObjectAnimator.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            animation.start();
        });
    }

    /**
     * Plays once: rotation goes -25 to -10 to 0 degrees while both scales go from 20% up to 130%
     * and settle at 100%, all together in 300 ms.
     */
    public static void startThumbsAnim(ImageView img){
        //缩放，旋转动画
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(img, "rotation", -25, -10, 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(img, "scaleX", 0.2f, 1.3f,1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(img, "scaleY", 0.2f, 1.3f,1f);
        animSet.playTogether(rotation, scaleX, scaleY);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.setDuration(300);
        animSet.start();
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // density is pixels per dp, and adding 0.5 before truncating rounds to the nearest pixel;
        // for example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
