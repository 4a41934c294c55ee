/*
 * Models a data tree with three top-level lists: ADInfoBean records, AwardListBean records and
 * DialoglistBean groups. Each group holds ListBean questions, and each question holds AnaswerBean
 * answers. The beans only store values, except for four getters (pagename, checkinfo,
 * checkpicture, fileName) that turn null into an empty string; every other String getter can
 * return null. Selection state lives on each AnaswerBean through its seclect flag, which starts
 * false.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class implements Serializable. A nested bean added later without it would make
 * serializing this tree throw NotSerializableException.
 */
public class NewCpaData implements Serializable{

    private List<AwardListBean> awardList;
    /**
     * awardList is camel case, while ADInfo and Dialoglist keep capital first letters. A mapper
     * that matches keys to field names needs that exact casing. java.beans introspection names the
     * accessor properties "ADInfo", because its first two letters are capitals, and "dialoglist".
     */
    private List<ADInfoBean> ADInfo;

    private List<DialoglistBean> Dialoglist;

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

    public List<DialoglistBean> getDialoglist() {
        return Dialoglist;
    }

    /**
     * The parameter is lowercase, so it does not shadow the capitalized field, and the plain
     * assignment writes the field without needing "this.".
     */
    public void setDialoglist(List<DialoglistBean> dialoglist) {
        Dialoglist = dialoglist;
    }

    /**
     * One record of the ADInfo list. Its many int codes (hasdialog, isreaward, atype, dialog,
     * cpastatus, mtimes, dlevel, btnstatus, isfastaward, ispopwarn, retimes, tonitortimes,
     * issubmit and others) read 0 until set. Its Strings, including isopened, isreceived, adstatus
     * and times, stay null until set. displaymoney is a String here but a double in
     * JoinWorkData.ItemsBean.
     */
    public static class ADInfoBean implements Serializable {

        private String displayeggs;
        private int appurlid;
        private String displaymoney;
        private int hasdialog;
        private int apptemplate;
        private String downurl;
        private int isreaward;
        private int atype;
        private int adid;
        private String awardlevel;
        private int dialog;
        private String playremind;
        private int cpastatus;
        private int mtimes;
        private String dialogMsg;
        private String adstatus;
        private int dlevel;
        private String imgurl;
        private String adname;
        private int btnstatus;
        /**
         * isopened and isreceived are Strings, not booleans or ints. Tests on them need equals
         * with the exact text, written as a literal on the left (for example
         * "1".equals(getIsopened())) so that a null field does not throw.
         */
        private String isopened;
        private int isfastaward;
        private String periods;
        private String failMsg;
        private int ispopwarn;
        private String times;
        private int retimes;
        private int tonitortimes;
        private int issubmit;
        private String isreceived;
        /**
         * The only list inside ADInfoBean. It is null until set, and getIntrolist hands back this
         * same list, so changes made through it stay on the record.
         */
        private List<String> introlist;

        private String btmoney;//按钮上面的金币

        public String getBtmoney() {
            return btmoney;
        }
        public void setBtmoney(String btmoney) {
            this.btmoney = btmoney;
        }

        public int getIspopwarn() {
            return ispopwarn;
        }

        public void setIspopwarn(int ispopwarn) {
            this.ispopwarn = ispopwarn;
        }

        public String getPlayremind() {
            return playremind;
        }

        public void setPlayremind(String playremind) {
            this.playremind = playremind;
        }

        public int getAtype() {
            return atype;
        }

        public void setAtype(int atype) {
            this.atype = atype;
        }

        public String getAwardlevel() {
            return awardlevel;
        }

        public void setAwardlevel(String awardlevel) {
            this.awardlevel = awardlevel;
        }

        public int getMtimes() {
            return mtimes;
        }

        public void setMtimes(int mtimes) {
            this.mtimes = mtimes;
        }

        public int getHasdialog() {
            return hasdialog;
        }

        public void setHasdialog(int hasdialog) {
            this.hasdialog = hasdialog;
        }

        public String getAdstatus() {
            return adstatus;
        }

        public void setAdstatus(String adstatus) {
            this.adstatus = adstatus;
        }

        /**
         * Declared between methods. Field position does not change Java behaviour here because
         * there is no initializer, so btnmsg starts null like the other Strings; pagename further
         * down is the same.
         */
        private String btnmsg;

        public String getBtnmsg() {
            return btnmsg;
        }

        public void setBtnmsg(String btnmsg) {
            this.btnmsg = btnmsg;
        }

        public int getIsreaward() {
            return isreaward;
        }

        public void setIsreaward(int isreaward) {
            this.isreaward = isreaward;
        }

        public String getIsreceived() {
            return isreceived;
        }

        public void setIsreceived(String isreceived) {
            this.isreceived = isreceived;
        }

        public int getRetimes() {
            return retimes;
        }

        public void setRetimes(int retimes) {
            this.retimes = retimes;
        }

        public String getIsopened() {
            return isopened;
        }

        public void setIsopened(String isopened) {
            this.isopened = isopened;
        }

        public int getAppurlid() {
            return appurlid;
        }

        public void setAppurlid(int appurlid) {
            this.appurlid = appurlid;
        }

        private String pagename;

        public String getPagename() {
            // Returns "" when pagename was never set or was set to null, so callers can call
            // String methods on the result directly. The field itself still holds null, since
            // setPagename stores whatever it is given.
            return pagename == null ? "" : pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public int getIssubmit() {
            return issubmit;
        }

        public void setIssubmit(int issubmit) {
            this.issubmit = issubmit;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getDisplayeggs() {
            return displayeggs;
        }

        public void setDisplayeggs(String displayeggs) {
            this.displayeggs = displayeggs;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public List<String> getIntrolist() {
            return introlist;
        }

        public void setIntrolist(List<String> introlist) {
            this.introlist = introlist;
        }

        public int getBtnstatus() {
            return btnstatus;
        }

        public void setBtnstatus(int btnstatus) {
            this.btnstatus = btnstatus;
        }

        public int getTonitortimes() {
            return tonitortimes;
        }

        public void setTonitortimes(int tonitortimes) {
            this.tonitortimes = tonitortimes;
        }

        public int getDlevel() {
            return dlevel;
        }

        public void setDlevel(int dlevel) {
            this.dlevel = dlevel;
        }

        public int getCpastatus() {
            return cpastatus;
        }

        public void setCpastatus(int cpastatus) {
            this.cpastatus = cpastatus;
        }

        public int getDialog() {
            return dialog;
        }

        public void setDialog(int dialog) {
            this.dialog = dialog;
        }

        public String getDialogMsg() {
            return dialogMsg;
        }

        public void setDialogMsg(String dialogMsg) {
            this.dialogMsg = dialogMsg;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getDisplaymoney() {
            return displaymoney;
        }

        public void setDisplaymoney(String displaymoney) {
            this.displaymoney = displaymoney;
        }
    }

    /**
     * One record of awardList. Only getCheckinfo, getCheckpicture and getFileName replace null
     * with "". checkremark, event, note, times, days, goldmoney and iscompleted come back null
     * when unset. iscompleted is a String, so it must be compared with equals.
     */
    public static class AwardListBean implements Serializable {

        private int atype;
        private String times;
        private String days;
        private String event;
        private String goldmoney;
        private String iscompleted;
        private String note;
        private String fileName;

        private String checkremark;
        private String checkinfo;
        private String checkpicture;
        /**
         * rn is an int that reads 0 until set, and nothing in this class orders awardList by it.
         */
        private int rn;



        public String getCheckremark() {
            return checkremark;
        }

        public void setCheckremark(String checkremark) {
            this.checkremark = checkremark;
        }

        public String getCheckinfo() {
            // Because null is mapped to "", an empty result cannot tell an unset checkinfo apart
            // from one set to empty text. checkremark just above returns its raw value and can be
            // null.
            return checkinfo == null ? "" : checkinfo;
        }

        public void setCheckinfo(String checkinfo) {
            this.checkinfo = checkinfo;
        }

        public String getCheckpicture() {
            return checkpicture == null ? "" : checkpicture;
        }

        public void setCheckpicture(String checkpicture) {
            this.checkpicture = checkpicture;
        }


        /**
         * Applies the same null-to-empty rule as getCheckinfo and getCheckpicture, so callers can
         * use the result directly as a String without a null check.
         */
        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }


        public int getAtype() {
            return atype;
        }

        public void setAtype(int atype) {
            this.atype = atype;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(String goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getIscompleted() {
            return iscompleted;
        }

        public void setIscompleted(String iscompleted) {
            this.iscompleted = iscompleted;
        }
    }

    /**
     * A titled group of questions. Its list holds ListBean entries, and each ListBean holds a
     * question with its own list of AnaswerBean answers. Both lists are null until set, so walking
     * from group to question to answer needs a null check at each level.
     */
    public static class DialoglistBean implements Serializable {

        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String question;
            /**
             * The field and its accessors keep the spelling "anaswer". A mapper matching by field
             * name looks for exactly that key, so changing the spelling changes what gets filled.
             */
            private List<AnaswerBean> anaswer;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public List<AnaswerBean> getAnaswer() {
                return anaswer;
            }

            public void setAnaswer(List<AnaswerBean> anaswer) {
                this.anaswer = anaswer;
            }

            /**
             * seclect starts false and changes only through setSeclect. Each answer holds its own
             * flag, so marking one answer does not clear the others in the same list; any
             * single-choice rule has to be kept outside this class.
             */
            public static class AnaswerBean implements Serializable {

                private boolean seclect = false;
                private String context;
                /**
                 * id is a String, so ids must be compared with equals rather than ==, and a
                 * missing id is null rather than 0.
                 */
                private String id;

                public boolean isSeclect() {
                    return seclect;
                }

                public void setSeclect(boolean seclect) {
                    this.seclect = seclect;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }
            }
        }
    }
}
