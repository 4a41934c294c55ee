package com.lorsario.android.withdraw.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * 提现页面的基础数据(wd_Withdraw_BaseInfo): the user's balance and bound accounts, the regular
 * amounts and the activity amounts.
 */
public class MyWithDrawData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<UserinfoBean> userinfo;
        private List<SelectMoneyBean> selectMoney;
        private List<ActselectMoney> actselectMoney;

        public List<UserinfoBean> getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(List<UserinfoBean> userinfo) {
            this.userinfo = userinfo;
        }

        public List<SelectMoneyBean> getSelectMoney() {
            return selectMoney;
        }

        public void setSelectMoney(List<SelectMoneyBean> selectMoney) {
            this.selectMoney = selectMoney;
        }

        public List<ActselectMoney> getActselectMoney() {
            return actselectMoney;
        }

        public void setActselectMoney(List<ActselectMoney> actselectMoney) {
            this.actselectMoney = actselectMoney;
        }

        public static class UserinfoBean implements Serializable {
            private String mobileno;
            private double totalmoney;
            private long goldmoney;
            private double challenge;
            private int isalipay;
            private int iswechat;
            private String bankcode;
            private String wechatname;
            private String cname;
            private String codetitle;
            private String codedes;
            private String codeurl;
            private String notes;

            public String getMobileno() {
                return mobileno;
            }

            public void setMobileno(String mobileno) {
                this.mobileno = mobileno;
            }

            public double getTotalmoney() {
                return totalmoney;
            }

            public void setTotalmoney(double totalmoney) {
                this.totalmoney = totalmoney;
            }

            public long getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(long goldmoney) {
                this.goldmoney = goldmoney;
            }

            public double getChallenge() {
                return challenge;
            }

            public void setChallenge(double challenge) {
                this.challenge = challenge;
            }

            public int getIsalipay() {
                return isalipay;
            }

            public void setIsalipay(int isalipay) {
                this.isalipay = isalipay;
            }

            public int getIswechat() {
                return iswechat;
            }

            public void setIswechat(int iswechat) {
                this.iswechat = iswechat;
            }

            public String getBankcode() {
                return bankcode;
            }

            public void setBankcode(String bankcode) {
                this.bankcode = bankcode;
            }

            public String getWechatname() {
                return wechatname;
            }

            public void setWechatname(String wechatname) {
                this.wechatname = wechatname;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCodetitle() {
                return codetitle;
            }

            public void setCodetitle(String codetitle) {
                this.codetitle = codetitle;
            }

            public String getCodedes() {
                return codedes;
            }

            public void setCodedes(String codedes) {
                this.codedes = codedes;
            }

            public String getCodeurl() {
                return codeurl;
            }

            public void setCodeurl(String codeurl) {
                this.codeurl = codeurl;
            }

            public String getNotes() {
                return notes;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }
        }

        /**
         * 常规提现金额. isSelect and showStatue are kept by the screen, not sent.
         */
        public static class SelectMoneyBean implements Serializable {
            private String money;
            private long goldmoney;
            private int smscheck;
            private int showStatue;
            private boolean isSelect;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public long getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(long goldmoney) {
                this.goldmoney = goldmoney;
            }

            public int getSmscheck() {
                return smscheck;
            }

            public void setSmscheck(int smscheck) {
                this.smscheck = smscheck;
            }

            public int getShowStatue() {
                return showStatue;
            }

            public void setShowStatue(int showStatue) {
                this.showStatue = showStatue;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * 活动提现金额. isSelect is kept by the screen, not sent.
         */
        public static class ActselectMoney implements Serializable {
            private String money;
            private long goldmoney;
            private int smscheck;
            private int iswithdraw;
            private String title;
            private String content;
            private String tips;
            private String btnname;
            private String strategyurl;
            private int needdaye;
            private int playdaye;
            private boolean isSelect;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public long getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(long goldmoney) {
                this.goldmoney = goldmoney;
            }

            public int getSmscheck() {
                return smscheck;
            }

            public void setSmscheck(int smscheck) {
                this.smscheck = smscheck;
            }

            public int getIswithdraw() {
                return iswithdraw;
            }

            public void setIswithdraw(int iswithdraw) {
                this.iswithdraw = iswithdraw;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getBtnname() {
                return btnname;
            }

            public void setBtnname(String btnname) {
                this.btnname = btnname;
            }

            public String getStrategyurl() {
                return strategyurl;
            }

            public void setStrategyurl(String strategyurl) {
                this.strategyurl = strategyurl;
            }

            public int getNeeddaye() {
                return needdaye;
            }

            public void setNeeddaye(int needdaye) {
                this.needdaye = needdaye;
            }

            public int getPlaydaye() {
                return playdaye;
            }

            public void setPlaydaye(int playdaye) {
                this.playdaye = playdaye;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
