package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * Answer of tad_Cpa_UserOperation and tad_CPA_ADMonitor: only the server's message is read.
 */
public class UserOperationData implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
