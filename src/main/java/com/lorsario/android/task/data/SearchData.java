package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_KeywordRetrieval and AR_PopularRecomm: the tasks found (or recommended), under data.
 * Handed to SearchActivity in its Intent, so it and its items are Serializable.
 */
public class SearchData extends CodeData implements Serializable {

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
            private int adid;
            private String adname;
            private int apptemplate;
            private String imgurl;
            private String intro;
            private double dismoney;
            private String edition;
            private String clicklink;
            private int isexclusive;
            private int isfastaward;
            private int iswechat;

            public int getAdid() {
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

            public String getIntro() {
                return intro;
            }

            public double getDismoney() {
                return dismoney;
            }

            public String getEdition() {
                return edition;
            }

            public String getClicklink() {
                return clicklink;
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
