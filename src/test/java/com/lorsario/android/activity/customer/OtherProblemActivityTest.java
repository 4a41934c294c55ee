package com.lorsario.android.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * The other-problem form with a picture (OtherProblemActivity): an empty description is refused;
 * a picture picked from the album joins the form before the add tile, and the report with it
 * reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherProblemActivityTest {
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
    public void reportWithAPictureIsSent() throws Exception {
        host.signIn("13700120014", 0);
        OtherProblemActivity form = (OtherProblemActivity) host.launch(new Intent(host.app, OtherProblemActivity.class), 500);
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("sorry,请填写你的问题描述", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = form.findViewById(R.id.recycler_image);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_un_contact).performClick();
        host.run(200);
        File png = new File(host.app.getCacheDir(), "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(2, pictures.getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.et_ask_question)).setText("兑换记录里看不到订单");
        form.findViewById(R.id.tv_submit).performClick();
        host.run(4000);

        assertTrue(ShadowToast.getTextOfLatestToast() + " " + host.backend.log() + host.errors(), form.isFinishing());
        Map<?, ?> record = (Map<?, ?>) ((List<?>) host.post("/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx").get("list")).get(0);
        assertEquals("其他", record.get("type"));
        assertEquals("兑换记录里看不到订单", record.get("description"));
    }
}
