package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.service.AddAndRemoveReceiver;
import com.lorsario.android.service.MonitorService;
import com.lorsario.android.weight.PermissionHelper;
import com.lorsario.android.work.activity.NewCPAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.User;

/**
 * A proof task's detail as the task lists open it (launch with its adid): taking it is
 * confirmed (and installing its app then starts the play monitor), handing in without the answers
 * is refused with the step still missing, and a text
 * answer with a picture picked from the album is uploaded, accepted and paid.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCPAActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700080004", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void takesTheTaskAndRefusesAnEmptyProof() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPAActivity.launch(from, 20004L);
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity activity = host.launch(started, 2500);
        String texts = String.valueOf(host.texts());
        assertTrue(texts, texts.contains("三国策略"));
        assertTrue(texts, texts.contains("填写你在三国策略注册的手机号"));

        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        texts = String.valueOf(host.texts());
        assertTrue(texts, texts.contains("领取成功，请按步骤完成并提交"));
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_enter).performClick();
        host.run(1000);

        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        texts = String.valueOf(host.texts());
        assertTrue(texts, texts.contains("请填写：填写你在三国策略注册的手机号"));
    }

    @Test
    public void installingTheTakenTasksAppStartsTheMonitor() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPAActivity.launch(from, 20004L);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 2500);
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);

        // as the system hands the install to the manifest's receiver (Robolectric's filter for it
        // has no data scheme, so a sent broadcast with the package would not reach it)
        new AddAndRemoveReceiver().onReceive(host.app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.task20004")));
        host.run(2500);
        Intent monitor = shadowOf(host.app).getNextStartedService();
        assertEquals(MonitorService.class.getName(), monitor.getComponent().getClassName());
        assertEquals(20004L, monitor.getLongExtra(MonitorService.BUNDLE_ADID, 0));
    }

    @Test
    public void paysAProofWithTextAndPicture() throws Exception {
        host.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid", "20004");
        // The user's "allow" for the camera, which the proof's picture asks for.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPAActivity.launch(from, 20004L);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 2500);
        RecyclerView steps = activity.findViewById(R.id.nsrv);

        ((EditText) steps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_num_five)).setText("13700080004");
        RecyclerView slots = steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.nsrl);
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        host.run(500);
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_two).performClick();
        host.run(200);
        File shot = new File(host.app.getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        host.run(2000);

        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(2000);

        assertEquals(420, user.coins());
        String texts = String.valueOf(host.texts());
        assertTrue(texts, texts.contains("提交成功，审核通过，奖励4.20元已存入余额"));
    }

    @Test
    public void aCameraRefusedForGoodLeadsToTheSettings() {
        shadowOf(host.app).denyPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(new PermissionHelper(activity).checkCameraPermission(true));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Refused with "don't ask again": no rationale, and the system no longer prompts.
        assertFalse(new PermissionHelper(activity).checkCameraPermission(true));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
