package com.lorsario.android.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * ShowPicActivity as a proof task's row opens it for a picture handed in: it shows the picture
 * full screen, and a tap closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowPicActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsPictureAndClosesOnTap() throws Exception {
        File picture = new File(host.app.getCacheDir(), "proof.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(host.app, ShowPicActivity.class);
        intent.putExtra(ShowPicActivity.Companion.getFILENAME(), picture.getPath());
        intent.putExtra(ShowPicActivity.Companion.getURL(), "");

        Activity activity = host.launch(intent, 2000);
        ImageView shown = activity.findViewById(R.id.iv_pic);
        assertNotNull(shown.getDrawable());

        shown.performClick();
        assertTrue(activity.isFinishing());
    }
}
