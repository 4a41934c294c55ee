package com.lorsario.android.work;

import com.lorsario.android.AppHost;
import com.lorsario.android.base.BaseApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.User;

/**
 * A user of the stand-in, signed in to the app as the sign-in screens leave it (LoginData), who
 * can also act on the stand-in directly (as another device would) to set up what a screen shows.
 */
final class WorkUser {
    final User user;
    final String token;
    private final AppHost host;

    WorkUser(AppHost host, String phone) {
        this.host = host;
        user = host.signIn(phone, 0);
        token = BaseApplication.getInstance().getLonginData().getToken();
    }

    /**
     * Takes the proof task and has it paid in full (its time is up), so it counts as finished.
     */
    void finishProofTask(String adid) throws Exception {
        post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid=" + adid);
        post("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", "adid=" + adid);
    }

    /**
     * Posts a form to the stand-in as this user and returns the reply's text.
     */
    String post(String path, String form) throws Exception {
        String body = "userid=" + user.userid + "&token=" + URLEncoder.encode(token, "UTF-8") + "&" + form;
        HttpURLConnection connection = (HttpURLConnection) new URL(host.backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder reply = new StringBuilder();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) > 0; ) {
                reply.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
            }
        }
        return reply.toString();
    }
}
