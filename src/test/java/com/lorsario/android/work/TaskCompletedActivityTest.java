package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.work.activity.TaskCompletedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.User;

/**
 * TaskCompletedActivity as the joined-tasks page opens it: it lists the tasks the user finished
 * on the stand-in, and shows its empty view to a user who finished none.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletedActivityTest {
    private AppHost host;
    private User user;
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.backend.state().register("13800138011");
        token = host.backend.state().signIn(user);
        LoginData loginData = new LoginData();
        loginData.setUserid(user.userid);
        loginData.setToken(token);
        BaseApplication.getInstance().setLonginData(loginData);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheTaskFinishedOnTheServer() throws Exception {
        // Task 20004 is a proof task: taken, then paid in full when its time is up.
        post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "20004");
        post("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", "20004");

        Activity activity = host.launch(new Intent(host.app, TaskCompletedActivity.class), 2000);

        List<String> texts = host.texts().get(TaskCompletedActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("已完成任务"));
        assertTrue(String.valueOf(texts), texts.contains("三国策略"));
        assertTrue(activity.findViewById(R.id.no_contact).getVisibility() == View.GONE);
    }

    @Test
    public void showsEmptyViewWhenNothingIsFinished() {
        Activity activity = host.launch(new Intent(host.app, TaskCompletedActivity.class), 2000);

        assertTrue(activity.findViewById(R.id.no_contact).getVisibility() == View.VISIBLE);
        assertTrue(host.texts().get(TaskCompletedActivity.class.getName()).contains("暂无已完成的任务，快去参与吧！"));
    }

    private void post(String path, String adid) throws Exception {
        String form = "userid=" + user.userid + "&token=" + URLEncoder.encode(token, "UTF-8") + "&adid=" + adid;
        HttpURLConnection connection = (HttpURLConnection) new URL(host.backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            while (in.read() >= 0) {
                // the reply is not needed
            }
        }
    }
}
