/*
 * Wraps MarqueeView.startWithList so a caller can start the marquee from a list of strings.
 */
package com.lorsario.android.fragment.utils;

import android.app.Activity;

import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

/**
 * 首页公告的帮助类
 */
public class MarqueeUtils {

    public static void start(Activity activity, MarqueeView mView, List<String> lists) {
        mView.startWithList(lists);
    }


}
