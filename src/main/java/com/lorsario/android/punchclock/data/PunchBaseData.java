/*
 * Groups four independent lists, of ItemsBean, MedalInfoBean, MedalItemsBean and PaylistBean
 * records, under one object, and PaylistBean in turn holds a list of PayAmountListBean entries.
 * The nested classes only store values and add no logic. Unlike MyGainsData and
 * PaySuccessWorkData, neither this class nor its nested classes implement Serializable, so passing
 * an instance to Java serialization throws NotSerializableException. Every list starts null and is
 * replaced, not merged, by its setter.
 */
package com.lorsario.android.punchclock.data;

import java.util.List;

public class PunchBaseData {


    /**
     * Nothing here keeps the four lists in step in length or order, so a caller must not assume
     * that an index in one list matches an entry in another.
     */
    private List<ItemsBean> items;
    private List<MedalInfoBean> medalInfo;
    private List<MedalItemsBean> medalItems;
    private List<PaylistBean> paylist;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<MedalInfoBean> getMedalInfo() {
        return medalInfo;
    }

    public void setMedalInfo(List<MedalInfoBean> medalInfo) {
        this.medalInfo = medalInfo;
    }

    public List<MedalItemsBean> getMedalItems() {
        return medalItems;
    }

    public void setMedalItems(List<MedalItemsBean> medalItems) {
        this.medalItems = medalItems;
    }

    public List<PaylistBean> getPaylist() {
        return paylist;
    }

    public void setPaylist(List<PaylistBean> paylist) {
        this.paylist = paylist;
    }

    /**
     * Fields here start with a capital letter, unlike those in the other nested classes, while the
     * accessors still use get and set prefixes, so the bean property names differ from the field
     * names in the first letter, as in UserBalance and userBalance.
     */
    public static class PaylistBean {

        /**
         * A double, unlike Money in PayAmountListBean, which is an int; comparing the two widens
         * Money to double.
         */
        private double UserBalance;

        public double getUserBalance() {
            return UserBalance;
        }

        public void setUserBalance(double userBalance) {
            UserBalance = userBalance;
        }

        private int Totalday;
        private String Title;
        private String Reminder;
        private List<PayAmountListBean> PayAmountList;

        public int getTotalday() {
            return Totalday;
        }

        public void setTotalday(int Totalday) {
            this.Totalday = Totalday;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getReminder() {
            return Reminder;
        }

        public void setReminder(String Reminder) {
            this.Reminder = Reminder;
        }

        public List<PayAmountListBean> getPayAmountList() {
            return PayAmountList;
        }

        public void setPayAmountList(List<PayAmountListBean> PayAmountList) {
            this.PayAmountList = PayAmountList;
        }

        public static class PayAmountListBean {

            /**
             * Whole-number amount only, since it is an int; a fractional value has to be rounded
             * or truncated by the caller before setMoney.
             */
            private int Money;
            private String Money_Intro;
            /**
             * Defaults to false and changes only through setSelect; the isSelect and setSelect
             * pair makes the bean property name select, not isSelect.
             */
            private boolean isSelect;

            public int getMoney() {
                return Money;
            }

            public void setMoney(int Money) {
                this.Money = Money;
            }

            public String getMoney_Intro() {
                return Money_Intro;
            }

            public void setMoney_Intro(String Money_Intro) {
                this.Money_Intro = Money_Intro;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }

    /**
     * Stores userid and medaltype as ints and three strings exactly as set; nothing checks
     * medaltype against the medalType values in MedalInfoBean.
     */
    public static class MedalItemsBean {

        private int userid;
        private int medaltype;
        private String nickname;
        private String headimg;
        private String medalintro;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getMedaltype() {
            return medaltype;
        }

        public void setMedaltype(int medaltype) {
            this.medaltype = medaltype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getMedalintro() {
            return medalintro;
        }

        public void setMedalintro(String medalintro) {
            this.medalintro = medalintro;
        }
    }

    /**
     * Three int counters that default to 0; medalWinTotal and medalLoserTotal are separate fields,
     * so no total or ratio is derived and each must be set on its own.
     */
    public static class MedalInfoBean {

        private int medalType;
        private int medalWinTotal;
        private int medalLoserTotal;

        public int getMedalLoserTotal() {
            return medalLoserTotal;
        }

        public void setMedalLoserTotal(int medalLoserTotal) {
            this.medalLoserTotal = medalLoserTotal;
        }

        public int getMedalType() {
            return medalType;
        }

        public void setMedalType(int medalType) {
            this.medalType = medalType;
        }

        public int getMedalWinTotal() {
            return medalWinTotal;
        }

        public void setMedalWinTotal(int medalWinTotal) {
            this.medalWinTotal = medalWinTotal;
        }
    }

    /**
     * Fields are declared in several groups between the accessors, which has no effect on
     * behaviour. Amount-like values use mixed types: usertakemoney is an int while dividemoney is
     * a String, so a caller needing arithmetic on dividemoney must parse it first.
     */
    public static class ItemsBean {

        private int usertakemoney;
        private int buttype;
        private String butmsg;
        private int videotype;
        private String videocodeid;

        public int getVideotype() {
            return videotype;
        }

        public void setVideotype(int videotype) {
            this.videotype = videotype;
        }

        public String getVideocodeid() {
            return videocodeid;
        }

        public void setVideocodeid(String videocodeid) {
            this.videocodeid = videocodeid;
        }

        public int getButtype() {
            return buttype;
        }

        public void setButtype(int buttype) {
            this.buttype = buttype;
        }

        public String getButmsg() {
            return butmsg;
        }

        public void setButmsg(String butmsg) {
            this.butmsg = butmsg;
        }

        private int cid;
        private String dividemoney;
        /**
         * Held as one String rather than a list, and this class does no splitting of it.
         */
        private String headimgs;
        private int totaluser;
        /**
         * status and userstatus are separate int fields with their own accessor pairs; setting one
         * leaves the other unchanged.
         */
        private int status;
        /**
         * usercountdown and countdown are independent ints defaulting to 0; nothing here
         * decrements or relates them, so each holds only the last value set.
         */
        private int usercountdown;
        private String shareimg;

        public String getShareimg() {
            return shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        private String downurl;

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getDividemoney() {
            return dividemoney;
        }


        public void setDividemoney(String dividemoney) {
            this.dividemoney = dividemoney;
        }

        public String getHeadimgs() {
            return headimgs;
        }

        public void setHeadimgs(String headimgs) {
            this.headimgs = headimgs;
        }

        public int getTotaluser() {
            return totaluser;
        }

        public void setTotaluser(int totaluser) {
            this.totaluser = totaluser;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private int countdown;

        private int userstatus;

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public int getUserstatus() {
            return userstatus;
        }

        public void setUserstatus(int userstatus) {
            this.userstatus = userstatus;
        }

        public int getUsertakemoney() {
            return usertakemoney;
        }

        public void setUsertakemoney(int usertakemoney) {
            this.usertakemoney = usertakemoney;
        }

        public int getUsercountdown() {
            return usercountdown;
        }

        public void setUsercountdown(int usercountdown) {
            this.usercountdown = usercountdown;
        }
    }
}
