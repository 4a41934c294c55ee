package com.lorsario.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import backend.User;

/**
 * The start command (see the README): starts the backend stand-in, points the app at it, grants
 * the manifest's permissions, launches the manifest's launcher (or the activity named by
 * -Dstart.activity, with -Dstart.extras=name=value,...) under Robolectric, runs the main looper for
 * -Dstart.seconds (5), then prints the activity showing with the texts on its screen and saves the
 * screen as target/app-start.png. -Dstart.user=phone starts with that user signed in (made on the
 * stand-in first), -Dstart.settings=name=value,... sets the app's settings first (name:bool=,
 * name:int= for those types).
 * Its name keeps it out of `mvn test`; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (AppHost host = new AppHost()) {
            for (String setting : list(System.getProperty("start.settings"))) {
                int eq = setting.indexOf('=');
                String key = setting.substring(0, eq);
                String value = setting.substring(eq + 1);
                if (key.endsWith(":bool")) {
                    host.setting(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                } else if (key.endsWith(":int")) {
                    host.setting(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else {
                    host.setting(key, value);
                }
            }
            String phone = System.getProperty("start.user", "");
            if (!phone.isEmpty()) {
                User user = host.signIn(phone, 0);
                System.out.println("host: signed in as " + phone + " (userid " + user.userid + ")");
            }
            String activity = System.getProperty("start.activity", "");
            Intent intent = activity.isEmpty() ? host.launcherIntent()
                    : host.activityIntent(activity, list(System.getProperty("start.extras")));
            long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));
            System.out.println("host: backend at " + host.backend.url() + ", starting " + intent.getComponent().getClassName());
            Activity showing = host.launch(intent, seconds * 1000);

            for (String line : host.backend.log()) {
                System.out.println("backend: " + line);
            }
            System.out.println("activity: " + (showing == null ? "(none)" : showing.getClass().getName()));
            for (Map.Entry<String, List<String>> screen : host.texts().entrySet()) {
                System.out.println("texts of " + screen.getKey() + ":");
                for (String text : screen.getValue()) {
                    System.out.println("  " + text);
                }
            }
            File png = host.screenshot(new File(AppHost.buildDir(), "app-start.png"));
            System.out.println("screen: " + (png == null ? "(none)" : png.getAbsolutePath()));
            assertTrue("the app threw " + host.errors(), host.errors().isEmpty());
            assertTrue("no activity is showing", showing != null);
        }
    }

    private static List<String> list(String commaSeparated) {
        List<String> items = new ArrayList<>();
        if (commaSeparated != null && !commaSeparated.trim().isEmpty()) {
            for (String item : Arrays.asList(commaSeparated.split(","))) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }
}
