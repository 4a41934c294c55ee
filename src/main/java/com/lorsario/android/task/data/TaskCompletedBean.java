package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_CompletedAdlist: a page of the tasks the user has finished, under data.
 */
public class TaskCompletedBean extends CodeData implements Serializable {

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
            private String adname;
            private String imgurl;
            private String event;
            private String getmoney;
            private String edition;
            private int isexclusive;
            private int isfastaward;
            private int iswechat;

            public String getAdname() {
                return adname;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getEvent() {
                return event;
            }

            public String getGetmoney() {
                return getmoney;
            }

            public String getEdition() {
                return edition;
            }

            public int getIsexclusive() {
                return isexclusive;
            }

            public int getIsfastaward() {
                return isfastaward;
            }

            public int getIswechat() {
                return iswechat;
            }
        }
    }
}
