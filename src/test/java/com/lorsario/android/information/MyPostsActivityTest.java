package com.lorsario.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.information.activity.EditPostsActivity;
import com.lorsario.android.information.activity.MyPostsActivity;
import com.lorsario.android.information.activity.OpenNoticActivity;
import com.lorsario.android.information.adapter.MyPostsAdapter;
import com.lorsario.android.information.data.EggCircleBean;
import com.lorsario.android.information.fragment.EggCircleFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.SocialPaths;
import backend.User;

/**
 * The egg-circle posts: "我的帖子" lists the user's post under review, a refused post opens in the
 * editor, which refuses it without content and hands it in again with new content, the feed (EggCircleFragment) shows a reviewed post, and the push
 * tutorial (OpenNoticActivity) leads to the system's notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostsActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700140031", 0);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    private void writePost(String title) {
        host.post("/ifs/awardforum/awardforum.ashx", "mothod", "create", "title", title, "content", "六点起床",
                "imgs", host.backend.url() + "/forum/img/1.jpg", "width", "170", "high", "170");
    }

    @Test
    public void myPostsListThePostUnderReview() {
        writePost("早起第一天");
        Activity shown = host.launch(new Intent(host.app, MyPostsActivity.class), 2000);

        List<String> texts = host.texts().get(MyPostsActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("早起第一天"));
        assertTrue(texts.toString(), texts.contains("审核中"));
    }

    @Test
    public void aRefusedPostIsEditedAndHandedInAgain() {
        writePost("早起第二天");
        SocialPaths.review(host.backend.state(), 1, false);
        Activity shown = host.launch(new Intent(host.app, MyPostsActivity.class), 2000);
        RecyclerView posts = shown.findViewById(R.id.recycler_view);
        posts.getChildAt(0).performClick();
        assertTrue(host.runUntil(EditPostsActivity.class, 2000));
        Activity editor = host.current();
        host.run(300);
        assertTrue(host.texts().toString(), host.texts().toString().contains("抱歉！Sorry~"));
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_re_edit).performClick();
        assertEquals("早起第二天", ((EditText) editor.findViewById(R.id.et_ask_title)).getText().toString());

        ((EditText) editor.findViewById(R.id.et_ask_content)).setText("");
        editor.findViewById(R.id.tv_submit).performClick();
        host.run(200);
        assertEquals("你的内容没有添加，请添加后发帖", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_ask_content)).setText("七点起床");
        editor.findViewById(R.id.tv_submit).performClick();
        host.run(2000);

        assertTrue(host.texts().toString(), host.texts().toString().contains("帖子已提交，正在审核中"));
        List<?> mine = (List<?>) ((java.util.Map<?, ?>) host.post("/ifs/awardforum/awardforum.ashx", "mothod", "getmylist")
                .get("dataBean")).get("innerData");
        java.util.Map<?, ?> post = (java.util.Map<?, ?>) mine.get(0);
        assertEquals("七点起床", post.get("content"));
        assertEquals(0, ((Number) post.get("state")).intValue());
    }

    @Test
    public void aDoubleTapOnAPicturesDeleteTakesOnlyThatPicture() {
        host.post("/ifs/awardforum/awardforum.ashx", "mothod", "create", "title", "早起第三天", "content", "六点起床",
                "imgs", host.backend.url() + "/forum/img/1.jpg," + host.backend.url() + "/forum/img/2.jpg", "width", "170", "high", "170");
        SocialPaths.review(host.backend.state(), 1, false);
        Activity shown = host.launch(new Intent(host.app, MyPostsActivity.class), 2000);
        ((RecyclerView) shown.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertTrue(host.runUntil(EditPostsActivity.class, 2000));
        Activity editor = host.current();
        host.run(300);
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_re_edit).performClick();
        RecyclerView pictures = editor.findViewById(R.id.iv_recycler);

        View delete = pictures.getChildAt(0).findViewById(R.id.iv_delete);
        delete.performClick();
        delete.performClick();
        host.run(500);

        assertEquals(2, pictures.getAdapter().getItemCount());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aNewPostShowsFirstAfterMorePostsWereLoaded() throws Exception {
        for (int i = 1; i <= 11; i++) {
            SocialPaths.writePost(host.backend.state(), user, "打卡第" + i + "天", "六点起床");
        }
        Activity shown = host.launch(new Intent(host.app, MyPostsActivity.class), 2000);
        RecyclerView posts = shown.findViewById(R.id.recycler_view);
        posts.scrollBy(0, 100000);
        host.run(200);
        // pulls the list's end up past the footer: the next page
        View pull = shown.findViewById(R.id.smart_refresh_layout);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 0, 0));
        host.run(2000);
        assertEquals(11, posts.getAdapter().getItemCount());

        // "发帖": a title, a text and a picture from the system's picker, handed in
        shown.findViewById(R.id.tv_submit).performClick();
        assertTrue(host.runUntil(EditPostsActivity.class, 2000));
        Activity editor = host.current();
        ((EditText) editor.findViewById(R.id.et_ask_title)).setText("早起第十二天");
        ((EditText) editor.findViewById(R.id.et_ask_content)).setText("六点起床");
        ((RecyclerView) editor.findViewById(R.id.iv_recycler)).getChildAt(0).findViewById(R.id.constant_edit).performClick();
        host.run(300);
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_select_phone).performClick();
        File picture = new File(host.app.getCacheDir(), "sunrise.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        editor.findViewById(R.id.tv_submit).performClick();
        host.run(3000);
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_check_ponts).performClick();
        assertTrue(host.runUntil(MyPostsActivity.class, 2000));
        host.run(1500);

        posts.scrollToPosition(0);
        host.run(200);
        List<String> texts = host.texts().get(MyPostsActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("早起第十二天"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void theFeedShowsAReviewedPost() {
        SocialPaths.Post post = SocialPaths.writePost(host.backend.state(), user, "晨跑五公里", "打卡");
        SocialPaths.review(host.backend.state(), post.id, true);
        ProjectConfig.Companion.setUsefragment(new EggCircleFragment());
        Activity shown = host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "蛋圈"), 2500);

        RecyclerView feed = shown.findViewById(R.id.recycler_view);
        assertEquals(1, feed.getAdapter().getItemCount());
        assertEquals("晨跑五公里", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void thePushTutorialOpensTheNotificationSettings() {
        Activity shown = host.launch(new Intent(host.app, OpenNoticActivity.class), 500);
        assertTrue(host.texts().get(OpenNoticActivity.class.getName()).contains("开启推送教程"));

        shown.findViewById(R.id.tv_confirm).performClick();

        Intent settings = shadowOf(host.app).peekNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }

    @Test
    public void aPostWithoutPicturesDropsTheCoverTheCellShowedBefore() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File picture = new File(host.app.getCacheDir(), "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EggCircleBean.DataBean.InnerData withCover = new EggCircleBean.DataBean.InnerData();
        withCover.setImgslist(Collections.singletonList(picture.getPath()));
        MyPostsAdapter adapter = new MyPostsAdapter(activity, new ArrayList<>(Arrays.asList(withCover, new EggCircleBean.DataBean.InnerData())));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        MyPostsAdapter.ViewHolder cell = adapter.onCreateViewHolder(list, 0);
        ImageView cover = cell.itemView.findViewById(R.id.iv_pic);
        adapter.onBindViewHolder(cell, 0);
        host.run(1000);
        assertNotNull(cover.getDrawable());
        adapter.onBindViewHolder(cell, 1);
        host.run(1000);
        assertNull(cover.getDrawable());
    }
}
