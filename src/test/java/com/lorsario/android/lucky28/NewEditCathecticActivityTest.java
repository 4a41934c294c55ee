package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.NewEditCathecticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Creating a guess mode: saving without a name is refused on the spot; with a name and the first
 * kind of guess picked, the mode is saved on the server and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NewEditCathecticActivityTest {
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
    public void createsAModeAndRefusesOneWithoutName() {
        host.signIn("13800000004", 1000);
        Activity from = Robolectric.setupActivity(Activity.class);
        NewEditCathecticActivity.launch(from, NewEditCathecticActivity.CREATE, 10000);
        assertTrue(host.runUntil(NewEditCathecticActivity.class, 2000));
        Activity screen = host.current();

        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("模式名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_name)).setText("稳赢模式");
        RecyclerView kinds = screen.findViewById(R.id.nsrl_type);
        kinds.getChildAt(0).performClick();
        host.run(200);
        screen.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        Map<?, ?> modes = host.post("/IFS/pc28/pc28_Betting_Custom_Modes.ashx");
        List<?> items = (List<?>) modes.get("items");
        assertEquals(1, items.size());
        assertEquals("稳赢模式", ((Map<?, ?>) items.get(0)).get("name"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aMoreChoiceClosedWithItsCloseIconIsNotApplied() {
        host.signIn("13800000005", 1000);
        Activity from = Robolectric.setupActivity(Activity.class);
        NewEditCathecticActivity.launch(from, NewEditCathecticActivity.CREATE, 10000);
        assertTrue(host.runUntil(NewEditCathecticActivity.class, 2000));
        Activity screen = host.current();
        TextView sum = screen.findViewById(R.id.tv_sum);
        String before = sum.getText().toString();
        RecyclerView kinds = screen.findViewById(R.id.nsrl_type);

        // "更多": tap "大", then close the popup with its close icon
        kinds.findViewHolderForAdapterPosition(14).itemView.performClick();
        host.run(200);
        PopupWindow more = shadowOf(host.app).getLatestPopupWindow();
        ((RecyclerView) more.getContentView().findViewById(R.id.nsrl)).findViewHolderForAdapterPosition(1).itemView.performClick();
        more.getContentView().findViewById(R.id.iv_del).performClick();
        host.run(200);
        // "更多" again, confirmed without a tap
        kinds.findViewHolderForAdapterPosition(14).itemView.performClick();
        host.run(200);
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        host.run(200);

        assertEquals(before, sum.getText().toString());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
