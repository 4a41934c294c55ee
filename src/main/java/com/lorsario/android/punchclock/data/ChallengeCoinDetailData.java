package com.lorsario.android.punchclock.data;

import java.util.List;

/**
 * Act_ClockIn_UserMoneyFlux: one page of the challenge-coin ledger.
 */
public class ChallengeCoinDetailData {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String event;
        private String itime;
        private double money;

        public String getEvent() {
            return event;
        }

        public String getItime() {
            return itime;
        }

        public double getMoney() {
            return money;
        }
    }
}
