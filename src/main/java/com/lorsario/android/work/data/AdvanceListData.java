package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_OfflineAdList: the tasks announced for today (sign 0) or tomorrow (sign 1), and the
 * page's title.
 */
public class AdvanceListData implements Serializable {

    private List<AdlistBean> adlist;
    private List<TitleBean> title;

    public List<AdlistBean> getAdlist() {
        return adlist;
    }

    public List<TitleBean> getTitle() {
        return title;
    }

    public static class AdlistBean implements Serializable {
        private long adid;
        private String adname;
        private String imgurl;
        private int apptemplate;
        /**
         * 0 not yet online, 1 online (playable), other values coming later.
         */
        private int status;
        private String tipmsg;
        private String buttonname;
        private int isattention;

        public long getAdid() {
            return adid;
        }

        public String getAdname() {
            return adname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public int getStatus() {
            return status;
        }

        public String getTipmsg() {
            return tipmsg;
        }

        public String getButtonname() {
            return buttonname;
        }

        public void setButtonname(String buttonname) {
            this.buttonname = buttonname;
        }

        public int getIsattention() {
            return isattention;
        }

        public void setIsattention(int isattention) {
            this.isattention = isattention;
        }
    }

    public static class TitleBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
