/*
 * Holds a list of ExtraListBean entries, each with title, describe and remark text plus a nested
 * list of RanklistBean rows whose four fields are all Strings. Every class implements
 * Serializable, so the whole tree can go through Java serialization as long as the List objects
 * placed in it are serializable implementations too. Getters hand back the stored references, and
 * setters replace them without copying.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class OtherChongJiData implements Serializable{


    private List<ExtraListBean> ExtraList;

    public List<ExtraListBean> getExtraList() {
        return ExtraList;
    }

    public void setExtraList(List<ExtraListBean> ExtraList) {
        this.ExtraList = ExtraList;
    }

    public static class ExtraListBean implements Serializable{


        private String title;
        private String describe;
        private String remark;

        private List<RanklistBean> ranklist;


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

        public List<RanklistBean> getRanklist() {
            return ranklist;
        }

        public void setRanklist(List<RanklistBean> ranklist) {
            this.ranklist = ranklist;
        }

        /**
         * goldmoney and showmoney are both Strings, so values come out exactly as they were set,
         * with no numeric conversion or rounding.
         */
        public static class RanklistBean implements Serializable{


            private String dlevel;

            private String require;

            private String goldmoney;


            private String showmoney;

            /**
             * Only this getter guards against null: after setShowmoney(null) it returns "", while
             * getGoldmoney, getDlevel and getRequire on the same row still return null.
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

}
