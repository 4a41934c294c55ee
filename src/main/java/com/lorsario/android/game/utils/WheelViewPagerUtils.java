/*
 * Keeps one shared auto-scroller that moves a ViewPager forward one page every 6 seconds. The
 * scroller runs on a background thread and posts each page turn to the UI thread through the
 * stored Activity. startAutoPlay stores the activity, pager and page count and starts a new
 * AutoPlayThread. stopAutoPlay raises the volatile isExit flag and interrupts that thread. On the
 * last of pageSize * PAGER_SIZE * 2 items, the pager jumps back to the middle index pageSize *
 * PAGER_SIZE.
 */
package com.lorsario.android.game.utils;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.LogUtils;

public class WheelViewPagerUtils {
    private int pageSize;

    private int statue = 0;
    private static WheelViewPagerUtils instance;

    /**
     * Creates the instance lazily on the first call, so every caller shares one pager, one
     * activity and one thread.
     */
    public static WheelViewPagerUtils getInstance() {
        if (instance == null) {
            instance = new WheelViewPagerUtils();
        }
        return instance;
    }

    //暂停
    public void stopAutoPlay() {
        // Does nothing when no thread is running. isExit is set before the interrupt, so the loop
        // also ends if the interrupt arrives outside sleep.
        if (autoPlayThread != null) {
            LogUtils.d("thrad", "暂停");
            isExit = true;
            autoPlayThread.interrupt();
            autoPlayThread = null;
        }
    }

    private Activity activity;
    private ViewPager viewPager;

    //开始
    public void startAutoPlay(Activity activity, ViewPager viewPager, int pageSize) {
        LogUtils.d("thrad", "开始");
        this.activity = activity;
        this.viewPager = viewPager;
        this.pageSize = pageSize;
        // isExit starts out true, so without this reset the new thread would leave its loop at
        // once.
        isExit = false;
        autoPlayThread = null;
        autoPlayThread = new AutoPlayThread();
        autoPlayThread.start();
    }

    /**
     * Delay between page turns, in milliseconds.
     */
    private int time = 6000;
    /**
     * Marked volatile so that the worker thread sees the write made by stopAutoPlay.
     */
    private volatile boolean isExit = true;
    private AutoPlayThread autoPlayThread;

    class AutoPlayThread extends Thread {
        @Override
        public void run() {
            synchronized (this) {
                // Each pass sleeps first, so the first turn comes time ms after start.
                while (!isExit) {
                    try {
                        Thread.sleep(time);
                    } catch (InterruptedException e) {
                        LogUtils.d("thrad", "强制请求退出线程");
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Example: with pageSize 3 and PAGER_SIZE 10, index 59 is the last
                            // item and jumps to 30. Any other index moves one item forward.
                            if (viewPager.getCurrentItem() == (pageSize * ProjectConfig.PAGER_SIZE * 2) - 1) {
                                LogUtils.d("thrad", "滚动的页码1:" + viewPager.getCurrentItem());
                                viewPager.setCurrentItem(pageSize * ProjectConfig.PAGER_SIZE);
                            } else {
                                LogUtils.d("thrad", "滚动的页码2:" + viewPager.getCurrentItem());
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    // interrupted() also clears the flag. It catches an interrupt that lands while
                    // the page turn is being posted.
                    if (interrupted()) {
                        LogUtils.d("thrad", "已经是停止状态了，我要退出了");
                        break;
                    }
                }
            }
        }
    }

}
