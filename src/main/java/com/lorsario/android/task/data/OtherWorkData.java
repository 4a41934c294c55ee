package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_Extra_List for a ranked award group (extratype 2): the group's heading and its
 * levels with their rewards, under data.
 */
public class OtherWorkData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ExtraInfoBean> ExtraInfo;
        private List<ExtraListBean> ExtraList;

        public List<ExtraInfoBean> getExtraInfo() {
            return ExtraInfo;
        }

        public List<ExtraListBean> getExtraList() {
            return ExtraList;
        }

        public static class ExtraInfoBean implements Serializable {
            private String title;
            private String describe;
            private String remark;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class ExtraListBean implements Serializable {
            private String levelname;
            private List<RanklistBean> ranklist;

            public String getLevelname() {
                return levelname;
            }

            public List<RanklistBean> getRanklist() {
                return ranklist;
            }

            public static class RanklistBean implements Serializable {
                private String require;
                private String dlevel;
                private String goldmoney;
                private String showmoney;

                public String getRequire() {
                    return require;
                }

                public String getDlevel() {
                    return dlevel;
                }

                public String getGoldmoney() {
                    return goldmoney;
                }

                public String getShowmoney() {
                    return showmoney;
                }
            }
        }
    }
}
