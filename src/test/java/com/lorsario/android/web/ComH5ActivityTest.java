package com.lorsario.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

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
 * ComH5Activity opened as the app opens it, on a page of the stand-in, and its JavaScript bridge
 * ("android"), each method called as its page calls it: the screen it opens, what it hands back
 * to the page, or what it posts to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ComH5ActivityTest {
    private AppHost host;
    private User user;
    private Activity page;
    private android.webkit.WebView web;
    private ShadowWebView sw;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700009102", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * The container as the app opens it, on a page of the stand-in; the bridge is the object it
     * registers for the page under "android".
     */
    private ComH5Activity open() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ComH5Activity.launch(opener, host.backend.url() + "/Pages/Act/index.aspx?eid=101");
        host.run(500);
        page = host.current();
        assertTrue(String.valueOf(page), page instanceof ComH5Activity);
        web = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        sw = shadowOf(web);
        return (ComH5Activity) sw.getJavascriptInterface("android");
    }

    /**
     * The screen the bridge started (the next activity started, waiting for the stand-in's
     * answer where the bridge asks it first); the screen itself is not run here.
     */
    private Intent assertOpened(Class<? extends Activity> type) {
        Intent next = shadowOf(host.app).getNextStartedActivity();
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            next = shadowOf(host.app).getNextStartedActivity();
        }
        assertTrue("nothing started", next != null);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private void browser(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "com.example.browser.Browser";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    private void assertViewed(String url) {
        Intent chooser = shadowOf(host.app).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(host.app.getPackageManager()).installPackage(info);
    }

    private void assertPosted(String path) {
        for (int i = 0; i < 40 && !host.backend.log().toString().contains(path + " -> status 0"); i++) {
            host.run(100);
        }
        assertTrue(host.backend.log().toString(), host.backend.log().toString().contains(path + " -> status 0"));
    }

    @Test
    public void loadsThePageWithTheUsersHeaders() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ComH5Activity.launch(opener, host.backend.url() + "/Pages/Act/index.aspx?eid=101");
        Activity created = Robolectric.buildActivity(ComH5Activity.class, shadowOf(opener).getNextStartedActivity()).create().get();
        ShadowWebView loaded = shadowOf((android.webkit.WebView) ((ViewGroup) created.findViewById(R.id.webView)).getChildAt(0));
        assertEquals(host.backend.url() + "/Pages/Act/index.aspx?eid=101", loaded.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), loaded.getLastAdditionalHttpHeaders().get("userid"));
        assertEquals(user.token, loaded.getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void BrowserUrlOpensTheBrowser() {
        ComH5Activity b = open();
        String url = host.backend.url() + "/Pages/Help/index.html";
        browser(url);
        b.BrowserUrl(url);
        assertViewed(url);
    }

    @Test
    public void APPUrlOpensAPageWithoutParams() {
        ComH5Activity b = open();
        b.APPUrl(host.backend.url() + "/Pages/Help/index.html", "0");
        assertOpened(com.lorsario.android.web.NoParamsH5Activity.class);
    }

    @Test
    public void goApplyTaskOpensTheTaskList() {
        ComH5Activity b = open();
        b.goApplyTask("1");
        assertOpened(com.lorsario.android.work.activity.ChessListActivity.class);
    }

    @Test
    public void CopyContentCopiesAndTells() {
        ComH5Activity b = open();
        b.CopyContent("YQ8888", "1");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("YQ8888", cm.getText().toString());
        assertEquals("YQ8888", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ClipboardContentHandsThePageTheClipboard() {
        ComH5Activity b = open();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(android.content.ClipData.newPlainText("code", "邀请码123"));
        b.ClipboardContent();
        host.run(100);
        assertEquals("javascript:APPReturnClipboard(\"邀请码123\")", sw.getLastLoadedUrl());
    }

    @Test
    public void ClipboardContentHandsThePageAnEmptyClipboard() {
        ComH5Activity b = open();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.clearPrimaryClip();
        b.ClipboardContent();
        host.run(100);
        assertEquals("javascript:APPReturnClipboard(\"\")", sw.getLastLoadedUrl());
    }

    @Test
    public void RefreshWebReloadsWithTheUsersHeaders() {
        ComH5Activity b = open();
        String next = host.backend.url() + "/Pages/Act/next.aspx";
        web.loadUrl(next);
        b.RefreshWeb();
        host.run(200);
        assertEquals(next, sw.getLastLoadedUrl());
        assertEquals(String.valueOf(user.userid), sw.getLastAdditionalHttpHeaders().get("userid"));
    }

    @Test
    public void CheckAPPTellsThePageTheAppIsInstalled() {
        ComH5Activity b = open();
        install("com.example.game");
        b.CheckAPP("com.example.game");
        host.run(100);
        assertEquals("javascript:APPReturnResult('1')", sw.getLastLoadedUrl());
    }

    @Test
    public void alertShowsTheMessage() {
        ComH5Activity b = open();
        b.alert("活动已结束");
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goDrawActivityOpensTheWithdrawal() {
        ComH5Activity b = open();
        b.goDrawActivity(0, 1);
        assertOpened(com.lorsario.android.mycenter.activity.MyWithDrawActivity.class);
    }

    @Test
    public void goRegisterOpensTheAccountInfo() {
        ComH5Activity b = open();
        b.goRegister();
        assertOpened(com.lorsario.android.login.activity.RegisterActivity.class);
    }

    @Test
    public void goLucky28OpensIt() {
        ComH5Activity b = open();
        b.goLucky28();
        assertOpened(com.lorsario.android.lucky28.activity.Lucky28Activity.class);
    }

    @Test
    public void openALiPayWithoutAlipayOpensThePage() {
        ComH5Activity b = open();
        String url = host.backend.url() + "/Pages/Pay/alipay.html";
        browser(url);
        b.openALiPay(url);
        assertViewed(url);
    }

    @Test
    public void customerServiceOpensTheQqChat() {
        ComH5Activity b = open();
        install("com.tencent.mobileqq");
        b.customerService();
        android.content.Intent chat = shadowOf(host.app).getNextStartedActivity();
        assertEquals("mqqwpa", chat.getData().getScheme());
    }

    @Test
    public void daySignSignsInOnceADay() {
        ComH5Activity b = open();
        b.daySign();
        host.run(2000);
        assertEquals("javascript:signSuccess()", sw.getLastLoadedUrl());
        assertFalse(host.dialogs().isEmpty());
        web.loadUrl("about:blank");
        b.daySign();
        host.run(2000);
        assertEquals("about:blank", sw.getLastLoadedUrl());
    }

    @Test
    public void InviteShareDesShowsTheShareChoices() {
        ComH5Activity b = open();
        b.InviteShareDes("邀请好友", "一起赚", host.backend.url() + "/Pages/Invite/index.html?u=", "", "1", "", "小明", String.valueOf(user.userid), "");
        android.widget.PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.ll_wx) != null);
    }

    @Test
    public void startShareCancelledEarnsNothing() {
        ComH5Activity b = open();
        b.startShare("2", "签到领金蛋", "每天签到", host.backend.url() + "/Pages/Invite/index.html", "", "");
        host.run(500);
        assertFalse(page.isFinishing());
        assertFalse(host.backend.log().toString(), host.backend.log().toString().contains("Share"));
    }

    @Test
    public void goWorkDetailOpensTheTrialTask() {
        ComH5Activity b = open();
        b.goWorkDetail("1", "20001", "", "星海农场");
        assertOpened(com.lorsario.android.work.activity.NewCPLWorkActivity.class);
    }

    @Test
    public void openWxDialogShowsTheFollowDialog() {
        ComH5Activity b = open();
        b.openWxDialog("关注公众号领红包", host.backend.url() + "/Images/qr.png");
        host.run(300);
        assertFalse(host.dialogs().isEmpty());
        assertTrue(String.valueOf(host.texts()), host.texts().toString().contains("关注公众号领红包"));
    }

    @Test
    public void goWorkReturnsToTheTaskTab() {
        ComH5Activity b = open();
        b.goWork();
        assertTrue(page.isFinishing());
        assertEquals(1000, shadowOf(page).getResultCode());
    }

    @Test
    public void enterXqJmOpensTheRiddle() {
        ComH5Activity b = open();
        b.enterXqJm();
        assertOpened(com.lorsario.android.web.PlayH5Activity.class);
    }

    @Test
    public void goInviteOpensTheInvitation() {
        ComH5Activity b = open();
        b.goInvite();
        assertOpened(com.lorsario.android.invitefriend.activity.InviteFriendActivity.class);
    }

    @Test
    public void goPlayReturnsToThePlayTab() {
        ComH5Activity b = open();
        b.goPlay();
        assertTrue(page.isFinishing());
        assertEquals(3000, shadowOf(page).getResultCode());
    }

    @Test
    public void goMyReturnsToTheMyTab() {
        ComH5Activity b = open();
        b.goMy();
        assertTrue(page.isFinishing());
        assertEquals(4000, shadowOf(page).getResultCode());
    }

    @Test
    public void goPlayHallReturnsToThePlayHall() {
        ComH5Activity b = open();
        b.goPlayHall();
        assertTrue(page.isFinishing());
        assertEquals(5000, shadowOf(page).getResultCode());
    }

    @Test
    public void goFirstPagerReturnsToTheHomeTab() {
        ComH5Activity b = open();
        b.goFirstPager();
        assertTrue(page.isFinishing());
        assertEquals(6000, shadowOf(page).getResultCode());
    }

    @Test
    public void goAllPagerOpensTheNamedScreen() {
        ComH5Activity b = open();
        b.goAllPager("task.TaskCompletedActivity", "{\"from\":\"h5\"}");
        assertEquals("h5", assertOpened(com.lorsario.android.task.TaskCompletedActivity.class).getStringExtra("from"));
    }

    @Test
    public void goRedEnvelopPagerOpensTheRedEnvelopes() {
        ComH5Activity b = open();
        b.goRedEnvelopPager();
        assertOpened(com.lorsario.android.mycenter.activity.MyRedEnvelopesActivity.class);
    }

    @Test
    public void goMainActivityOpensTheMainScreenAtTheTab() {
        ComH5Activity b = open();
        b.goMainActivity("2");
        assertEquals("2", assertOpened(com.lorsario.android.activity.MainActivity.class).getStringExtra("flag"));
    }

    @Test
    public void getNewFastDetailOpensTheFastTask() {
        ComH5Activity b = open();
        b.getNewFastDetail();
        assertOpened(com.lorsario.android.work.activity.NewCPAActivity.class);
    }

    @Test
    public void goMyWithDrawOpensTheWithdrawal() {
        ComH5Activity b = open();
        b.goMyWithDraw();
        assertOpened(com.lorsario.android.mycenter.activity.MyWithDrawActivity.class);
    }

    @Test
    public void goVipCenterOpensTheVipCentre() {
        ComH5Activity b = open();
        b.goVipCenter();
        assertOpened(com.lorsario.android.kotlin.vip.NewVipCenterActivity.class);
    }

    @Test
    public void goAllPagerByNameOpensTheScreen() {
        ComH5Activity b = open();
        b.goAllPager("task.TaskCompletedActivity");
        assertOpened(com.lorsario.android.task.TaskCompletedActivity.class);
    }

    @Test
    public void goExchangeOpensTheExchange() {
        ComH5Activity b = open();
        b.goExchange();
        assertOpened(com.lorsario.android.change.activity.ExchangeFirstPageActivity.class);
    }

    @Test
    public void goExchangeShopDetailOpensTheProduct() {
        ComH5Activity b = open();
        b.goExchangeShopDetail("1", "3");
        assertOpened(com.lorsario.android.change.activity.ProductDetailActivity.class);
    }

    @Test
    public void goMyLuckDrawOpensMyExchanges() {
        ComH5Activity b = open();
        b.goMyLuckDraw();
        assertOpened(com.lorsario.android.mycenter.activity.MyExchangeActivity.class);
    }

    @Test
    public void goEggsListOpensTheEggs() {
        ComH5Activity b = open();
        b.goEggsList();
        assertOpened(com.lorsario.android.playhall.EggsListctivity.class);
    }

    @Test
    public void goNurturingGameOpensTheGame() {
        ComH5Activity b = open();
        b.goNurturingGame(host.backend.url() + "/Pages/Game/nurture.aspx");
        assertOpened(com.lorsario.android.game.NurturingGamesActivity.class);
    }

    @Test
    public void goTaoBaoOpensTheRebates() {
        ComH5Activity b = open();
        b.goTaoBao();
        assertOpened(com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity.class);
    }

    @Test
    public void goGameDetailOpensTheGame() {
        ComH5Activity b = open();
        b.goGameDetail(host.backend.url() + "/Pages/Game/play.aspx");
        assertOpened(com.lorsario.android.web.GameWebActivity.class);
    }

    @Test
    public void goPhoneInfoOpensThePhoneBinding() {
        ComH5Activity b = open();
        b.goPhoneInfo("bindphone");
        assertOpened(com.lorsario.android.change.activity.MobileBindingActivity.class);
    }

    @Test
    public void goChangePwdOpensThePasswordChange() {
        ComH5Activity b = open();
        b.goChangePwd(user.phone);
        assertOpened(com.lorsario.android.mycenter.activity.UpdatePwdActivity.class);
    }

    @Test
    public void getPlaydataHandsThePageItsData() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ComH5Activity.launch(opener, host.backend.url() + "/Pages/Game/rank.aspx", "7-120");
        host.run(500);
        page = host.current();
        sw = shadowOf((android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0));
        ((ComH5Activity) sw.getJavascriptInterface("android")).getPlaydata();
        host.run(100);
        assertEquals("javascript:playData('7-120')", sw.getLastLoadedUrl());
    }

    @Test
    public void goBackCloses() {
        ComH5Activity b = open();
        b.goBack();
        assertTrue(page.isFinishing());
    }

    @Test
    public void getNoticeManagerOpensTheNotificationSettings() {
        ComH5Activity b = open();
        b.getNoticeManager();
        android.content.Intent next = shadowOf(host.app).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getAction() != null && next.getAction().startsWith("android.settings"));
    }

    @Test
    public void goKmCodeOpensTheCardCode() {
        ComH5Activity b = open();
        b.goKmCode(user.phone, "7", "0", "0");
        assertOpened(com.lorsario.android.activity.shop.GetKMShopActivity.class);
    }

    @Test
    public void aLinkToAnotherHostOpensInTheBrowserOutOfTheBridgesReach() {
        open();
        browser("http://elsewhere.example/page.html");
        assertFalse(sw.getWebViewClient().shouldOverrideUrlLoading(web, host.backend.url() + "/Pages/Act/next.aspx"));
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/page.html"));
        assertViewed("http://elsewhere.example/page.html");
    }
}
