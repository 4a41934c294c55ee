/*
 * Holds the result of the list request made by ActivityCenterPresenter.getActivityListData: an
 * outer object wrapping a list of ListBean entries, each a flat set of int and String values with
 * one plain getter and setter per field. The presenter hands the filled object to
 * ActivityCenterListView.onGetActivityListSuccess. Nothing here checks or converts values, so a
 * caller must allow for list being null and for unset fields.
 */
package com.lorsario.android.actcenter.data;

import java.util.List;

public class ActivityCenterListData {

    /**
     * Stays null until setList runs; getList returns the same reference that was stored, so
     * changes to that list are seen through both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list, declared static so entries can be built without an outer
     * ActivityCenterListData instance.
     */
    public static class ListBean {

        /**
         * Unset int fields read as 0 and unset String fields as null, so 0 cannot be told apart
         * from a missing value.
         */
        private int eid;
        private String imgurl;
        private int ranking;
        private int playnum;
        /**
         * Held as an int rather than a boolean, so the value is passed through unchanged and
         * callers decide what each number means.
         */
        private int isclick;
        private String tabname;
        private int tabtype;
        private String headimgs;
        private String rangetime;
        private int ctype;
        private int isover;
        private String click;

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getPlaynum() {
            return playnum;
        }

        public void setPlaynum(int playnum) {
            this.playnum = playnum;
        }

        public int getIsclick() {
            return isclick;
        }

        public void setIsclick(int isclick) {
            this.isclick = isclick;
        }

        public String getTabname() {
            return tabname;
        }

        public void setTabname(String tabname) {
            this.tabname = tabname;
        }

        public int getTabtype() {
            return tabtype;
        }

        public void setTabtype(int tabtype) {
            this.tabtype = tabtype;
        }

        public String getHeadimgs() {
            return headimgs;
        }

        public void setHeadimgs(String headimgs) {
            this.headimgs = headimgs;
        }

        public String getRangetime() {
            return rangetime;
        }

        public void setRangetime(String rangetime) {
            this.rangetime = rangetime;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public int getIsover() {
            return isover;
        }

        public void setIsover(int isover) {
            this.isover = isover;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }
    }
}
