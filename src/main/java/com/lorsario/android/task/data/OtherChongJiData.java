package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_Extra_List for a sprint award group (extratype 1): each sprint with its levels,
 * under data.
 */
public class OtherChongJiData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ExtraListBean> ExtraList;

        public List<ExtraListBean> getExtraList() {
            return ExtraList;
        }

        public static class ExtraListBean implements Serializable {
            private String title;
            private String describe;
            private String remark;
            private List<RanklistBean> ranklist;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getRemark() {
                return remark;
            }

            public List<RanklistBean> getRanklist() {
                return ranklist;
            }

            public static class RanklistBean implements Serializable {
                private String dlevel;
                private String require;
                private String goldmoney;
                private String showmoney;

                public String getDlevel() {
                    return dlevel;
                }

                public String getRequire() {
                    return require;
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
