// Stand-in for SVGAPlayer's SVGAParser (library not served): reads an SVGA file from the assets or a URL off the main thread and reports on it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * onComplete gets an entity for every file that could be read (and is not empty), onError is
 * called otherwise; both on the main thread.
 */
public class SVGAParser {

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** @param assetName a file under the app's assets */
    public void parse(String assetName, ParseCompletion callback) {
        read(assetName, () -> context.getAssets().open(assetName), callback);
    }

    public void parse(URL url, ParseCompletion callback) {
        read(url.toString(), url::openStream, callback);
    }

    private void read(String name, Source source, ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                if (out.size() > 0) {
                    entity = new SVGAVideoEntity(name, out.toByteArray());
                }
            } catch (IOException | RuntimeException e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser").start();
    }
}
