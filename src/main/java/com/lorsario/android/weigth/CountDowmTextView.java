/*
 * Countdown label that shows the remaining time as MM:SS, adds an unpadded hour field once it
 * reaches an hour, and calls the callback at zero without hiding itself. Calling start() again
 * replaces any running timer. Detaching from the window stops it and keeps the remaining time;
 * reattaching restarts from those whole seconds with the saved callback.
 */
package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;

/**
 * @Description 倒计时textview，以 分:秒 显示，满一小时时以 时:分:秒 显示。
 */
public class CountDowmTextView extends TextView {

    private CustomCountDownTimer mCustomCountDownTimer;
    private CustomCountCallback mCallback;
    private long mRemainingMillis;
    private boolean mPausedOnDetach;

    public CountDowmTextView(Context context) {
        super(context);
    }


    //设置倒计时时间
    public void start(int times, CustomCountCallback customCountCallback) {

        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }

        //式样：00:00
        mCallback = customCountCallback;
        // This is seeded before the first tick, so a detach right after start resumes from the
        // full duration.
        mRemainingMillis = times * 1000L;
        mCustomCountDownTimer = new CustomCountDownTimer(times * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mRemainingMillis = millisUntilFinished;
                // Whole seconds left, truncated: 59999 ms counts as 59.
                int second = (int) (millisUntilFinished / 1000);//秒

                int minute = 0;
                int hour = 0;

                // Example: 3725 s gives minute 62 and second 5, then the next step gives hour 1
                // and minute 2.
                if (second >= 60) {
                    minute = second / 60; //分

                    second = second % 60;
                }

                if (minute >= 60) {
                    hour = minute / 60; //时
                    minute = minute % 60;
                }


                String minuteStr = "";
                String secondStr = "";
                if (minute < 10) {
                    minuteStr = "0"+minute;
                } else {
                    minuteStr = ""+minute;
                }

                if (second < 10) {
                    secondStr = "0"+second;
                } else {
                    secondStr = ""+second;
                }

                // Hours appear only when above zero and are not padded: 3725 s shows "1:02:05",
                // while 59 s shows "00:59".
                String strtime = (hour > 0 ? hour + ":" : "") + minuteStr + ":" + secondStr;

                CountDowmTextView.this.setText(strtime);

            }

            @Override
            public void onFinish() {
                // The field is cleared before the callback so stop() and detach do nothing
                // afterwards; the view stays visible.
                mCustomCountDownTimer = null;
                customCountCallback.onFinish();
            }


        };
        mCustomCountDownTimer.start();
    }

    public CountDowmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDowmTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clearing the flag keeps a manual stop from being undone when the view is reattached.
     */
    public void stop(){
        mPausedOnDetach = false;
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a timer that is still running is marked for resumption on reattach.
        if (mCustomCountDownTimer != null) {
            stop();
            mPausedOnDetach = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPausedOnDetach) {
            mPausedOnDetach = false;
            // Restarts from the remaining whole seconds, dropping any sub-second remainder.
            start((int) (mRemainingMillis / 1000), mCallback);
        }
    }

    public interface CustomCountCallback{
        public void onFinish();
    }
}
