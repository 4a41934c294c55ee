/*
 * Countdown label that shows the remaining time as HH:MM:SS each second, hides itself at zero and
 * then calls the callback. A new start() replaces any running timer. Detaching from the window
 * stops the timer and remembers the remaining time, and reattaching restarts from the remaining
 * whole seconds with the saved callback.
 */
package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;

/**
 * @Description 倒计时textview，结束后隐藏自身。
 */
public class CountDowmJoinTextView extends TextView {

    private CustomCountDownTimer mCustomCountDownTimer;
    private CustomCountCallback mCallback;
    /**
     * Updated on every tick, so a detach can resume from the latest value; mPausedOnDetach marks a
     * detach-time stop as distinct from a manual stop.
     */
    private long mRemainingMillis;
    private boolean mPausedOnDetach;

    public CountDowmJoinTextView(Context context) {
        super(context);
    }


    public CountDowmJoinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDowmJoinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置倒计时时间
    public void start(int times, CustomCountCallback customCountCallback){

        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }

        //式样：00:00:00
        mCallback = customCountCallback;
        // This is seeded before the first tick, so a detach right after start resumes from the
        // full duration.
        mRemainingMillis = times * 1000L;
        // Ticks every 1000 ms; times is in seconds.
        mCustomCountDownTimer = new CustomCountDownTimer(times * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mRemainingMillis = millisUntilFinished;
                StringBuilder strBuilder = new StringBuilder();

                long temp = millisUntilFinished;

                // Example with 3725000 ms: 3725000/3600000 = 1, which is padded to "01:"; hours of
                // 100 or more keep all their digits.
                if (temp / (1000 * 60 * 60) > 0) {//小时
                    String h = "" + (temp / (1000 * 60 * 60));
                    if (h.length() == 1) {
                        h = "0" + h;
                    }
                    strBuilder.append(h);
                    strBuilder.append(":");
                } else if (temp / (1000 * 60 * 60) == 0) {
                    strBuilder.append("00");
                    strBuilder.append(":");
                }
                // Continuing the example, 3725000 % 3600000 = 125000, so minutes = 2 ("02:") and
                // the 5000 ms left give "05", making "01:02:05".
                temp %= (1000 * 60 * 60);

                if (temp / (1000 * 60) > 0) { //分
                    String m = "" + temp / (1000 * 60);
                    if (m.length() == 1) {
                        m = "0" + m;
                    }
                    strBuilder.append(m);
                    strBuilder.append(":");
                } else if (temp / (1000 * 60) == 0) {
                    strBuilder.append("00");
                    strBuilder.append(":");
                }
                temp %= (1000 * 60);

                if (temp / (1000) > 0) {//秒
                    String s = "" + (temp / (1000));
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    strBuilder.append(s);
                } else if (temp / (1000) == 0) {
                    strBuilder.append("00");
                }


                CountDowmJoinTextView.this.setText(strBuilder);

            }

            @Override
            public void onFinish() {
                // The field is cleared before the callback, so a later stop() or detach finds no
                // timer and will not resume it.
                mCustomCountDownTimer = null;

                CountDowmJoinTextView.this.setVisibility(GONE);
                customCountCallback.onFinish();

            }



        };
        mCustomCountDownTimer.start();
    }

    /**
     * Clearing the flag means a manual stop is never resumed by a later reattach.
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
        // Only a running timer marks a pause; a finished or stopped countdown stays ended after
        // reattach.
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
            // Resumes from whole seconds: 12500 ms left restarts as 12 s, so the sub-second part
            // is dropped.
            start((int) (mRemainingMillis / 1000), mCallback);
        }
    }

    public interface CustomCountCallback{
        public void onFinish();
    }
}
