package com.lorsario.android.withdraw.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * 提现前的确认信息(wd_Withdraw_Confirm): what the withdrawal takes from each purse, and whether the
 * user still has to pass the real-name check (idcardstatus not 0).
 */
public class ConMsgData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int idcardstatus;
        private String challenge;
        private String goldmoney;
        private String redmoney;

        public int getIdcardstatus() {
            return idcardstatus;
        }

        public void setIdcardstatus(int idcardstatus) {
            this.idcardstatus = idcardstatus;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(String goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getRedmoney() {
            return redmoney;
        }

        public void setRedmoney(String redmoney) {
            this.redmoney = redmoney;
        }
    }
}
