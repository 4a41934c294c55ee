package com.lorsario.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import backend.Backend;
import backend.User;
import okhttp3.Response;

/**
 * The host's side of a run under Robolectric: starts the backend stand-in, points the app at it
 * through its "baseurl" setting, grants what the manifest asks for, gives the device's storage free
 * room (Robolectric's StatFs reports none until told), starts activities the way the
 * system would (following the ones the app starts and finishes), runs the main looper, and reads
 * back what is on the screen. It adds nothing to the app.
 */
public final class AppHost implements Closeable {
    public final Backend backend = new Backend();
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** An activity started for a result: the one that asked, and the intent it asked with. */
    private final Map<Activity, Object[]> askedBy = new HashMap<>();
    private final List<Throwable> errors = new ArrayList<>();

    public AppHost() throws IOException {
        String url = backend.start();
        setting("baseurl", url);
        setting("infourl", url);
        grantManifestPermissions();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        startProviders();
    }

    /**
     * Starts the content providers that the manifest declares, as Android does when the app's
     * process starts.
     */
    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("The manifest's providers can't be started", e);
        }
    }

    /**
     * Writes one of the app's settings (its default SharedPreferences), as a String, Boolean,
     * Integer or Long.
     */
    public void setting(String key, Object value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.commit();
    }

    /**
     * The user's "allow" for every permission the manifest asks for.
     */
    public void grantManifestPermissions() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The manifest's launcher, started as the home screen starts it.
     */
    public Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("host: the manifest names no launcher activity");
        }
        intent.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * An explicit intent for the activity class (full name, or relative to the app's package when
     * it starts with "."), with extras given as name=value (a String), name:int=, name:long=,
     * name:bool= or name:double=.
     */
    public Intent activityIntent(String className, List<String> extras) {
        String name = className.startsWith(".") ? app.getPackageName() + className : className;
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (String extra : extras) {
            int eq = extra.indexOf('=');
            if (eq <= 0) {
                throw new IllegalArgumentException("host: extra without '=': " + extra);
            }
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            int colon = key.indexOf(':');
            String type = colon < 0 ? "string" : key.substring(colon + 1);
            key = colon < 0 ? key : key.substring(0, colon);
            switch (type) {
                case "int":
                    intent.putExtra(key, Integer.parseInt(value));
                    break;
                case "long":
                    intent.putExtra(key, Long.parseLong(value));
                    break;
                case "bool":
                    intent.putExtra(key, Boolean.parseBoolean(value));
                    break;
                case "double":
                    intent.putExtra(key, Double.parseDouble(value));
                    break;
                default:
                    intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /**
     * Starts the activity the intent names and runs the main looper for the given time.
     */
    public Activity launch(Intent intent, long millis) {
        start(intent);
        run(millis);
        return current();
    }

    /**
     * A user of the stand-in with this balance (in fen), signed in to the app the way a sign-in
     * leaves it (LoginData).
     */
    public User signIn(String phone, long fen) {
        User user = backend.state().register(phone);
        if (fen != 0) {
            backend.state().move(user, fen, "test");
        }
        LoginData loginData = new LoginData();
        loginData.setUserid(user.userid);
        loginData.setToken(backend.state().signIn(user));
        loginData.setUserName(phone);
        loginData.setMobileno(phone);
        BaseApplication.getInstance().setLonginData(loginData);
        return user;
    }

    /**
     * Posts path with the signed-in user's fields and the given name/value pairs through the app's
     * own client, runs the main looper until the answer is in, and returns it as JSON objects (or
     * fails with the stand-in's message): what an earlier screen would have done.
     */
    public Map<?, ?> post(String path, String... fields) {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        params.put("userid", String.valueOf(loginData.getUserid()));
        params.put("token", loginData.getToken());
        params.put("unix", String.valueOf(System.currentTimeMillis()));
        params.put("keycode", "");
        Object[] answer = new Object[2];
        OkHttpClientManager.getInstance(app).doPost(path, params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object t, String msg) {
                answer[0] = t;
                answer[1] = Boolean.TRUE;
            }

            @Override
            public void onError(Response response, String errorMsg) {
                answer[1] = errorMsg;
            }
        });
        for (int i = 0; i < 100 && answer[1] == null; i++) {
            run(50);
        }
        if (!Boolean.TRUE.equals(answer[1])) {
            throw new AssertionError(path + ": " + answer[1]);
        }
        return (Map<?, ?>) answer[0];
    }

    /**
     * Runs the main looper for this long (its clock), in short steps that leave the stand-in and
     * the network threads time to answer, and follows the activities started and finished.
     */
    public void run(long millis) {
        for (long ran = 0; ran < millis; ran += 50) {
            follow();
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (RuntimeException | Error e) {
                error(e);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        follow();
    }

    /**
     * Runs the main looper until the activity showing is of this class, at most millis long.
     */
    public boolean runUntil(Class<? extends Activity> type, long millis) {
        for (long ran = 0; ran < millis; ran += 50) {
            if (type.isInstance(current())) {
                return true;
            }
            run(50);
        }
        return type.isInstance(current());
    }

    /**
     * The activity showing (the top one not finishing), or null.
     */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * What went wrong inside the app while it ran (exceptions thrown on the main thread).
     */
    public List<Throwable> errors() {
        return errors;
    }

    private void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i);
                    try {
                        if (top) {
                            controller.pause();
                        }
                        controller.stop().destroy();
                        Object[] asked = askedBy.remove(controller.get());
                        if (asked != null && !((Activity) asked[0]).isFinishing()) {
                            // the system hands the result back to the activity that asked for it
                            shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1],
                                    shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                        }
                        if (top && !stack.isEmpty()) {
                            topTask(stack.get(stack.size() - 1).get().getComponentName());
                            stack.get(stack.size() - 1).restart().resume();
                        }
                    } catch (RuntimeException | Error e) {
                        error(e);
                    }
                    changed = true;
                }
            }
        }
    }

    /**
     * What the system reports as the running task's top activity (ActivityManager.getRunningTasks).
     */
    private void topTask(ComponentName top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top;
        task.baseActivity = top;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo found = app.getPackageManager().resolveActivity(intent, 0);
            if (found == null || found.activityInfo == null) {
                System.out.println("host: no activity for " + intent);
                return;
            }
            component = new ComponentName(found.activityInfo.packageName, found.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("host: no class " + component.getClassName() + " for " + intent);
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> below : stack) {
                below.get().finish();
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    for (int j = i; j < stack.size(); j++) {
                        stack.get(j).get().finish();
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        try {
            if (previous != null && !previous.get().isFinishing()) {
                previous.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            ShadowActivity.IntentForResult asked = previous == null ? null
                    : shadowOf(previous.get()).peekNextStartedActivityForResult();
            if (asked != null && asked.intent.filterEquals(intent)) {
                shadowOf(previous.get()).getNextStartedActivityForResult();
                askedBy.put(controller.get(), new Object[] {previous.get(), asked.intent});
            }
            stack.add(controller);
            topTask(component);
            controller.setup();
            if (previous != null && !previous.get().isFinishing()) {
                previous.saveInstanceState(new Bundle()).stop();
            }
        } catch (RuntimeException | Error e) {
            error(e);
        }
    }

    private void error(Throwable e) {
        System.out.println("host: the app threw " + e);
        e.printStackTrace(System.out);
        errors.add(e);
    }

    /**
     * The dialogs showing now, oldest first.
     */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /**
     * The texts on the screen of the activity showing, then on its dialogs: each visible
     * TextView's text (an empty field's hint in brackets), in drawing order.
     */
    public Map<String, List<String>> texts() {
        Map<String, List<String>> texts = new LinkedHashMap<>();
        Activity activity = current();
        if (activity != null) {
            List<String> own = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), own);
            texts.put(activity.getClass().getName(), own);
        }
        for (Dialog dialog : dialogs()) {
            List<String> own = new ArrayList<>();
            if (dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), own);
            }
            texts.put("dialog " + dialog.getClass().getName(), own);
        }
        return texts;
    }

    private static void collect(View view, List<String> into) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace("\n", " / "));
            } else if (textView instanceof EditText && textView.getHint() != null) {
                into.add("[" + textView.getHint().toString().trim() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    /**
     * Draws the screen (the activity showing, its dialogs over it) into a PNG file.
     */
    public File screenshot(File png) throws IOException {
        Activity activity = current();
        if (activity == null) {
            return null;
        }
        View root = activity.getWindow().getDecorView();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            layout(root, width, height, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        for (Dialog dialog : dialogs()) {
            if (dialog.getWindow() == null) {
                continue;
            }
            View dialogRoot = dialog.getWindow().getDecorView();
            if (dialogRoot.getWidth() == 0 || dialogRoot.getHeight() == 0) {
                layout(dialogRoot, width, height, false);
            }
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restoreToCount(save);
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static void layout(View view, int width, int height, boolean fill) {
        int mode = fill ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * The build folder the tests run from (the parent of the app's linked resources), where the
     * screens are saved.
     */
    public static File buildDir() {
        try (InputStream in = AppHost.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            Properties properties = new Properties();
            if (in != null) {
                properties.load(in);
                String apk = properties.getProperty("android_resource_apk");
                if (apk != null) {
                    return new File(apk).getAbsoluteFile().getParentFile();
                }
            }
        } catch (IOException e) {
            // falls back to target below
        }
        return new File("target");
    }

    /**
     * Finishes the activities still open and stops the stand-in.
     */
    @Override
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (i == stack.size() - 1) {
                    controller.pause();
                }
                controller.stop().destroy();
            } catch (RuntimeException | Error e) {
                // the run is over; what it showed was already read
            }
        }
        stack.clear();
        backend.stop();
        // the next test is a new process: Glide's singleton (its paused requests among them) goes
        Glide.tearDown();
    }
}
