package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.User;

/**
 * The riddle page's container, opened as the H5 pages open it (enterXqJm), and its JavaScript
 * bridge ("android") called as the page calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayH5ActivityTest {
    private AppHost host;
    private User user;
    private Activity page;
    private android.webkit.WebView web;
    private ShadowWebView sw;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700009105", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private PlayH5Activity open() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        PlayH5Activity.launch(opener, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
        host.run(500);
        page = host.current();
        assertTrue(String.valueOf(page), page instanceof PlayH5Activity);
        web = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        sw = shadowOf(web);
        return (PlayH5Activity) sw.getJavascriptInterface("android");
    }

    /**
     * The screen the bridge started (the next activity started); the screen itself is not run
     * here.
     */
    private Intent assertOpened(Class<? extends Activity> type) {
        Intent next = shadowOf(host.app).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void loadsTheRiddleWithTheUsersHeaders() {
        open();
        assertEquals(ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx", sw.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), sw.getLastAdditionalHttpHeaders().get("userid"));
    }

    @Test
    public void goBackCloses() {
        open().goBack();
        host.run(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void BrowserUrlOpensTheBrowser() {
        String url = host.backend.url() + "/Pages/Help/index.html";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "com.example.browser.Browser";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
        open().BrowserUrl(url);
        Intent view = shadowOf(host.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, view.getDataString());
    }

    @Test
    public void CopyContentCopiesAndTells() {
        open().CopyContent("谜底", "1");
        ClipboardManager cm = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("谜底", cm.getText().toString());
        assertEquals("谜底", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ClipboardContentHandsThePageTheClipboard() {
        PlayH5Activity b = open();
        ClipboardManager cm = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("code", "猜一猜"));
        b.ClipboardContent();
        assertEquals("javascript:APPReturnClipboard(\"猜一猜\")", sw.getLastLoadedUrl());
    }

    @Test
    public void RefreshWebReloadsWithTheUsersHeaders() {
        PlayH5Activity b = open();
        String next = ProjectConfig.BASE_URL + "/Pages/Riddle28/answer.aspx";
        web.loadUrl(next);
        b.RefreshWeb();
        host.run(200);
        assertEquals(next, sw.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), sw.getLastAdditionalHttpHeaders().get("userid"));
    }

    @Test
    public void goNurturingPageOpensTheGame() {
        open().goNurturingPage(host.backend.url() + "/Pages/Game/nurture.aspx");
        assertOpened(NurturingGamesActivity.class);
    }

    @Test
    public void BindPhoneOpensThePhoneBinding() {
        open().BindPhone();
        assertOpened(MobileBindingActivity.class);
    }

    @Test
    public void OpenVideoPaysTheRiddleEggsOnceADay() {
        PlayH5Activity b = open();
        long before = user.coins();
        b.OpenVideo();
        for (int i = 0; i < 40 && user.coins() == before; i++) {
            host.run(100);
        }
        host.run(300);
        assertEquals(before + 10, user.coins());

        b.OpenVideo();
        host.run(1500);
        assertEquals(before + 10, user.coins());
        assertEquals("今日已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alertShowsTheMessage() {
        open().alert("答对了");
        assertEquals("答对了", ShadowToast.getTextOfLatestToast());
    }
}
