// Stand-in for Android-PickerView 3.x's OptionsPickerView (library not served): one to three linked wheels of options in a bottom dialog; confirm reports the chosen positions.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/** Each option is shown as its toString(). */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int cancelColor = PickerDialog.DEFAULT_BUTTON_COLOR;
        private int submitColor = PickerDialog.DEFAULT_BUTTON_COLOR;
        private int dividerColor = PickerDialog.DEFAULT_DIVIDER_COLOR;
        private int textColorCenter = PickerDialog.DEFAULT_TEXT_COLOR;
        private int contentTextSize;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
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

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** in sp */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final PickerDialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        dialog = new PickerDialog(builder.context, builder.title, builder.cancelColor, builder.submitColor,
                builder.dividerColor, builder.outSideCancelable,
                v -> builder.listener.onOptionsSelect(selected(0), selected(1), selected(2), v));
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = dialog.addWheel(builder.textColorCenter, builder.contentTextSize);
            int column = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(column + 1));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheels[0], this.options1);
        refresh(1);
    }

    public void show() {
        dialog.dialog.show();
    }

    private int selected(int column) {
        NumberPicker wheel = wheels[column];
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    /** Refills the columns from the given one on, after the one before it changed. */
    private void refresh(int fromColumn) {
        if (fromColumn <= 1) {
            fill(wheels[1], options2 == null ? null : at(options2, selected(0)));
        }
        if (fromColumn <= 2) {
            List<List<T>> group = options3 == null ? null : at(options3, selected(0));
            fill(wheels[2], group == null ? null : at(group, selected(1)));
        }
    }

    private static <E> E at(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }
}
