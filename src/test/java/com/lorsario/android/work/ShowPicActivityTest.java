package com.lorsario.android.work;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.ShowPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The task screens' picture viewer, opened through its launch() for a picture picked as proof:
 * it shows the picture.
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
    public void showsThePicture() throws Exception {
        File picture = new File(host.app.getCacheDir(), "proof.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPicActivity.launch(from, picture.getPath(), "");
        Intent started = shadowOf(from).getNextStartedActivity();

        Activity activity = host.launch(started, 2000);

        ImageView shown = activity.findViewById(R.id.iv_pic);
        assertNotNull(shown.getDrawable());
    }
}
