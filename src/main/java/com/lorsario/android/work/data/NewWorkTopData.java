package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_Tab_Tablist as the make-money page's head reads it: the user's wide banner
 * (userinfo[0]), the two small banners (banner) and the tasks played lately (recentlist).
 */
public class NewWorkTopData implements Serializable {

    private List<UserinfoDTO> userinfo;
    private List<BannerDTO> banner;
    private List<RecentlistDTO> recentlist;

    public List<UserinfoDTO> getUserinfo() {
        return userinfo;
    }

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public List<RecentlistDTO> getRecentlist() {
        return recentlist;
    }

    public static class UserinfoDTO implements Serializable {
        private String bannerimg;
        private String bannerclick;

        public String getBannerimg() {
            return bannerimg;
        }

        public String getBannerclick() {
            return bannerclick;
        }
    }

    public static class BannerDTO implements Serializable {
        private String imgurl;
        private String click;

        public String getImgurl() {
            return imgurl;
        }

        public String getClick() {
            return click;
        }
    }

    public static class RecentlistDTO implements Serializable {
        private long adid;
        private String adname;
        private String imgurl;
        private int apptemplate;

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
    }
}
