package com.lorsario.android.activity.customer.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.lorsario.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能描述：日期选择器, the day a prize was won, written into the text view as yyyy-MM-dd.
 */
public class TimePickerUtils {

    /**
     * Opens a day picker on the date the text view shows (today when it holds none) and writes
     * the day picked back into it. Days after today can't be picked.
     *
     * @param activity 当前activity
     * @param textView shows the day, yyyy-MM-dd
     */
    public static void getData(Activity activity, final TextView textView) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();
        try {
            selectedDate.setTime(format.parse(textView.getText().toString()));
        } catch (Exception e) {
            // no day shown yet: today
        }
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(format.format(date));
            }
        })
                .setCancelColor(activity.getResources().getColor(R.color.color_ff999999))
                .setSubmitColor(activity.getResources().getColor(R.color.profit))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }
}
