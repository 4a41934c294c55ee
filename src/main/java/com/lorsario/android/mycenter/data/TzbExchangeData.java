/*
 * Carries a single list of selectable entries, each with a text amount, a long amount and a
 * selection flag, read and written only through getters and setters. The list stays null until
 * setSelectMoney is called.
 */
package com.lorsario.android.mycenter.data;

import java.util.List;

public class TzbExchangeData {

    private List<SelectMoneyBean> selectMoney;

    public List<SelectMoneyBean> getSelectMoney() {
        return selectMoney;
    }

    public void setSelectMoney(List<SelectMoneyBean> selectMoney) {
        this.selectMoney = selectMoney;
    }

    /**
     * Unlike the same-named class in MyWithDrawData, this one does not implement Serializable and
     * cannot go through Java serialization.
     */
    public static class SelectMoneyBean {
        private String money;
        private boolean isSelect;
        private long goldmoney;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
