package com.lorsario.android.change.data;

import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;

/**
 * Change_TradeComfirm and Change_RealName: the outcome of the check beside status.
 */
public class CheckPhoneData extends CodeData implements Serializable {
    private int responseStatus;
    private String responseMsg;

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}
