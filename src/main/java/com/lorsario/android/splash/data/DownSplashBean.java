package com.lorsario.android.splash.data;

import com.lorsario.android.login.data.CodeData;

/**
 * Reply of HomePageLoding: the picture for the next start's splash screen (url) and its version
 * (datetime), which the main screen downloads when it is new.
 */
public class DownSplashBean extends CodeData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String datetime;
        private String url;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
