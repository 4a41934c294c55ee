package com.lorsario.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The invite poster's picture fetched as the invite page fetches it (DownLoadImageService run on
 * its own thread): a picture that loads is saved and handed back; an address that gives none is
 * reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadImageServiceTest {
    private AppHost host;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void fetch(String url) {
        new Thread(new DownLoadImageService(host.app, url, new DownLoadImageService.ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                results.add(file);
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                results.add(bitmap);
            }

            @Override
            public void onDownLoadFailed() {
                results.add("failed");
            }
        })).start();
        for (int i = 0; i < 60 && results.isEmpty(); i++) {
            host.run(100);
        }
    }

    @Test
    public void savesAndHandsBackThePicture() throws Exception {
        File png = new File(host.app.getCacheDir(), "poster.png");
        Bitmap poster = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        poster.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(png)) {
            poster.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fetch(png.getAbsolutePath());
        assertEquals(1, results.size());
        assertTrue(String.valueOf(results), results.get(0) instanceof Bitmap);
        assertEquals(8, ((Bitmap) results.get(0)).getWidth());
    }

    @Test
    public void reportsAnAddressWithoutAPicture() {
        fetch(host.backend.url() + "/Images/none.png");
        assertEquals("failed", results.get(0));
    }
}
