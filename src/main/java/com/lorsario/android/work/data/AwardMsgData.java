package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * Answer of AR_HiddenMineAd and AR_ReHiddenMineAd: only the server's message is read.
 */
public class AwardMsgData implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
