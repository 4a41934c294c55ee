package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_AdSpaceList: the tasks recommended under the joined-task list, under data.
 */
public class JoinRecommendData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private long adid;
            private String adname;
            private int apptemplate;
            private String imgurl;
            private String dismoney;
            private String edition;
            private int isfastaward;
            private int isexclusive;
            private int iswechat;

            public long getAdid() {
                return adid;
            }

            public String getAdname() {
                return adname;
            }

            public int getApptemplate() {
                return apptemplate;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getDismoney() {
                return dismoney;
            }

            public String getEdition() {
                return edition;
            }

            public int getIsfastaward() {
                return isfastaward;
            }

            public int getIsexclusive() {
                return isexclusive;
            }

            public int getIswechat() {
                return iswechat;
            }
        }
    }
}
