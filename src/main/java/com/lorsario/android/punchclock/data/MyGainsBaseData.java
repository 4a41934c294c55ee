package com.lorsario.android.punchclock.data;

import java.util.List;

/**
 * Act_ClockIn_UserInfo: the user's challenge-coin balance and clock-in totals.
 */
public class MyGainsBaseData {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private double balance;
        private double totaltake;
        private double totalbring;
        private int totalday;
        private int winday;
        private int loserday;

        public double getBalance() {
            return balance;
        }

        public double getTotaltake() {
            return totaltake;
        }

        public double getTotalbring() {
            return totalbring;
        }

        public int getTotalday() {
            return totalday;
        }

        public int getWinday() {
            return winday;
        }

        public int getLoserday() {
            return loserday;
        }
    }
}
