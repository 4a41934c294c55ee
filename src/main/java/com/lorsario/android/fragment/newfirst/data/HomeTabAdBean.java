/*
 * Holds the adlist of ad entries that OtherTaskAdapter binds into task rows, one AdlistBean per
 * row. Each entry carries display text, flags and the fields used to route a tap. The flag fields
 * are plain ints that the adapter compares with 1, so any other value, including the default 0,
 * counts as off.
 */
package com.lorsario.android.fragment.newfirst.data;

import java.util.List;

public class HomeTabAdBean {
    private List<AdlistBean> adlist;

    public List<AdlistBean> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<AdlistBean> adlist) {
        this.adlist = adlist;
    }

    public static class AdlistBean {
        /**
         * An int here; OtherTaskAdapter widens it to long before launching NewCPLWorkActivity or
         * calling OtherApptemplateUtils.enterPager.
         */
        private int    adid;
        private String adname;
        private String intro;
        private String displayeggs;
        private String imgurl;
        /**
         * Selects the tap target in OtherTaskAdapter: 0 for WorkH5Activity at clicklink, 1 for
         * NewCPLWorkActivity, and any other value for OtherApptemplateUtils.enterPager.
         */
        private int    apptemplate;
        /**
         * Takes priority over isexclusive and iswechat when OtherTaskAdapter picks the one badge
         * to show.
         */
        private int    isfastaward;
        /**
         * Kept as text but parsed as an integer by OtherTaskAdapter whenever it is non-empty.
         */
        private String edition;
        private String clicklink;
        private int    iswechat;
        private int    isexclusive;
        /**
         * Concatenated into the button label as it is, so it arrives already formatted as text.
         */
        private String dismoney;

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getDisplayeggs() {
            return displayeggs;
        }

        public void setDisplayeggs(String displayeggs) {
            this.displayeggs = displayeggs;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public String getClicklink() {
            return clicklink;
        }

        public void setClicklink(String clicklink) {
            this.clicklink = clicklink;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public int getIsexclusive() {
            return isexclusive;
        }

        public void setIsexclusive(int isexclusive) {
            this.isexclusive = isexclusive;
        }

        public String getDismoney() {
            return dismoney;
        }

        public void setDismoney(String dismoney) {
            this.dismoney = dismoney;
        }
    }
}
