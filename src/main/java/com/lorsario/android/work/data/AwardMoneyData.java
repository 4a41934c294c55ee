/*
 * Wraps a list of MoneyBean entries, each holding three int flags and a total kept as a String.
 * The accessors store and return references unchanged, so getMoney returns null until setMoney
 * runs.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class AwardMoneyData implements Serializable {

    private List<MoneyBean> money;

    public List<MoneyBean> getMoney() {
        return money;
    }

    public void setMoney(List<MoneyBean> money) {
        this.money = money;
    }

    /**
     * Static and Serializable like its outer class, so a serialized AwardMoneyData carries its
     * entries with it.
     */
    public static class MoneyBean implements Serializable {
        private int isaward;
        private int istourist;
        private int isbindmobile;
        /**
         * Kept as a String, so numeric use needs parsing first.
         */
        private String totalmoney;

        public int getIsaward() {
            return isaward;
        }

        public void setIsaward(int isaward) {
            this.isaward = isaward;
        }

        public int getIstourist() {
            return istourist;
        }

        public void setIstourist(int istourist) {
            this.istourist = istourist;
        }

        public int getIsbindmobile() {
            return isbindmobile;
        }

        public void setIsbindmobile(int isbindmobile) {
            this.isbindmobile = isbindmobile;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }
    }
}
