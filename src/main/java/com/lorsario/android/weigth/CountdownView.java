package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;

import cn.iwgang.countdownview.CustomCountDownTimer;

/**
 * TextView that counts down to zero as mm:ss (hh:mm:ss from one hour on) and then calls its
 * OnCountdownEndListener. A list row starts it with its position: the remaining seconds of each
 * position are kept in getTimeMap() and the timer of each position in getCountdownViewMap().
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final HashMap<Integer, Long> timeMap = new HashMap<>();
    private final HashMap<Integer, CustomCountDownTimer> countdownViewMap = new HashMap<>();
    private CustomCountDownTimer mCustomCountDownTimer;
    private OnCountdownEndListener onCountdownEndListener;
    private int mPosition;
    private long mRemainingMillis;
    private boolean mPausedOnDetach;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(long millisecond) {
        start(millisecond, 0);
    }

    /**
     * Starts counting down millisecond for the given position, replacing the timer this view was
     * running.
     */
    public void start(long millisecond, final int position) {
        stop();
        if (millisecond <= 0) {
            return;
        }
        setText(format(millisecond));
        timeMap.put(position, millisecond / 1000);
        mPosition = position;
        mRemainingMillis = millisecond;
        mCustomCountDownTimer = new CustomCountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeMap.put(position, millisUntilFinished / 1000);
                mRemainingMillis = millisUntilFinished;
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mCustomCountDownTimer = null;
                timeMap.put(position, 0L);
                setText(format(0));
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        countdownViewMap.put(position, mCustomCountDownTimer);
        mCustomCountDownTimer.start();
    }

    public void stop() {
        mPausedOnDetach = false;
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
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
            start(mRemainingMillis, mPosition);
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    public HashMap<Integer, Long> getTimeMap() {
        return timeMap;
    }

    public HashMap<Integer, CustomCountDownTimer> getCountdownViewMap() {
        return countdownViewMap;
    }

    /**
     * 3725000 ms gives 01:02:05, 65000 ms gives 01:05.
     */
    private static String format(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
}
