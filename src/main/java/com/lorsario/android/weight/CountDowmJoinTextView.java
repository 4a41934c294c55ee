/*
 * Text view that counts down to zero and shows the remaining time as HH:MM:SS, updated once per
 * second through a CustomCountDownTimer. start replaces any running timer. When the timer ends,
 * the view hides itself and notifies the caller's callback. stop halts the timer and drops it.
 */
package com.lorsario.android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;

public class CountDowmJoinTextView extends TextView {
    /**
     * At most one timer is held, because start and stop both stop and clear the previous one
     * first.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    public interface CustomCountCallback{
        void onFinish();
    }
    public CountDowmJoinTextView(Context context) {
        super(context);
    }

    public CountDowmJoinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDowmJoinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(int countdownSecond,CustomCountCallback customCountCallback) {
        if(mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }

        // The duration countdownSecond*1000 is computed in int, so countdownSecond must stay at or
        // below 2147483. The tick interval is 1000 ms.
        mCustomCountDownTimer = new CustomCountDownTimer(countdownSecond*1000, 1000) {
            @Override
            public void onTick(long l) {
                StringBuilder sb = new StringBuilder();
                // Each part is zero-padded to two digits. For example, 3725000 ms gives 1 h, 2 min
                // and 5 s, shown as 01:02:05. Hours of 100 or more show every digit.
                long mHour = l / (60 * 60 * 1000);
                if(mHour>0) {
                    String mHourStr = "" + mHour;
                    if(mHourStr.length() == 1) {
                        mHourStr = "0"+mHourStr;
                    }
                    sb.append(mHourStr+":");
                }else if(mHour == 0) {
                    sb.append("00"+":");
                }

                long mMinute = (l % (60 * 60 * 1000)) / (60 * 1000);
                if(mMinute > 0) {
                    String mMinuteStr = "" + mMinute;
                    if(mMinuteStr.length() == 1) {
                        mMinuteStr = "0"+mMinuteStr;
                    }
                    sb.append(mMinuteStr+":");
                }else if(mMinute == 0) {
                    sb.append("00"+":");
                }

                long mSecond = ((l % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
                if(mSecond > 0) {
                    String mSecondStr = "" + mSecond;
                    if(mSecondStr.length() == 1) {
                        mSecondStr = "0"+mSecondStr;
                    }
                    sb.append(mSecondStr);
                }else if(mSecond == 0) {
                    sb.append("00");
                }
                setText(sb);
            }

            @Override
            public void onFinish() {
                // The callback must be non-null, because it is called without a check.
                setVisibility(GONE);
                customCountCallback.onFinish();
            }
        };
        mCustomCountDownTimer.start();
    }

    public void stop() {
        if(mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
    }
}
