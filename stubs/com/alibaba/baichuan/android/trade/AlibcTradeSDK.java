// Stand-in for the Baichuan (Taobao trade) SDK: the service is not available, so init reports failure.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    private static final int CODE_UNAVAILABLE = -1;

    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure(CODE_UNAVAILABLE, "Baichuan trade service is not available"));
    }
}
