package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.CommonH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules page (mycenter.CommonH5Activity) as the exchange screens open it: type 1 is the lottery
 * notice page of the server, titled "抽奖须知"; type 3 loads the address it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonH5ActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity open(int type, String url) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        CommonH5Activity.launch(opener, type, url);
        host.run(500);
        Activity page = host.current();
        assertTrue(String.valueOf(page), page instanceof CommonH5Activity);
        return page;
    }

    /**
     * The address the page's browser view (the one inside the X5 WebView) last loaded.
     */
    private String loaded(Activity page) {
        return shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void loadsThePageOfItsType() {
        Activity notice = open(1, null);
        assertEquals("抽奖须知", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        String loaded = loaded(notice);
        assertTrue(loaded, loaded.endsWith("/Pages/ChangeTrade/ChangeInformation.aspx"));

        String page = host.backend.url() + "/Pages/Withdraw/alipay.aspx";
        Activity alipay = open(3, page);
        assertEquals("支付宝提现", ((TextView) alipay.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page, loaded(alipay));
    }
}
