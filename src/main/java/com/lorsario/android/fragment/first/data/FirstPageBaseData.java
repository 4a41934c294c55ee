/*
 * Wraps a list of InformationBean records, each a set of per-user numeric counts plus an isvip
 * flag, as a Serializable bean with getters, setters and no other logic.
 */
package com.lorsario.android.fragment.first.data;

import java.io.Serializable;
import java.util.List;

public class FirstPageBaseData implements Serializable {

    /**
     * Stays null until setInformation is called, so getInformation can return null.
     */
    private List<InformationBean> information;

    public List<InformationBean> getInformation() {
        return information;
    }

    public void setInformation(List<InformationBean> information) {
        this.information = information;
    }

    /**
     * Numeric fields default to 0, so an unset count and a real zero look the same. The counts are
     * long, so large values need no int narrowing unless a caller does it.
     */
    public static class InformationBean implements Serializable {
        private long userid;
        private long goldeggs;
        private long cashbox;
        private long punishnum;
        private long noremsgnum;
        private long goldmoney;
        /**
         * isvip is the only int field, and its values are not checked here.
         */
        private int isvip;

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public long getCashbox() {
            return cashbox;
        }

        public void setCashbox(long cashbox) {
            this.cashbox = cashbox;
        }

        public long getPunishnum() {
            return punishnum;
        }

        public void setPunishnum(long punishnum) {
            this.punishnum = punishnum;
        }

        public long getNoremsgnum() {
            return noremsgnum;
        }

        public void setNoremsgnum(long noremsgnum) {
            this.noremsgnum = noremsgnum;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }
    }
}
