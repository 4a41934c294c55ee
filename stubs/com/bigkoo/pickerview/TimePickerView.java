// Stand-in for Android-PickerView 3.x's TimePickerView (library not served): year, month and day wheels in a bottom dialog; confirm reports the chosen date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int contentSize;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int cancelColor = PickerDialog.DEFAULT_BUTTON_COLOR;
        private int submitColor = PickerDialog.DEFAULT_BUTTON_COLOR;
        private int dividerColor = PickerDialog.DEFAULT_DIVIDER_COLOR;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** the units shown after year, month, day, hours, minutes and seconds */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** in sp */
        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final PickerDialog dialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;

    private TimePickerView(Builder builder) {
        Calendar date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        start = builder.startDate != null ? builder.startDate : yearStart(1900);
        end = builder.endDate != null ? builder.endDate : yearStart(2100);
        dialog = new PickerDialog(builder.context, null, builder.cancelColor, builder.submitColor,
                builder.dividerColor, true, v -> submit(builder.listener, date, v));
        year = wheel(builder, 0);
        month = wheel(builder, 1);
        day = wheel(builder, 2);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        updateRanges();
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> updateRanges();
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private NumberPicker wheel(Builder builder, int index) {
        NumberPicker wheel = dialog.addWheel(PickerDialog.DEFAULT_TEXT_COLOR, builder.contentSize);
        String label = builder.labels[index] == null ? "" : builder.labels[index];
        wheel.setFormatter(value -> value + label);
        return wheel;
    }

    /** Keeps month and day within the month's length and the range. */
    private void updateRanges() {
        int y = year.getValue();
        month.setMinValue(y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        boolean startMonth = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1;
        boolean endMonth = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1;
        day.setMinValue(startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(endMonth ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void submit(OnTimeSelectListener listener, Calendar date, View v) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
        listener.onTimeSelect(chosen.getTime(), v);
    }

    public void show() {
        dialog.dialog.show();
    }
}
