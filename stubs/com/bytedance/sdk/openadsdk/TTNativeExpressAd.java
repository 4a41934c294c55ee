// Stand-in for the Pangle ad SDK's express (banner / interstitial) ad: renders a blank View and reports it shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class TTNativeExpressAd {
    /** A blank ad opens no page and downloads nothing; any type but INTERACTION_TYPE_DOWNLOAD. */
    private static final int INTERACTION_TYPE_NONE = 0;

    private final Context context;
    private final Handler mainHandler;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener interactionListener;
    private TTAppDownloadListener downloadListener;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context, Handler mainHandler, float width, float height) {
        this.context = context;
        this.mainHandler = mainHandler;
        this.width = width;
        this.height = height;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        /** Width and height in dp. */
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_NONE;
    }

    public void render() {
        mainHandler.post(() -> {
            ExpressAdInteractionListener listener = interactionListener;
            if (listener == null) {
                return;
            }
            View view = new View(context);
            float density = context.getResources().getDisplayMetrics().density;
            view.setMinimumWidth((int) (width * density));
            view.setMinimumHeight((int) (height * density));
            listener.onRenderSuccess(view, width, height);
            listener.onAdShow(view, getInteractionType());
        });
    }

    public void destroy() {
        interactionListener = null;
        downloadListener = null;
    }
}
