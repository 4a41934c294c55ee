/*
 * Holds two independent lists. ExtraInfo entries carry title, describe and remark text plus an
 * isshow int, and ExtraList entries carry a level name and RanklistBean rows. The rank rows match
 * those in OtherChongJiData field for field, but they are separate classes, so one cannot be
 * assigned to the other. All classes implement Serializable, and each getter returns the stored
 * reference, so callers share the same lists.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class OtherWorkData implements Serializable{

    private List<ExtraInfoBean> ExtraInfo;
    private List<ExtraListBean> ExtraList;

    public List<ExtraInfoBean> getExtraInfo() {
        return ExtraInfo;
    }

    public void setExtraInfo(List<ExtraInfoBean> ExtraInfo) {
        this.ExtraInfo = ExtraInfo;
    }

    public List<ExtraListBean> getExtraList() {
        return ExtraList;
    }

    public void setExtraList(List<ExtraListBean> ExtraList) {
        this.ExtraList = ExtraList;
    }

    public static class ExtraListBean implements Serializable{

        private String levelname;
        private List<RanklistBean> ranklist;

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public List<RanklistBean> getRanklist() {
            return ranklist;
        }

        public void setRanklist(List<RanklistBean> ranklist) {
            this.ranklist = ranklist;
        }

        /**
         * All four fields are Strings and start as null.
         */
        public static class RanklistBean implements Serializable{

            private String require;
            private String dlevel;
            private String goldmoney;
            private String showmoney;



            /**
             * Only this getter turns null into "", so an unset showmoney displays as empty while
             * getGoldmoney on the same row still returns null.
             */
            public String getShowmoney() {
                return showmoney==null? "":showmoney;
            }

            public void setShowmoney(String showmoney) {
                this.showmoney = showmoney;
            }

            public String getDlevel() {
                return dlevel;
            }

            public void setDlevel(String dlevel) {
                this.dlevel = dlevel;
            }

            public String getRequire() {
                return require;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public String getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(String goldmoney) {
                this.goldmoney = goldmoney;
            }
        }
    }

    public static class ExtraInfoBean implements Serializable{
        private String title;
        private String describe;
        private String remark;
        /**
         * isshow defaults to 0 when never set; the class attaches no meaning or check to its
         * value.
         */
        private int isshow;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }
    }
}
