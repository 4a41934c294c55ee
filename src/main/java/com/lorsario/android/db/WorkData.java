/*
 * Serializable container mapping string keys to records of app name, package-style name, numeric
 * ad id and url id. The map and its records serialize together as one object graph.
 */
package com.lorsario.android.db;

import java.io.Serializable;
import java.util.HashMap;

public class WorkData  implements Serializable {
    /**
     * Initialized empty, so getAppInfoMap never returns null unless the setter is given null. The
     * getter exposes the live map, not a copy.
     */
    private HashMap<String,AppInfo> appInfoMap = new HashMap<>();

    public HashMap<String, AppInfo> getAppInfoMap() {
        return appInfoMap;
    }

    public void setAppInfoMap(HashMap<String, AppInfo> appInfoMap) {
        this.appInfoMap = appInfoMap;
    }

    public static class AppInfo implements Serializable {

        /**
         * Takes all four values at once, but the setters below can change any of them later.
         */
        public AppInfo(String pagename, long adid, int appurlid,String appName) {
            this.pagename = pagename;
            this.adid = adid;
            this.appurlid = appurlid;
            this.appName = appName;
        }


        private String appName;
        private String pagename;
        private long adid;
        private int appurlid;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPagename() {
            return pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public long getAdid() {
            return adid;
        }

        public void setAdid(long adid) {
            this.adid = adid;
        }

        public int getAppurlid() {
            return appurlid;
        }

        public void setAppurlid(int appurlid) {
            this.appurlid = appurlid;
        }
    }
}
