/*
 * Groups three lists, today, month and year, all of the same ItemBean type. Each list is set and
 * read independently, so any one can be null while the others hold data. Both classes are
 * Serializable, and an instance serializes together with its lists only when the List
 * implementations are serializable.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

public class BillListData implements Serializable {

    /**
     * All three fields share ItemBean, so code written against List<ItemBean> handles any of them.
     * The getters hand back the stored reference rather than a copy.
     */
    private List<ItemBean> today;
    private List<ItemBean> month;
    private List<ItemBean> year;

    public List<ItemBean> getToday() {
        return today;
    }

    public void setToday(List<ItemBean> today) {
        this.today = today;
    }

    public List<ItemBean> getMonth() {
        return month;
    }

    public void setMonth(List<ItemBean> month) {
        this.month = month;
    }

    public List<ItemBean> getYear() {
        return year;
    }

    public void setYear(List<ItemBean> year) {
        this.year = year;
    }


    /**
     * userid is an int while goldeggs is a long. Converting goldeggs to an int wraps for values
     * above 2147483647.
     */
    public static class ItemBean implements Serializable {
        private int itype;
        private int rn;
        private int userid;
        private String headimg;
        private long goldeggs;
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getItype() {
            return itype;
        }

        public void setItype(int itype) {
            this.itype = itype;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }
    }


}
