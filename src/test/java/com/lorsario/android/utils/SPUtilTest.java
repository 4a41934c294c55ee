package com.lorsario.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored settings as the first commit reads them: a setting never saved reads as 0 or "" (the
 * start screen takes getInt("baseurllx_index") % 3, the main screen calls equals on
 * getString("datetime")), and the signed-in user saved under SP_LOGIN_KEY reads back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void unsavedSettingsReadAsZeroAndEmpty() {
        assertEquals(0, SPUtil.getInt("baseurllx_index"));
        assertEquals("", SPUtil.getString("datetime"));
        SPUtil.saveInt("baseurllx_index", 4);
        assertEquals(4, SPUtil.getInt("baseurllx_index"));
    }

    @Test
    public void signedInUserReadsBack() {
        LoginData user = new LoginData();
        user.setUserid(1001);
        user.setToken("t1");
        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, user);

        LoginData read = (LoginData) SPUtil.getObjectFromShare(ProjectConfig.SP_LOGIN_KEY);
        assertEquals(1001, read.getUserid());
        assertEquals("t1", read.getToken());

        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, null);
        assertNull(SPUtil.getObjectFromShare(ProjectConfig.SP_LOGIN_KEY));
    }
}
