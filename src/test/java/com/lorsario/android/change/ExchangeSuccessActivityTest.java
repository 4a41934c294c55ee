package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ExchangeSuccessActivity;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The exchange result (ExchangeSuccessActivity, as the SMS check opens it): the eggs taken and
 * saved; its picture leads to my prizes.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeSuccessActivityTest {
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
    public void showsTheEggsAndOpensMyPrizes() {
        host.signIn("13700130005", 0);
        Intent intent = new Intent(host.app, ExchangeSuccessActivity.class).putExtra("eggs", 5000L)
                .putExtra("vipgoldeggs", 4500L).putExtra("imgpath", "").putExtra("descript", "");
        Activity success = host.launch(intent, 500);

        assertEquals("本次抽奖已扣除您5,000", ((TextView) success.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("为您节省500", ((TextView) success.findViewById(R.id.tv_save_price)).getText().toString());
        success.findViewById(R.id.iv_confirm).performClick();
        assertTrue(host.runUntil(MyExchangeActivity.class, 2000));
        assertTrue(host.errors().isEmpty());
    }
}
