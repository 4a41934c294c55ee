package com.lorsario.android.change.data;

import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;
import java.util.List;

/**
 * Change_IndexBanner: the banners of the exchange home page.
 */
public class BannerData extends CodeData implements Serializable {
    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public static class BannerBean implements Serializable {
        private String imgurl;
        private String click;
        private int ctype;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }
    }
}
