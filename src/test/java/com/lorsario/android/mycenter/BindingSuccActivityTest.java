package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.BindingSuccActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.LoginPaths;
import backend.User;

/**
 * The WeChat binding (mycenter.BindingSuccActivity): it shows the bound name, unbinding first asks
 * whether to unbind, and unbinding with the SMS code sent to the phone frees the WeChat account at
 * the stand-in; an empty code is refused in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingSuccActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Dialog top() {
        List<Dialog> dialogs = host.dialogs();
        return dialogs.get(dialogs.size() - 1);
    }

    private Object ischatbang() {
        return ((Map<?, ?>) ((List<?>) host.post("/IFS/WithdrawDeposit/wd_Withdraw_BaseInfo.ashx").get("userinfo")).get(0))
                .get("ischatbang");
    }

    @Test
    public void unbindsWithTheSmsCode() {
        User user = host.signIn("13700110801", 0);
        host.post("/IFS/Account/ad_BindThirdLogin.ashx", "unionid", "wx-13700110801");
        assertEquals(1.0, ((Number) ischatbang()).doubleValue(), 0);

        Activity activity = host.launch(new Intent(host.app, BindingSuccActivity.class)
                .putExtra("name", "阿明").putExtra("phone", user.phone), 1000);
        assertEquals("阿明", ((TextView) activity.findViewById(R.id.succ_username_binding)).getText().toString());

        activity.findViewById(R.id.tv_unBind).performClick();
        assertEquals("解绑需要审核，确定要解绑吗？", ((TextView) top().findViewById(R.id.tv_content)).getText().toString());
        top().findViewById(R.id.tv_confirm).performClick();
        Dialog sms = top();
        sms.findViewById(R.id.tv_withdraw_confirm).performClick();
        assertEquals("验证码不能为空!", ((TextView) sms.findViewById(R.id.tv_des)).getText().toString());

        sms.findViewById(R.id.get_check_numb).performClick();
        host.run(1000);
        ((EditText) sms.findViewById(R.id.et_check_num)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        sms.findViewById(R.id.tv_withdraw_confirm).performClick();
        host.run(1500);

        assertEquals(0.0, ((Number) ischatbang()).doubleValue(), 0);
        top().findViewById(R.id.tv_confirm).performClick();
        host.run(300);
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }
}
