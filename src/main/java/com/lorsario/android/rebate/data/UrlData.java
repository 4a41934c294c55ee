/*
 * Holds a searchurl list of SearchurlBean entries, each keeping five forms of a link as plain
 * strings: url, short_url, mobile_short_url, schema_url and openUrl. Both classes implement
 * Serializable, so the object and its rows can be serialized together. The accessors store and
 * return values without checking them.
 */
package com.lorsario.android.rebate.data;

import java.io.Serializable;
import java.util.List;

public class UrlData implements Serializable {

    private List<SearchurlBean> searchurl;

    public List<SearchurlBean> getSearchurl() {
        return searchurl;
    }

    public void setSearchurl(List<SearchurlBean> searchurl) {
        this.searchurl = searchurl;
    }

    public static class SearchurlBean implements Serializable {

        /**
         * Any of these may be null when unset; nothing here validates them or picks between them,
         * so callers choose which form to open.
         */
        private String mobile_short_url;
        private String openUrl;
        private String schema_url;
        private String short_url;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }

        public String getSchema_url() {
            return schema_url;
        }

        public void setSchema_url(String schema_url) {
            this.schema_url = schema_url;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }
    }
}
