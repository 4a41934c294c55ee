package com.lorsario.android.mine.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Change_RealName (retrofit): the outcome of the real-name check in data.
 */
public class CheckPhoneData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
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
}
