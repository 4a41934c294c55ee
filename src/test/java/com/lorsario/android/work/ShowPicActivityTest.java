package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The task screens' picture viewer, opened through its launch() for a picture picked as proof:
 * it shows the picture; opened for a proof task's sample and for an uploaded proof (their
 * addresses on the stand-in), it shows them as served.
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

    @Test
    public void showsTheSampleAndTheUploadedProof() {
        host.signIn("13700080021", 0);
        List<?> steps = (List<?>) host.post("/IFS/TryAD/tad_CPA_ADInfo.ashx", "adid", "20004").get("awardList");
        String sample = (String) ((Map<?, ?>) steps.get(2)).get("note");
        Bitmap proof = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        proof.eraseColor(Color.GREEN);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        proof.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String uploaded = (String) host.post("/IFS/TryAD/tad_Fast_SubPicture.ashx",
                "updateValue", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).get("fileName");

        assertEquals(Color.rgb(0x33, 0x66, 0xcc), shownPixel(sample));
        assertEquals(Color.GREEN, shownPixel(uploaded));
    }

    private int shownPixel(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPicActivity.launch(from, "", url);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 200);
        ImageView shown = activity.findViewById(R.id.iv_pic);
        for (int i = 0; i < 40 && shown.getDrawable() == null; i++) {
            host.run(100);
        }
        assertNotNull(url, shown.getDrawable());
        return ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
