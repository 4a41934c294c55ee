package com.lorsario.android.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Stand-in for the helper around the device-identifier (OAID) service of the phone makers, which
 * this build has no access to: the certificate is read from the assets as before, but no device
 * service answers, so the OAID reported is always "" and the app falls back to its other device
 * ids.
 */
public class MiitHelper {

    /**
     * Receives the device's OAID ("" when there is none).
     */
    public interface IdsCallback {
        void onIds(String ids);
    }

    private final IdsCallback callback;

    public MiitHelper(IdsCallback callback) {
        this.callback = callback;
    }

    /**
     * The text of the certificate file in the assets, or "" if it is missing.
     */
    public static String loadPemFromAssetFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Asks for the device ids; the answer goes to the callback before this returns.
     */
    public void getDeviceIds(Context context) {
        if (callback != null) {
            callback.onIds("");
        }
    }
}
