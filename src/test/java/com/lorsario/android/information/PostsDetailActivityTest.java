package com.lorsario.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.information.activity.PostsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.SocialPaths;
import backend.User;

/**
 * A post of the egg circle, opened as a row of "我的帖子" opens it (type 2, the post alone): it
 * shows the post the stand-in holds, a like is counted by the stand-in and shown, and a second
 * like of the same post is refused by the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsDetailActivityTest {
    private AppHost host;
    private SocialPaths.Post post;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User author = host.backend.state().register("13800000031");
        post = SocialPaths.writePost(host.backend.state(), author, "早起打卡第30天", "坚持就是胜利");
        SocialPaths.review(host.backend.state(), post.id, true);
        User reader = host.signIn("13800000032", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsThePostAndCountsALike() {
        Intent intent = new Intent(host.app, PostsDetailActivity.class).putExtra("id", post.id).putExtra("type", 2);
        Activity shown = host.launch(intent, 2000);

        assertTrue(shown instanceof PostsDetailActivity);
        List<String> texts = host.texts().get(PostsDetailActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("早起打卡第30天"));

        RecyclerView list = shown.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_thumbs_up).performClick();
        host.run(1000);

        TextView likes = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_thumbs);
        assertEquals("1", likes.getText().toString());
        assertTrue(host.backend.log().contains("/ifs/awardforum/awardforum.ashx -> status 0"));

        // a second tap on a post already liked is not sent
        int requests = host.backend.log().size();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_thumbs_up).performClick();
        host.run(1000);
        assertEquals(requests, host.backend.log().size());
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_thumbs))
                .getText().toString());
    }
}
