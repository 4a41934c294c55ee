package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_CPA_ADInfo: a task with proof to hand in (its ad, its steps and the questions to
 * answer before it), under data.
 */
public class NewCpaData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ADInfoBean> ADInfo;
        private List<AwardListBean> awardList;
        private List<DialoglistBean> Dialoglist;

        public List<ADInfoBean> getADInfo() {
            return ADInfo;
        }

        public List<AwardListBean> getAwardList() {
            return awardList;
        }

        public List<DialoglistBean> getDialoglist() {
            return Dialoglist;
        }

        public static class ADInfoBean implements Serializable {
            private String downurl;
            private String imgurl;
            private String periods;
            private String times;
            private String displayeggs;
            private String adname;
            private int appurlid;
            private String pagename;
            private String awardlevel;
            private int mtimes;
            private int atype;
            private long retimes;
            private String adstatus;
            private String btnmsg;
            private int hasdialog;
            private int isfastaward;
            private int apptemplate;
            private List<String> introlist;

            public String getDownurl() {
                return downurl;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getPeriods() {
                return periods;
            }

            public String getTimes() {
                return times;
            }

            public String getDisplayeggs() {
                return displayeggs;
            }

            public String getAdname() {
                return adname;
            }

            public int getAppurlid() {
                return appurlid;
            }

            public String getPagename() {
                return pagename;
            }

            public String getAwardlevel() {
                return awardlevel;
            }

            public int getMtimes() {
                return mtimes;
            }

            public int getAtype() {
                return atype;
            }

            public long getRetimes() {
                return retimes;
            }

            public String getAdstatus() {
                return adstatus;
            }

            public String getBtnmsg() {
                return btnmsg;
            }

            public int getHasdialog() {
                return hasdialog;
            }

            public int getIsfastaward() {
                return isfastaward;
            }

            public int getApptemplate() {
                return apptemplate;
            }

            public List<String> getIntrolist() {
                return introlist;
            }
        }

        /**
         * One step. note holds the sample pictures (comma-separated) or the hint; fileName and
         * checkpicture the pictures handed in, one slot per sample; checkinfo the text handed in.
         */
        public static class AwardListBean implements Serializable {
            private int atype;
            private String event;
            private String goldmoney;
            private String iscompleted;
            private String note;
            private String fileName;
            private String checkinfo;
            private String checkpicture;

            public int getAtype() {
                return atype;
            }

            public String getEvent() {
                return event;
            }

            public String getGoldmoney() {
                return goldmoney;
            }

            public String getIscompleted() {
                return iscompleted;
            }

            public String getNote() {
                return note;
            }

            public String getFileName() {
                return fileName == null ? "" : fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCheckinfo() {
                return checkinfo == null ? "" : checkinfo;
            }

            public String getCheckpicture() {
                return checkpicture == null ? "" : checkpicture;
            }

            public void setCheckpicture(String checkpicture) {
                this.checkpicture = checkpicture;
            }
        }

        /**
         * The questions asked before the task is taken; each answer picked sends its id.
         */
        public static class DialoglistBean implements Serializable {
            private String title;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String question;
                private List<AnaswerBean> anaswer;

                public String getQuestion() {
                    return question;
                }

                public List<AnaswerBean> getAnaswer() {
                    return anaswer;
                }

                public static class AnaswerBean implements Serializable {
                    private boolean seclect;
                    private String context;
                    private String id;

                    public boolean isSeclect() {
                        return seclect;
                    }

                    public void setSeclect(boolean seclect) {
                        this.seclect = seclect;
                    }

                    public String getContext() {
                        return context;
                    }

                    public String getId() {
                        return id;
                    }
                }
            }
        }
    }
}
