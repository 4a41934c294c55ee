/*
 * Shows a one-column picker of three contact-type labels. When the user confirms, it passes the
 * chosen label and a 1-based type code to the caller's listener; a new picker is built on each
 * call.
 */
package com.lorsario.android.activity.customer.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorsario.android.R;
import com.lorsario.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：联系方式类型选择器
 */
public class OptionsPickerUtils {

    /**
     * 联系方式类型选择器
     *
     * @param activity 当前activity
     */
    public static void getSelectData(Activity activity, OnItemSelectListener onItemSelectListener) {
        //条件选择器
        List<String> list = new ArrayList<>();
        // The order of this list fixes the type codes: the first entry is 1, the second 2, the
        // third 3.
        list.add("QQ");
        list.add("手机号");
        list.add("微信号");
        //选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        LogUtils.d("OptionsPickerUtils", options1 + "-" + options2 + "-" + options3);
                        // options1 is the 0-based row index; options2 and options3 carry no data
                        // in a one-column picker. The +1 maps the first row to type 1.
                        onItemSelectListener.onSelect(list.get(options1), options1 + 1);
                    }
                }).setCancelColor(activity.getResources().getColor(R.color.color_ff999999))  //选择器取消字体颜色
                .setSubmitColor(activity.getResources().getColor(R.color.profit))  //选择器确定字体颜色
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(list);//添加选项数据
        pvOptions.show();
    }


    /**
     * 条件选择后回调
     */
    public interface OnItemSelectListener {
        /**
         * type ranges from 1 to 3 and follows the order of the picker's list.
         */
        void onSelect(String data, int type);
    }

}
