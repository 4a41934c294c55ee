package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.CashActivity;
import com.lorsario.android.mycenter.activity.SetCashPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * The vault (mycenter.CashActivity, "小金库") and its password (mycenter.SetCashPwdActivity): the
 * password is set with the SMS code and the vault opens; eggs put in leave the balance and come
 * back when taken out with the password.
 */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void setsThePasswordAndOpensTheVault() {
        User user = host.signIn("13700110501", 2000);
        Activity activity = host.launch(new Intent(host.app, SetCashPwdActivity.class)
                .putExtra("phone", user.phone).putExtra("type", 0), 500);
        assertEquals("137****0501", text(activity, R.id.et_phone));

        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入小金库密码!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("246810");
        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("246810");
        ((EditText) activity.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        activity.findViewById(R.id.tv_confirm).performClick();

        assertTrue(host.runUntil(CashActivity.class, 3000));
        host.run(1000);
        assertEquals("20,000", text(host.current(), R.id.tv_my_egg));
    }

    @Test
    public void changeModeAsksToChangeThePassword() {
        User user = host.signIn("13700110503", 2000);
        host.launch(new Intent(host.app, SetCashPwdActivity.class).putExtra("phone", user.phone).putExtra("type", 1), 500);
        assertTrue(host.texts().toString(), host.texts().get(SetCashPwdActivity.class.getName()).contains("您正在修改小金库密码，请完成手机验证"));
    }

    @Test
    public void putsEggsInAndTakesThemOut() {
        User user = host.signIn("13700110502", 2000);
        host.post("/IFS/BaseData/GetMobileCode.ashx", "mobileNo", user.phone, "mobileType", "11");
        host.post("/IFS/MyAccount/MyCenter/MyCenter_CashBoxPsw.ashx", "newPassword", "246810", "confirmPsd", "246810",
                "authCode", LoginPaths.sentCode(host.backend.state(), user.phone));

        Activity activity = host.launch(new Intent(host.app, CashActivity.class).putExtra("phone", user.phone), 1500);
        ((CheckBox) activity.findViewById(R.id.checkBox_save)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_num)).setText("1000");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertEquals(1900, user.coins());
        assertEquals("1,000", text(activity, R.id.tv_my_money));

        ((CheckBox) activity.findViewById(R.id.checkBox_give)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_num)).setText("400");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("246810");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertEquals("存取成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1940, user.coins());
        assertEquals("600", text(activity, R.id.tv_my_money));
    }
}
