/*
 * Plain data holder: an info list whose entries carry goldeggs and goldmoney as longs and
 * totalmoney as a String. All of them are read and written only through getters and setters.
 */
package com.lorsario.android.activity.mine;

import java.util.List;

public class GetEggsCoinInfo {

    /**
     * Null until setInfo is called; getInfo hands back this same list object.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static, so entries can be created without an outer instance; if never set, the longs read 0
     * and totalmoney null.
     */
    public static class InfoBean {
        /**
         * goldeggs
         */

        private long goldeggs;

        /**
         * goldmoney
         */

        private long goldmoney;

        /**
         * totalmoney
         */

        private String totalmoney;


        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }
    }
}
