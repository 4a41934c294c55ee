package com.lorsario.android.withdraw.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录(MyCenter_ChangeMoney): one page of the user's withdrawals.
 */
public class ChallengeMoneyData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * statuscolor 1 shows the state in red.
         */
        public static class ItemsBean implements Serializable {
            private String account;
            private String money;
            private String itime;
            private String statusmsg;
            private int statuscolor;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getItime() {
                return itime;
            }

            public void setItime(String itime) {
                this.itime = itime;
            }

            public String getStatusmsg() {
                return statusmsg;
            }

            public void setStatusmsg(String statusmsg) {
                this.statusmsg = statusmsg;
            }

            public int getStatuscolor() {
                return statuscolor;
            }

            public void setStatuscolor(int statuscolor) {
                this.statuscolor = statuscolor;
            }
        }
    }
}
