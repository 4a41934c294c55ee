/*
 * Holds the data for a work detail screen as a tree of plain serializable beans. The top-level
 * object keeps one list per section, and each list element is one of the nested bean types
 * declared below. The methods here store and return fields and compute nothing, except two getters
 * that substitute a default for null. Getters hand back the stored references, so a list taken
 * from a getter is the same list the bean holds. Unset object fields read as null and unset
 * numbers read as zero. Every class in the tree implements Serializable, so a populated instance
 * can be written out whole as long as each list it holds is itself serializable.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder in which every field is a list of one nested bean type. Several fields share a
 * type: awardList, awardList1 and awardList2 all hold AwardListBean elements. No list is created
 * here, so each reads as null until its setter runs.
 */
public class HighWorkDetailData implements Serializable {

    /**
     * 参与任务奖励的记录
     */
    private List<AdAwardListPayBean> AdAwardListPay;
    /**
     * Elements are AdAwardListBean, an inner class declared without static, so each element can
     * only be created with an enclosing HighWorkDetailData instance.
     */
    private List<AdAwardListBean> AdAwardList;
    /**
     * 公告语
     */
    private List<AwarddynamicBean> awarddynamic;
    /**
     * 是否显示重要弹窗
     */
    private List<IspopoutBean> ispopout;

    /**
     * 任务组信息
     */
    private List<AwardList3Bean> awardList3;

    /**
     * The field name is identical to the setter's parameter name, which is why setADInfo must
     * write through this.
     */
    private List<ADInfoBean> ADInfo;
    /***
     * 首加
     */
    private List<AwardListBean> awardList;
    /***
     * 续加
     */
    private List<AwardListBean> awardList1;
    /**
     * 补单时的上次任务未完成信息
     */
    private List<AwardListBean> awardList2;
    /**
     * 详情页的按钮
     */
    private List<ButInfoBean> ButInfo;
    /**
     * VipcnInfoBean elements start with vipdes already set to the empty string, unlike the other
     * string fields in the tree.
     */
    private List<VipcnInfoBean> VipcnInfo;


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean's data. Returns null if the setter was never called.
     */
    public List<AdAwardListPayBean> getAdAwardListPay() {
        return AdAwardListPay;
    }

    /**
     * The field starts with an upper-case letter and the parameter with a lower-case one, so the
     * bare assignment reaches the field without this.
     */
    public void setAdAwardListPay(List<AdAwardListPayBean> adAwardListPay) {
        AdAwardListPay = adAwardListPay;
    }

    public List<AwarddynamicBean> getAwarddynamic() {
        return awarddynamic;
    }

    public void setAwarddynamic(List<AwarddynamicBean> awarddynamic) {
        this.awarddynamic = awarddynamic;
    }

    /**
     * Same pattern as getAdAwardListPay: the caller gets the held list or null, and no empty list
     * is substituted.
     */
    public List<AdAwardListBean> getAdAwardList() {
        return AdAwardList;
    }

    public void setAdAwardList(List<AdAwardListBean> adAwardList) {
        AdAwardList = adAwardList;
    }

    /**
     * Each IspopoutBean carries only one int, so reading the list's entries yields nothing beyond
     * isshow values.
     */
    public List<IspopoutBean> getIspopout() {
        return ispopout;
    }

    public void setIspopout(List<IspopoutBean> ispopout) {
        this.ispopout = ispopout;
    }

    public List<VipcnInfoBean> getVipcnInfo() {
        return VipcnInfo;
    }

    public void setVipcnInfo(List<VipcnInfoBean> vipcnInfo) {
        VipcnInfo = vipcnInfo;
    }

    public List<AwardList3Bean> getAwardList3() {
        return awardList3;
    }

    public void setAwardList3(List<AwardList3Bean> awardList3) {
        this.awardList3 = awardList3;
    }

    /**
     * awardList1 shares its element type with awardList and awardList2, so code that handles one
     * AwardListBean handles items from any of the three lists.
     */
    public List<AwardListBean> getAwardList1() {
        return awardList1;
    }

    public void setAwardList1(List<AwardListBean> awardList1) {
        this.awardList1 = awardList1;
    }

    public List<ADInfoBean> getADInfo() {
        return ADInfo;
    }

    /**
     * this is required here because the parameter shadows the field. A bare ADInfo = ADInfo would
     * assign the parameter to itself and leave the field unchanged.
     */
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

    /**
     * As in setADInfo, the parameter shadows the field, so dropping this would turn the assignment
     * into a no-op.
     */
    public void setButInfo(List<ButInfoBean> ButInfo) {
        this.ButInfo = ButInfo;
    }


    /**
     * Static nested, so it can be built without an enclosing instance. It keeps the amount twice,
     * totalmoney as a long and showmoney as a String, and nothing here converts one into the
     * other, so the two can disagree if set separately.
     */
    public static class AwarddynamicBean implements Serializable {
        //descript 描述
        private String descript;
        private String headimg;
        private String nickname;
        //金额
        private long totalmoney;
        private String showmoney;

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Reads 0 when never set, because the field is a primitive long.
         */
        public long getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(long totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getShowmoney() {
            return showmoney;
        }

        public void setShowmoney(String showmoney) {
            this.showmoney = showmoney;
        }
    }

    /**
     * 用于积极愿意范账户已到账任务的
     */
    public class AdAwardListBean implements Serializable {

        /**
         * Group-level key stored as a String here, while the element-level awardgroup in
         * AdAwardListPayBean.ElistBean is an int, so matching the two needs a conversion, e.g.
         * "12" against 12.
         */
        private String awardgroup;
        private String groupname;
        private String playmemo;
        /**
         * Qualified with AdAwardListBean so it refers to this class's own ElistBean rather than
         * the AdAwardListPayBean one with the same simple name.
         */
        private List<AdAwardListBean.ElistBean> elist;

        /**
         * The group's playmemo is a separate field from each element's playmemo, and neither is
         * copied into the other.
         */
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


        /**
         * Hands back the held list or null, with no empty-list default.
         */
        public List<AdAwardListBean.ElistBean> getElist() {
            return elist;
        }

        public void setElist(List<AdAwardListBean.ElistBean> elist) {
            this.elist = elist;
        }

        /**
         * Also declared without static, so each instance needs an AdAwardListBean, which in turn
         * needs a HighWorkDetailData. Under Java serialization, writing an element also writes
         * those enclosing objects through the implicit outer reference.
         */
        public class ElistBean implements Serializable {

            private String awardeggs;
            private String awardmoney;
            private int tasktype;
            private String tasktitle;
            private String playmemo;
            private int numcolor;
            private int taskcolor;
            private int moneycolor;
            private int trystatus;
            private int rn;
            private int status;
            private List<String> eventList;
            /**
             * A double here, whereas AwardListBean and AdAwardListPayBean.ElistBean keep showmoney
             * as a String. It reads 0.0 when unset.
             */
            private double showmoney;
            //红包的提示语
            private String redmoney;


            public double getShowmoney() {
                return showmoney;
            }

            public void setShowmoney(double showmoney) {
                this.showmoney = showmoney;
            }

            /**
             * Declared between methods; field position has no effect on initialization or access
             * in Java.
             */
            private String showeggs;

            public String getShoweggs() {
                return showeggs;
            }

            public void setShoweggs(String showeggs) {
                this.showeggs = showeggs;
            }

            /**
             * tagshow and hzshow are plain strings with no default, so an unset value reads as
             * null.
             */
            private String tagshow;
            private String hzshow;

            public String getTagshow() {
                return tagshow;
            }

            public void setTagshow(String tagshow) {
                this.tagshow = tagshow;
            }

            public String getHzshow() {
                return hzshow;
            }

            public void setHzshow(String hzshow) {
                this.hzshow = hzshow;
            }

            /**
             * rn is a primitive int and reads 0 when unset, which cannot be told apart from an
             * explicit 0.
             */
            public int getRn() {
                return rn;
            }

            public void setRn(int rn) {
                this.rn = rn;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAwardeggs() {
                return awardeggs;
            }

            public void setAwardeggs(String awardeggs) {
                this.awardeggs = awardeggs;
            }

            public String getAwardmoney() {
                return awardmoney;
            }

            public void setAwardmoney(String awardmoney) {
                this.awardmoney = awardmoney;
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

            public String getPlaymemo() {
                return playmemo;
            }

            public void setPlaymemo(String playmemo) {
                this.playmemo = playmemo;
            }

            public int getNumcolor() {
                return numcolor;
            }

            public void setNumcolor(int numcolor) {
                this.numcolor = numcolor;
            }

            public int getTaskcolor() {
                return taskcolor;
            }

            public void setTaskcolor(int taskcolor) {
                this.taskcolor = taskcolor;
            }

            public int getMoneycolor() {
                return moneycolor;
            }

            public void setMoneycolor(int moneycolor) {
                this.moneycolor = moneycolor;
            }

            public int getTrystatus() {
                return trystatus;
            }

            public void setTrystatus(int trystatus) {
                this.trystatus = trystatus;
            }

            /**
             * Under JavaBeans naming these accessors form a property called event while the field
             * is eventList. The other element types use getEventList and setEventList instead.
             */
            public List<String> getEvent() {
                return eventList;
            }

            public void setEvent(List<String> eventList) {
                this.eventList = eventList;
            }

            /**
             * Unlike AwardListBean.getShowmoney, this getter substitutes nothing, so an unset
             * redmoney comes back as null.
             */
            public String getRedmoney() {
                return redmoney;
            }

            public void setRedmoney(String redmoney) {
                this.redmoney = redmoney;
            }
        }
    }

    /**
     * 用于详情页面展示详情的
     */
    public static class AdAwardListPayBean implements Serializable {
        /**
         * Static nested, with the same four group-level fields as AdAwardListBean. Its elements
         * are the static ElistBean below, so the whole group can be created without any enclosing
         * instance.
         */
        private String awardgroup;
        private String groupname;
        private String playmemo;
        private List<AdAwardListPayBean.ElistBean> elist;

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

        public String getPlaymemo() {
            return playmemo;
        }

        public void setPlaymemo(String playmemo) {
            this.playmemo = playmemo;
        }

        public List<AdAwardListPayBean.ElistBean> getElist() {
            return elist;
        }

        public void setElist(List<AdAwardListPayBean.ElistBean> elist) {
            this.elist = elist;
        }

        /**
         * Static, unlike AdAwardListBean.ElistBean, so instances carry no hidden reference to an
         * outer object and can be built on their own.
         */
        public static class ElistBean implements Serializable {
            //子任务id

            private int awardgroup;
            /**
             * redmoney is declared ahead of the other fields but behaves the same; it reads null
             * when unset.
             */
            private String redmoney;

            public String getRedmoney() {
                return redmoney;
            }

            public void setRedmoney(String redmoney) {
                this.redmoney = redmoney;
            }

            private String awardeggs;
            private String awardmoney;
            private int tasktype;
            private String tasktitle;
            private String playmemo;
            private int numcolor;
            private int taskcolor;
            private int moneycolor;
            private int trystatus;
            /**
             * grouporderid is an int present only on this element type. No other bean in the tree
             * has a matching field.
             */
            private int grouporderid;
            private String showmoney;
            private String showeggs;
            private int status;
            private int rn;
            /**
             * Each element keeps its own groupname, independent of the enclosing group's
             * groupname. Nothing here copies one into the other.
             */
            private String groupname;
            /**
             * Accessors for this field use the name getEventList and setEventList, matching the
             * field, unlike the event accessors in the other ElistBean.
             */
            private List<String> eventList;
            private String tagshow;
            private String hzshow;

            public String getTagshow() {
                return tagshow;
            }

            public void setTagshow(String tagshow) {
                this.tagshow = tagshow;
            }

            public String getHzshow() {
                return hzshow;
            }

            public void setHzshow(String hzshow) {
                this.hzshow = hzshow;
            }


            public int getRn() {
                return rn;
            }

            public void setRn(int rn) {
                this.rn = rn;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public int getMoneycolor() {
                return moneycolor;
            }

            public void setMoneycolor(int moneycolor) {
                this.moneycolor = moneycolor;
            }

            public int getTrystatus() {
                return trystatus;
            }

            public void setTrystatus(int trystatus) {
                this.trystatus = trystatus;
            }

            public int getGrouporderid() {
                return grouporderid;
            }

            public void setGrouporderid(int grouporderid) {
                this.grouporderid = grouporderid;
            }


            /**
             * A String here and a double in AdAwardListBean.ElistBean, so code that handles both
             * element types cannot read showmoney the same way.
             */
            public String getShowmoney() {
                return showmoney;
            }

            public void setShowmoney(String showmoney) {
                this.showmoney = showmoney;
            }


            /**
             * Returns an int and gives 0 when unset. The group-level awardgroup of the enclosing
             * class is a String.
             */
            public int getAwardgroup() {
                return awardgroup;
            }

            public void setAwardgroup(int awardgroup) {
                this.awardgroup = awardgroup;
            }



            public String getTasktitle() {
                return tasktitle;
            }

            public void setTasktitle(String tasktitle) {
                this.tasktitle = tasktitle;
            }

            public int getTasktype() {
                return tasktype;
            }

            public void setTasktype(int tasktype) {
                this.tasktype = tasktype;
            }

            public String getPlaymemo() {
                return playmemo;
            }

            public void setPlaymemo(String playmemo) {
                this.playmemo = playmemo;
            }

            public int getNumcolor() {
                return numcolor;
            }

            public void setNumcolor(int numcolor) {
                this.numcolor = numcolor;
            }

            public int getTaskcolor() {
                return taskcolor;
            }

            public void setTaskcolor(int taskcolor) {
                this.taskcolor = taskcolor;
            }

            public String getShoweggs() {
                return showeggs;
            }

            public void setShoweggs(String showeggs) {
                this.showeggs = showeggs;
            }

            public String getAwardmoney() {
                return awardmoney;
            }

            public void setAwardmoney(String awardmoney) {
                this.awardmoney = awardmoney;
            }

            public String getAwardeggs() {
                return awardeggs;
            }

            public void setAwardeggs(String awardeggs) {
                this.awardeggs = awardeggs;
            }

            /**
             * Returns the stored list or null, never a substituted empty list.
             */
            public List<String> getEventList() {
                return eventList;
            }

            public void setEventList(List<String> eventList) {
                this.eventList = eventList;
            }
        }
    }


    /**
     * Single element type for the awardList, awardList1 and awardList2 sections. Its fields
     * overlap with the ElistBean types but carry no awardgroup or groupname.
     */
    public static class AwardListBean implements Serializable {
        /**
         * awardeggs 领取页面对应的是否是金币奖励
         * awardmoney  领取页面对应的是否是钱
         * tasktype 子任务的类型
         * tasktitle 任务标题
         * playmemo 描述
         * trystatus 是否试玩游戏
         * rn 子任务的id
         * eventList : 任务事件
         */

        private int tasktype;
        /**
         * awardeggs and awardmoney are Strings with no default; only showmoney in this class gets
         * a null guard.
         */
        private String awardeggs;
        private String awardmoney;
        private String playmemo;
        private String tasktitle;
        /**
         * The three colour-related ints numcolor, taskcolor and moneycolor all read 0 when unset.
         */
        private int numcolor;
        private int taskcolor;
        private int moneycolor;
        private int trystatus;
        private int status;
        private int rn;
        private List<String> eventList;
        /**
         * The field itself can hold null; only its getter hides that.
         */
        private String showmoney;


        public int getTasktype() {
            return tasktype;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }

        public String getAwardeggs() {
            return awardeggs;
        }

        public void setAwardeggs(String awardeggs) {
            this.awardeggs = awardeggs;
        }

        public String getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(String awardmoney) {
            this.awardmoney = awardmoney;
        }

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
            // Returns the empty string when the field is null, so callers never see null. An unset
            // field yields "" and a set value "1.50" comes back as "1.50". The setter stores null
            // as given, so the field can be null while the getter reports "".
            return showmoney == null ? "" : showmoney;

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

        /**
         * No null guard here, unlike showmoney, so an unset showeggs comes back as null.
         */
        private String showeggs;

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

        /**
         * trystatus is a primitive int, so an unset value reads 0.
         */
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
     * Like the other nested beans in this file, it implements Serializable. Its adid is a long,
     * while ADInfoBean keeps adid as an int.
     */
    public static class AwardList3Bean implements Serializable {
        /**
         * adid is a long here but an int in ADInfoBean. Narrowing a value above 2147483647 to int
         * wraps; for example, 3000000000 becomes -1294967296.
         */
        private long adid;
        private int awardgroup;
        /**
         * extratype reads 0 when unset. No values are checked or restricted here.
         */
        private  int extratype;


        public int getExtratype() {
            return extratype;
        }

        public void setExtratype(int extratype) {
            this.extratype = extratype;
        }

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


    }


    /**
     * Static nested bean whose flags isshow, isbind and isaward are plain ints that read 0 when
     * unset. Nothing here decides what any non-zero value means.
     */
    public static class ButInfoBean implements Serializable {

        private int appurlid;
        private int buttontype;
        private int isshow;
        private String buttonname;
        /**
         * downurl is stored and returned unchanged, with no format check.
         */
        private String downurl;
        private int isbind;
        private int isaward;

        public int getIsaward() {
            return isaward;
        }

        public void setIsaward(int isaward) {
            this.isaward = isaward;
        }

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
     * Wraps a single int, so each list entry carries one isshow value that defaults to 0.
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
     * Largest bean in the tree, with fields declared among the methods rather than together. Two
     * fields are reachable through two accessor pairs each: playData through getPlaydata and
     * getPlayData, and uStatus through getuStatus and getUStatus. Writing through either name
     * changes the same value.
     */
    public static class ADInfoBean implements Serializable {

        private String edition;
        private int adid;
        private int stype;
        private String iosPagename;
        private String adname;
        private int status;
        /**
         * Read and written by both getuStatus/setuStatus and getUStatus/setUStatus.
         */
        private int uStatus;
        private int showBut;
        /**
         * showEggsIcon and showBut are ints, so their unset value reads 0.
         */
        private int showEggsIcon;
        private String hzdes;
        /**
         * hzdes, hzclick and hzfloatimg are independent strings, with no default and no
         * cross-check.
         */
        private String hzclick;
        private String hzfloatimg;

        public String getHzclick() {
            return hzclick;
        }

        public void setHzclick(String hzclick) {
            this.hzclick = hzclick;
        }

        public String getHzdes() {
            return hzdes;
        }

        public void setHzdes(String hzdes) {
            this.hzdes = hzdes;
        }

        public String getHzfloatimg() {
            return hzfloatimg;
        }

        public void setHzfloatimg(String hzfloatimg) {
            this.hzfloatimg = hzfloatimg;
        }

        //是否高赔提示
        private String highmsg;
        //高赔不符提示
        private String highmsgnew;

        public String getHighmsg() {
            return highmsg;
        }

        public void setHighmsg(String highmsg) {
            this.highmsg = highmsg;
        }

        public String getHighmsgnew() {
            return highmsgnew;
        }

        public void setHighmsgnew(String highmsgnew) {
            this.highmsgnew = highmsgnew;
        }

        /**
         * Reads a field declared further down; Java resolves fields regardless of where they
         * appear in the class.
         */
        public String getBtallmoneynew() {
            return btallmoneynew;
        }
        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }


        public void setBtallmoneynew(String btallmoneynew) {
            this.btallmoneynew = btallmoneynew;
        }

        //高赔时的继续赚的总金额
        private String btallmoneynew;
        //高赔时的继续赚的总金额
        private String btallmoney;

        public String getBtallmoney() {
            return btallmoney;
        }

        public void setBtallmoney(String btallmoney) {
            this.btallmoney = btallmoney;
        }

        /**
         * showMsg and descriptionList come back as stored, null when unset, unlike warmtipsList
         * which has a default.
         */
        private List<String> showMsg;
        private List<String> descriptionList;


        //上次任务所在哪个level
        private int lastawardtype;
        /**
         * dialog, showmoneys, exclusiveUrl, moneystr and tasktime are plain strings that read null
         * when unset.
         */
        private String  dialog;
        private String showmoneys;
        private String exclusiveUrl;
        private  String moneystr;
        private  String tasktime;
        //只是任务完成后前台显示时间用的
        private String playremain;
        /**
         * Shared by the getPlaydata/setPlaydata pair and the getPlayData/setPlayData pair.
         */
        private String playData;

        public String getDialog() {
            return dialog;
        }

        public void setDialog(String dialog) {
            this.dialog = dialog;
        }

        /**
         * Reads the same playData field as getPlayData, so the two getters always return the same
         * reference.
         */
        public String getPlaydata() {
            return playData;
        }

        /**
         * Writes the same field as setPlayData; whichever setter runs last wins.
         */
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
//注册失败异常弹窗
        private String errorfloattitle;
        /**
         * errorfloattitle, errorfloatcontent, errorfloatsubtitle, errorfloatdetail and
         * iserrorfloat are separate fields, and no method here checks one against another.
         */
        private String errorfloatcontent;

        public int getIserrorfloat() {
            return iserrorfloat;
        }

        public void setIserrorfloat(int iserrorfloat) {
            this.iserrorfloat = iserrorfloat;
        }

        //注册失败异常弹窗
        private int iserrorfloat;

        public int getLastawardtype() {
            return lastawardtype;
        }

        public void setLastawardtype(int lastawardtype) {
            this.lastawardtype = lastawardtype;
        }
        //对应高价活动是否需要点击关注获得活动
        public int getIsattention() {
            return isattention;
        }

        public void setIsattention(int isattention) {
            this.isattention = isattention;
        }
        /**
         * isattention is declared after its accessors and reads 0 when unset.
         */
        private int isattention;

        public String getMerid() {
            return merid;
        }

        public  void setMerid(String merid) {
            this.merid = merid;
        }

        /**
         * merid is a String with no default, so an unset value reads as null.
         */
        private String merid;

        //是否有攻略
        public int getHasstrategy() {
            return hasstrategy;
        }

        public void setHasstrategy(int hasstrategy) {
            this.hasstrategy = hasstrategy;
        }

        /**
         * hasstrategy reads 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int hasstrategy;




        public String getEdition() {
           return edition;
        }

        // 传入的值不会被保存
        public void setEdition(String edition) {
        }

        //抢任务
        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        /**
         * isfastaward reads 0 when unset. Its accessors sit above the declaration, which Java
         * permits.
         */
        private int isfastaward;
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

        /**
         * isexclusive and iswechat are ints with no validation, so any int value is accepted.
         */
        private int isexclusive;
        private int iswechat;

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

        /**
         * Can hold null; only the getter below supplies a default.
         */
        private List<String> warmtipsList;

        public List<String> getWarmtipsList() {

            // When the field is null, a new empty ArrayList is returned but not stored. Anything
            // added to it is lost, and the next call returns another new empty list. When two tips
            // were set, the same stored list of two is returned.
            if (this.warmtipsList == null) {
                return new ArrayList<>();
            }
            return warmtipsList;
        }

        public void setWarmtipsList(List<String> warmtipsList) {
            this.warmtipsList = warmtipsList;
        }

        private String displayMoney;
        private String appSize;

        /**
         * iosUrlSchemes and iosPagename are kept apart from pagename, so each must be set
         * separately.
         */
        private String iosUrlSchemes;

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

        /**
         * limitStatus is a primitive int, so it reads 0 until set.
         */
        private int limitStatus;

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

        /**
         * pagename is independent of iosPagename; setting one leaves the other unchanged.
         */
        private String pagename;


        public String getPagename() {
            return pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        private String imgUrl;
        private String displayEggs;

        /**
         * Second accessor pair over playData. Its result matches getPlaydata.
         */
        public String getPlayData() {
            return playData;
        }

        public void setPlayData(String playData) {
            this.playData = playData;
        }

        /**
         * errorfloatdetail has no default, so an unset value reads as null.
         */
        private String errorfloatdetail;
        public String getErrorfloatdetail() {
            return errorfloatdetail;
        }

        public void setErrorfloatdetail(String errorfloatdetail) {
            this.errorfloatdetail = errorfloatdetail;
        }

        private String errorfloatsubtitle;
        public String getErrorfloatsubtitle() {
            return errorfloatsubtitle;
        }

        public void setErrorfloatsubtitle(String errorfloatsubtitle) {
            this.errorfloatsubtitle = errorfloatsubtitle;
        }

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

        /**
         * Returns an int and gives 0 when unset. AwardList3Bean holds its adid as a long, so
         * comparing the two needs a widening or narrowing conversion.
         */
        public int getAdid() {
            return adid;
        }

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
         * Same field as getUStatus. Both names return the same value.
         */
        public int getuStatus() {
            return uStatus;
        }

        public void setuStatus(int uStatus) {
            this.uStatus = uStatus;
        }

        /**
         * Same field as getuStatus. A value set through setuStatus is returned here too.
         */
        public int getUStatus() {
            return uStatus;
        }

        public void setUStatus(int uStatus) {
            this.uStatus = uStatus;
        }

        /**
         * showBut reads 0 when unset.
         */
        public int getShowBut() {
            return showBut;
        }

        public void setShowBut(int showBut) {
            this.showBut = showBut;
        }

        /**
         * Returns the stored list or null, with no empty-list default.
         */
        public List<String> getDescriptionList() {
            return descriptionList;
        }

        public void setDescriptionList(List<String> descriptionList) {
            this.descriptionList = descriptionList;
        }



        public List<String> getShowMsg() {
            return showMsg;
        }

        public void setShowMsg(List<String> showMsg) {
            this.showMsg = showMsg;
        }
        /**
         * showmoneys is a String kept apart from the moneystr and displayMoney fields, so each is
         * set and read on its own.
         */
        public String getShowmoneys() {
            return showmoneys;
        }

        public void setShowmoneys(String showmoneys) {
            this.showmoneys = showmoneys;
        }
    }

    /**
     * Static nested bean whose fields are all Strings. Only vipdes has an initial value; the
     * others read null until set.
     */
    public static class VipcnInfoBean implements Serializable {
        private String yhimg ;
        private String yhjjd ;
        private String yhname ;
        private String yhgzh;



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

        public String getVipimgurl() {
            return vipimgurl;
        }

        public void setVipimgurl(String vipimgurl) {
            this.vipimgurl = vipimgurl;
        }

        /**
         * Declared after its accessors, which Java allows; vipimgurl reads null when unset.
         */
        private String vipimgurl;

        private String bgimgurl;

        private String desstr;
        /**
         * The initializer makes getVipdes return "" rather than null until the setter runs.
         * setVipdes(null) still stores null, after which the getter returns null.
         */
        private String vipdes = "";

        public String getBgimgurl() {
            return bgimgurl;
        }

        public void setBgimgurl(String bgimgurl) {
            this.bgimgurl = bgimgurl;
        }

        public String getDesstr() {
            return desstr;
        }

        public void setDesstr(String desstr) {
            this.desstr = desstr;
        }

        /**
         * Returns whatever was last stored, starting from the empty-string initializer.
         */
        public String getVipdes() {
            return vipdes;
        }

        public void setVipdes(String vipdes) {
            this.vipdes = vipdes;
        }

    }
}
