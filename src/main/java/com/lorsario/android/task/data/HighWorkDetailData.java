/*
 * Holds one record as a tree of Serializable beans: HighWorkDetailData carries one DataBean, and
 * DataBean carries nine lists. Each list has its own element type, except awardList, awardList1
 * and awardList2, which all hold AwardListBean. Every method only stores or returns a field, and
 * no method calls another, so values pass through unchanged. There are two exceptions:
 * AwardListBean.getShowmoney turns null into an empty string, and ADInfoBean.getWarmtipsList turns
 * null into a fresh empty list. Several accessor names differ from the fields they reach, so code
 * that works by field name and code that works by getter name can see different names.
 */
package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds one DataBean field to whatever CodeData supplies and implements Serializable, so under Java
 * serialization the data field and the beans under it are written along with this object.
 */
public class HighWorkDetailData extends CodeData implements Serializable {
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show in this
     * object; it is null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; passing null clears it, and nothing from the old
     * DataBean is merged into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the nine list fields starts null, and no getter here substitutes an empty list, so
     * callers must check each list for null before iterating.
     */
    public static class DataBean implements Serializable {
        /**
         * Field names are kept exactly as spelled, including the leading capital in AdAwardList,
         * VipcnInfo, ADInfo and ButInfo; any code that maps by field name sees these spellings
         * rather than the getter names.
         */
        private List<AdAwardListBean> AdAwardList;
        private List<IspopoutBean> ispopout;
        private List<VipcnInfoBean> VipcnInfo;
        /**
         * awardList3 is the only award list with its own element type, AwardList3Bean, while
         * awardList, awardList1 and awardList2 share AwardListBean and so hold the same set of
         * fields.
         */
        private List<AwardList3Bean> awardList3;
        private List<AwardListBean> awardList1;
        private List<ADInfoBean> ADInfo;
        private List<AwardListBean> awardList;
        private List<AwardListBean> awardList2;
        private List<ButInfoBean> ButInfo;

        /**
         * Like every list getter in DataBean, this returns the stored list object as is, so a
         * caller that adds or removes elements changes this DataBean's contents.
         */
        public List<AdAwardListBean> getAdAwardList() {
            return AdAwardList;
        }

        public void setAdAwardList(List<AdAwardListBean> AdAwardList) {
            this.AdAwardList = AdAwardList;
        }

        public List<IspopoutBean> getIspopout() {
            return ispopout;
        }

        public void setIspopout(List<IspopoutBean> ispopout) {
            this.ispopout = ispopout;
        }

        public List<VipcnInfoBean> getVipcnInfo() {
            return VipcnInfo;
        }

        public void setVipcnInfo(List<VipcnInfoBean> VipcnInfo) {
            this.VipcnInfo = VipcnInfo;
        }

        public List<AwardList3Bean> getAwardList3() {
            return awardList3;
        }

        public void setAwardList3(List<AwardList3Bean> awardList3) {
            this.awardList3 = awardList3;
        }

        public List<AwardListBean> getAwardList1() {
            return awardList1;
        }

        public void setAwardList1(List<AwardListBean> awardList1) {
            this.awardList1 = awardList1;
        }

        public List<ADInfoBean> getADInfo() {
            return ADInfo;
        }

        public void setADInfo(List<ADInfoBean> ADInfo) {
            this.ADInfo = ADInfo;
        }

        public List<AwardListBean> getAwardList() {
            return awardList;
        }

        public void setAwardList(List<AwardListBean> awardList) {
            this.awardList = awardList;
        }

        public List<AwardListBean> getAwardList2() {
            return awardList2;
        }

        public void setAwardList2(List<AwardListBean> awardList2) {
            this.awardList2 = awardList2;
        }

        public List<ButInfoBean> getButInfo() {
            return ButInfo;
        }

        public void setButInfo(List<ButInfoBean> ButInfo) {
            this.ButInfo = ButInfo;
        }

        /**
         * Non-static inner class, so every instance holds a reference to its enclosing DataBean.
         * Code outside the class has to create one as dataBean.new AdAwardListBean(). It
         * implements Serializable.
         */
        public class AdAwardListBean implements Serializable {
            /**
             * playmemo also appears on ElistBean and AwardListBean; each bean holds its own value,
             * and none is read from the others.
             */
            private String playmemo;
            /**
             * A String here, while AwardList3Bean stores its awardgroup as an int, so comparing
             * the two needs a conversion such as Integer.parseInt, which throws on non-numeric
             * text.
             */
            private String awardgroup;
            private String groupname;
            /**
             * Elements are ElistBean, an inner class of this type, so each element is tied to the
             * AdAwardListBean instance it was created from.
             */
            private List<ElistBean> elist;

            public String getPlaymemo() {
                return playmemo;
            }

            public void setPlaymemo(String playmemo) {
                this.playmemo = playmemo;
            }

            public String getAwardgroup() {
                return awardgroup;
            }

            public void setAwardgroup(String awardgroup) {
                this.awardgroup = awardgroup;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public List<ElistBean> getElist() {
                return elist;
            }

            /**
             * Accepts ElistBean elements made from any AdAwardListBean; an element keeps the
             * enclosing instance it was created from, even when it is placed in another instance's
             * list.
             */
            public void setElist(List<ElistBean> elist) {
                this.elist = elist;
            }

            /**
             * Inner class of AdAwardListBean, so an instance is made as adAward.new ElistBean()
             * and holds a reference to that AdAwardListBean, which in turn holds its DataBean;
             * Java serialization of one ElistBean therefore also writes both enclosing objects.
             */
            public class ElistBean implements Serializable {
                private String playmemo;
                /**
                 * Apart from tasktype, which AwardListBean lacks, the fields match
                 * AwardListBean's, but showmoney is a double here and a String there, so values
                 * cannot be copied across without conversion.
                 */
                private int tasktype;
                private int moneycolor;
                private int numcolor;
                /**
                 * Int fields such as trystatus and status read as 0 when never set, so a stored 0
                 * cannot be told apart from a missing value.
                 */
                private int trystatus;
                private int status;
                private int rn;
                private int taskcolor;

                /**
                 * Numeric here, so an unset value reads as 0.0, unlike AwardListBean.getShowmoney,
                 * which reads as an empty string.
                 */
                private double showmoney;
                private String showeggs;
                private String tasktitle;

                /**
                 * Reached through getEvent and setEvent, while AwardListBean exposes the same kind
                 * of list as getEventList, so code handling both types must call different
                 * methods.
                 */
                private List<String> eventList;

                public String getPlaymemo() {
                    return playmemo;
                }

                public void setPlaymemo(String playmemo) {
                    this.playmemo = playmemo;
                }

                public int getTasktype() {
                    return tasktype;
                }

                public void setTasktype(int tasktype) {
                    this.tasktype = tasktype;
                }

                public String getTasktitle() {
                    return tasktitle;
                }

                public void setTasktitle(String tasktitle) {
                    this.tasktitle = tasktitle;
                }

                public int getNumcolor() {
                    return numcolor;
                }

                public void setNumcolor(int numcolor) {
                    this.numcolor = numcolor;
                }

                public int getMoneycolor() {
                    return moneycolor;
                }

                public void setMoneycolor(int moneycolor) {
                    this.moneycolor = moneycolor;
                }

                public int getTaskcolor() {
                    return taskcolor;
                }

                public void setTaskcolor(int taskcolor) {
                    this.taskcolor = taskcolor;
                }

                public int getRn() {
                    return rn;
                }

                public void setRn(int rn) {
                    this.rn = rn;
                }

                public List<String> getEvent() {
                    return eventList;
                }

                public void setEvent(List<String> eventList) {
                    this.eventList = eventList;
                }

                public String getShoweggs() {
                    return showeggs;
                }

                public void setShoweggs(String showeggs) {
                    this.showeggs = showeggs;
                }

                /**
                 * Returns 0.0 when never set; this primitive field has no null case.
                 */
                public double getShowmoney() {
                    return showmoney;
                }

                public void setShowmoney(double showmoney) {
                    this.showmoney = showmoney;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getTrystatus() {
                    return trystatus;
                }

                public void setTrystatus(int trystatus) {
                    this.trystatus = trystatus;
                }
            }
        }

        /**
         * isbind and isshow are ints rather than booleans and read as 0 until set, while downurl
         * and buttonname stay null until set.
         */
        public static class ButInfoBean implements Serializable {
            private String downurl;
            private int isbind;
            private int appurlid;
            private int isshow;
            private String buttonname;
            private int buttontype;

            public int getIsbind() {
                return isbind;
            }

            public void setIsbind(int isbind) {
                this.isbind = isbind;
            }

            public String getDownurl() {
                return downurl;
            }

            public void setDownurl(String downurl) {
                this.downurl = downurl;
            }

            public int getAppurlid() {
                return appurlid;
            }

            public void setAppurlid(int appurlid) {
                this.appurlid = appurlid;
            }

            public int getButtontype() {
                return buttontype;
            }

            public void setButtontype(int buttontype) {
                this.buttontype = buttontype;
            }

            public int getIsshow() {
                return isshow;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }

            public String getButtonname() {
                return buttonname;
            }

            public void setButtonname(String buttonname) {
                this.buttonname = buttonname;
            }
        }

        /**
         * Holds four String fields, each null until its setter is called; no getter supplies a
         * default.
         */
        public static class VipcnInfoBean implements Serializable {
            private String yhname;
            private String yhgzh;
            private String yhjjd;
            private String yhimg;

            public String getYhname() {
                return yhname;
            }

            public void setYhname(String yhname) {
                this.yhname = yhname;
            }

            public String getYhgzh() {
                return yhgzh;
            }

            public void setYhgzh(String yhgzh) {
                this.yhgzh = yhgzh;
            }

            public String getYhjjd() {
                return yhjjd;
            }

            public void setYhjjd(String yhjjd) {
                this.yhjjd = yhjjd;
            }

            public String getYhimg() {
                return yhimg;
            }

            public void setYhimg(String yhimg) {
                this.yhimg = yhimg;
            }
        }

        /**
         * Wraps a single int and is stored in DataBean as a list, so any number of entries is
         * allowed, including none; isshow reads as 0 when unset.
         */
        public static class IspopoutBean implements Serializable {
            private int isshow;

            public int getIsshow() {
                return isshow;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }
        }

        /**
         * Like the other element types in DataBean, it implements Serializable. adid is a long
         * here.
         */
        public static class AwardList3Bean implements Serializable {
            private int awardgroup;
            private long adid;
            private int extratype;

            public long getAdid() {
                return adid;
            }

            public void setAdid(long adid) {
                this.adid = adid;
            }

            public int getAwardgroup() {
                return awardgroup;
            }

            public void setAwardgroup(int awardgroup) {
                this.awardgroup = awardgroup;
            }

            public int getExtratype() {
                return extratype;
            }

            public void setExtratype(int extratype) {
                this.extratype = extratype;
            }
        }

        /**
         * Shared element type of awardList, awardList1 and awardList2.
         */
        public static class AwardListBean implements Serializable {
            private String playmemo;
            private String tasktitle;
            private int numcolor;
            private int moneycolor;
            private int taskcolor;
            /**
             * Kept as a String, unlike ElistBean's double showmoney; its getter never returns
             * null.
             */
            private String showmoney;
            private int rn;
            private String showeggs;
            private int status;
            private int trystatus;
            /**
             * Exposed as getEventList and setEventList, and returned as stored, so it may be null.
             */
            private List<String> eventList;
            public String getPlaymemo() {
                return playmemo;
            }

            public void setPlaymemo(String playmemo) {
                this.playmemo = playmemo;
            }

            public String getTasktitle() {
                return tasktitle;
            }

            public void setTasktitle(String tasktitle) {
                this.tasktitle = tasktitle;
            }

            public int getNumcolor() {
                return numcolor;
            }

            public void setNumcolor(int numcolor) {
                this.numcolor = numcolor;
            }

            public int getMoneycolor() {
                return moneycolor;
            }

            public void setMoneycolor(int moneycolor) {
                this.moneycolor = moneycolor;
            }

            public int getTaskcolor() {
                return taskcolor;
            }

            public void setTaskcolor(int taskcolor) {
                this.taskcolor = taskcolor;
            }

            public String getShowmoney() {
                // A null value is reported as "", so callers can display or compare it without a
                // null check, while the field itself stays null. For example, after
                // setShowmoney(null), getShowmoney() returns "" and only a later setShowmoney call
                // changes the stored value.
                if (showmoney == null) return "";
                return showmoney;
            }

            public void setShowmoney(String showmoney) {
                this.showmoney = showmoney;
            }

            public int getRn() {
                return rn;
            }

            public void setRn(int rn) {
                this.rn = rn;
            }

            public String getShoweggs() {
                return showeggs;
            }

            public void setShoweggs(String showeggs) {
                this.showeggs = showeggs;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTrystatus() {
                return trystatus;
            }

            public void setTrystatus(int trystatus) {
                this.trystatus = trystatus;
            }

            public List<String> getEventList() {
                return eventList;
            }

            public void setEventList(List<String> eventList) {
                this.eventList = eventList;
            }
        }

        /**
         * Fields are declared in several blocks among the accessors, and appSize, iosPagename and
         * pagename come after the methods that use them, which Java allows; read the whole class
         * before adding a field that may already exist.
         */
        public static class ADInfoBean implements Serializable {
            private String adname;
            private String edition;
            private int lastawardtype;
            private String moneystr;
            private String tasktime;
            private int isfastaward;
            private int hasstrategy;
            private int isexclusive;
            private int iswechat;
            public int getLastawardtype() {
                return lastawardtype;
            }

            public void setLastawardtype(int lastawardtype) {
                this.lastawardtype = lastawardtype;
            }
            private int showEggsIcon;
            /**
             * Reached through getPlaydata and setPlaydata, whose lower-case d differs from the
             * field name playData.
             */
            private String playData;

            private String errorfloatcontent;
            private String errorfloattitle;
            private int isattention;
            private int iserrorfloat;

            private String dialog;
            private String merid;
            private String playremain;
            private String displayMoney;
            private String exclusiveUrl;
            /**
             * Because of the lower-case d, the JavaBeans property derived from this method is
             * playdata, not playData.
             */
            public String getPlaydata() {
                return playData;
            }

            public void setPlaydata(String playData) {
                this.playData = playData;
            }

            public String getErrorfloattitle() {
                return errorfloattitle;
            }

            public void setErrorfloattitle(String errorfloattitle) {
                this.errorfloattitle = errorfloattitle;
            }

            public String getErrorfloatcontent() {
                return errorfloatcontent;
            }

            public void setErrorfloatcontent(String errorfloatcontent) {
                this.errorfloatcontent = errorfloatcontent;
            }

            public int getIsattention() {
                return isattention;
            }

            public void setIsattention(int isattention) {
                this.isattention = isattention;
            }

            public int getIserrorfloat() {
                return iserrorfloat;
            }

            public void setIserrorfloat(int iserrorfloat) {
                this.iserrorfloat = iserrorfloat;
            }


            public String getDialog() {
                return dialog;
            }

            public void setDialog(String dialog) {
                this.dialog = dialog;
            }

            public String getMerid() {
                return merid;
            }

            public void setMerid(String merid) {
                this.merid = merid;
            }

            public int getHasstrategy() {
                return hasstrategy;
            }

            public void setHasstrategy(int hasstrategy) {
                this.hasstrategy = hasstrategy;
            }

            public String getEdition() {
                return edition;
            }

            public void setEdition(String edition) {
                this.edition = edition;
            }

            public int getIsfastaward() {
                return isfastaward;
            }

            public void setIsfastaward(int isfastaward) {
                this.isfastaward = isfastaward;
            }

            public String getPlayremain() {
                return playremain;
            }

            public void setPlayremain(String playremain) {
                this.playremain = playremain;
            }

            public String getTasktime() {
                return tasktime;
            }

            public void setTasktime(String tasktime) {
                this.tasktime = tasktime;
            }

            public String getMoneystr() {
                return moneystr;
            }

            public void setMoneystr(String moneystr) {
                this.moneystr = moneystr;
            }

            public String getExclusiveUrl() {
                return exclusiveUrl;
            }

            public void setExclusiveUrl(String exclusiveUrl) {
                this.exclusiveUrl = exclusiveUrl;
            }

            public int getIsexclusive() {
                return isexclusive;
            }

            public void setIsexclusive(int isexclusive) {
                this.isexclusive = isexclusive;
            }

            public int getIswechat() {
                return iswechat;
            }

            public void setIswechat(int iswechat) {
                this.iswechat = iswechat;
            }

            private String iosUrlSchemes;
            private int limitStatus;
            private String imgUrl;
            private String displayEggs;
            private int adid;
            private int status;
            /**
             * Kept apart from the status field beside it; each has its own accessors and value.
             */
            private int uStatus;
            private int showBut;
            private List<String> warmtipsList;
            private List<String> descriptionList;
            private List<String> showMsg;

            public List<String> getWarmtipsList() {
                // Each read while the field is null builds a new empty ArrayList that is not
                // stored, so adding to the returned list changes nothing here. For example,
                // getWarmtipsList().add("x") followed by getWarmtipsList() still returns an empty
                // list. Once a list has been set, the stored list itself is returned and changes
                // to it do show.
                if(warmtipsList == null) return new ArrayList<>();
                return warmtipsList;
            }

            public void setWarmtipsList(List<String> warmtipsList) {
                this.warmtipsList = warmtipsList;
            }

            public String getDisplayMoney() {
                return displayMoney;
            }

            public void setDisplayMoney(String displayMoney) {
                this.displayMoney = displayMoney;
            }

            public String getAppSize() {
                return appSize;
            }

            public void setAppSize(String appSize) {
                this.appSize = appSize;
            }

            private String appSize;
            private String iosPagename;


            public String getIosPagename() {
                return iosPagename;
            }

            public void setIosPagename(String iosPagename) {
                this.iosPagename = iosPagename;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getShowEggsIcon() {
                return showEggsIcon;
            }

            public void setShowEggsIcon(int showEggsIcon) {
                this.showEggsIcon = showEggsIcon;
            }



            public int getLimitStatus() {
                return limitStatus;
            }

            public void setLimitStatus(int limitStatus) {
                this.limitStatus = limitStatus;
            }

            public String getIosUrlSchemes() {
                return iosUrlSchemes;
            }

            public void setIosUrlSchemes(String iosUrlSchemes) {
                this.iosUrlSchemes = iosUrlSchemes;
            }




            public String getPagename() {
                return pagename;
            }

            public void setPagename(String pagename) {
                this.pagename = pagename;
            }

            private String pagename;






            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getDisplayEggs() {
                return displayEggs;
            }

            public void setDisplayEggs(String displayEggs) {
                this.displayEggs = displayEggs;
            }



            public int getAdid() {
                return adid;
            }

            /**
             * Takes an int, so an adid held as a long in AwardList3Bean must be cast down before
             * it can be stored here.
             */
            public void setAdid(int adid) {
                this.adid = adid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * With the capital U, the JavaBeans property derived from this name is UStatus,
             * because a name whose first two letters are capitals keeps its case.
             */
            public int getUStatus() {
                return uStatus;
            }

            public void setUStatus(int uStatus) {
                this.uStatus = uStatus;
            }

            public int getShowBut() {
                return showBut;
            }

            public void setShowBut(int showBut) {
                this.showBut = showBut;
            }

            /**
             * Returns null when unset, with no empty-list fallback of the kind getWarmtipsList
             * has.
             */
            public List<String> getDescriptionList() {
                return descriptionList;
            }

            public void setDescriptionList(List<String> descriptionList) {
                this.descriptionList = descriptionList;
            }

            /**
             * Like getDescriptionList, returns the stored list or null.
             */
            public List<String> getShowMsg() {
                return showMsg;
            }

            public void setShowMsg(List<String> showMsg) {
                this.showMsg = showMsg;
            }
        }
    }
}
