// Stand-in for the mini-game SDK: keeps the app's settings and callbacks; a started game only reports the click (no game server).
package com.cmcm.cmgame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cmcm.cmgame.gamedata.CmGameAppInfo;

public class CmGameSdk {
    private static CmGameAppInfo appInfo;
    private static IImageLoader imageLoader;
    private static IAppCallback gameClickCallback;
    private static IGamePlayTimeCallback gamePlayTimeCallback;
    private static View moveView;

    public static void initCmGameSdk(Context context, CmGameAppInfo cmGameAppInfo, IImageLoader loader) {
        appInfo = cmGameAppInfo;
        imageLoader = loader;
    }

    public static void initCmGameAccount() {
    }

    public static void startH5Game(final String gameId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IAppCallback callback = gameClickCallback;
            if (callback != null) {
                callback.gameClickCallback(gameId, "");
            }
        });
    }

    public static void setGameClickCallback(IAppCallback callback) {
        gameClickCallback = callback;
    }

    public static void removeGameClickCallback() {
        gameClickCallback = null;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        gamePlayTimeCallback = callback;
    }

    public static void setMoveView(View view) {
        moveView = view;
    }
}
