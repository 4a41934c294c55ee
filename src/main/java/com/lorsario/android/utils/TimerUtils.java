/*
 * Runs countdowns that write the remaining time as HH:MM:SS into a TextView once per second, with
 * the duration given in seconds. The callback overload keeps its timer in a static field, stopping
 * any earlier one before starting a new one. It shows the time inside a fixed label prefix and
 * calls the CallBack when time runs out. The other overload starts a timer that is not stored,
 * writes only the time and hides its view at the end.
 */
package com.lorsario.android.utils;

import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;

public class TimerUtils {


    /**
     * Holds the single timer started by the callback overload and is shared by all callers, so
     * starting a new countdown that way stops the previous one.
     */
    private static CustomCountDownTimer mCustomCountDownTimer;

    /**
     * Returns the started timer so the caller can stop it later.
     */
    public static CustomCountDownTimer setCountDown(long max, TextView tvContent, CallBack callBack) {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
        // After the reset above, the field is always null here, so a new timer is always created
        // and started.
        if (mCustomCountDownTimer == null) {
            // max seconds become milliseconds, and the tick interval is one second.
            mCustomCountDownTimer = new CustomCountDownTimer(max * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    StringBuilder builder = new StringBuilder();
                    long hour, minute, second, minute2, second2;
                    // Example: 3,725,000 ms left gives hour 1 → "01:", minute 125,000 / 60,000 = 2
                    // → "02:", second 5,000 / 1000 = 5 → "05", shown as 01:02:05. A part is
                    // zero-padded only when it has one digit, so 100 hours or more prints three
                    // digits.
                    hour = millisUntilFinished / (1000 * 60 * 60);
                    if (hour > 0) {
                        String str = hour + "";
                        if (str.length() == 1) {
                            str = "0" + str;
                        }
                        builder.append(str)
                                .append(":");
                    } else if (hour == 0) {
                        builder.append("00")
                                .append(":");
                    }
                    minute = (millisUntilFinished % (1000 * 60 * 60));
                    minute = minute / (1000 * 60);
                    if (minute > 0) {
                        String str = minute + "";
                        if (str.length() == 1) {
                            str = "0" + str;
                        }
                        builder.append(str)
                                .append(":");
                    } else if (minute == 0) {
                        builder.append("00").append(":");
                    }

                    // minute2 is again the remainder within the hour; taking it modulo one minute
                    // leaves only the seconds part.
                    minute2 = (millisUntilFinished % (1000 * 60 * 60));
                    second = (minute2 % (1000 * 60));
                    second2 = second / 1000;
                    if (second2 > 0) {
                        String str = second2 + "";
                        if (str.length() == 1) {
                            str = "0" + str;
                        }
                        builder.append(str);
                    } else if (second2 == 0) {
                        builder.append("00");
                    }
                    tvContent.setText("提交审核(剩余时间:" + builder + ")");
                }
                @Override
                public void onFinish() {
                    // callBack is captured when the timer is built and is called without a null
                    // check.
                    callBack.timeFinish();
                }
            };
            mCustomCountDownTimer.start();
        }
        return mCustomCountDownTimer;
    }

    /**
     * Each call starts its own timer; it is never stored in the shared field, so stopCountDown
     * cannot reach it.
     */
    public static void setCountDown(long max, String time, TextView tv_auction_time) {
        new CustomCountDownTimer(max * 1000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                long hour,minute,second,minute2,second2;
                // Same HH:MM:SS formatting as the first overload, but the time alone becomes the
                // whole text of the view.
                hour = millisUntilFinished / (1000 * 60 * 60);

                if (hour>0){
                    String str = hour+"";
                    if (str.length()==1){
                        str = "0"+str;
                    }
                    builder.append(str).append(":");
                }else if (hour==0){
                    builder.append("00").append(":");
                }
                minute = (millisUntilFinished % (1000 * 60 * 60));
                minute = minute / (1000 * 60);
                if (minute>0){
                    String str = minute+"";
                    if (str.length()==1){
                        str = "0"+str;
                    }
                    builder.append(str).append(":");
                }else if (minute==0){
                    builder.append("00").append(":");
                }

                minute2 = (millisUntilFinished % (1000 * 60 * 60));
                second = (minute2 % (1000 * 60));
                second2 = second / 1000;
                if (second2>0){
                    String str = second2+"";
                    if (str.length()==1){
                        str = "0"+str;
                    }
                    builder.append(str);
                }else if (second2==0){
                    builder.append("00");
                }

                tv_auction_time.setText(builder);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the view is hidden instead of being given a final text.
                tv_auction_time.setVisibility(View.GONE);
            }
        }.start();
    }


    /**
     * Stops and clears the shared timer; as a private instance method, it cannot be called from
     * the static methods above.
     */
    private void stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
    }

    /**
     * Implemented by callers of the first setCountDown; timeFinish runs from that timer's
     * onFinish.
     */
    public interface CallBack{
        void timeFinish();
    }

}
