/*
 * Holds a serializable map from string keys to per-app records of five values, each of which a
 * caller can read and overwrite. Because the nested record class is also Serializable, the whole
 * map can be written out and read back as one object graph.
 */
package com.lorsario.android.db;

import java.io.Serializable;
import java.util.HashMap;

public class CPAWorkData implements Serializable {

    /**
     * Starts empty, never null. The getter hands out this same map, so callers add and remove
     * entries in place, and the setter swaps in the caller's map without copying it.
     */
    private HashMap<String, AppInfo> appInfoMap = new HashMap<>();

    public HashMap<String, AppInfo> getAppInfoMap() {
        return appInfoMap;
    }

    public void setAppInfoMap(HashMap<String, AppInfo> appInfoMap) {
        this.appInfoMap = appInfoMap;
    }

    public static class AppInfo implements Serializable {

        private String pagename;
        private long adid;
        private int dlevel;
        private int palytime;

        /**
         * Sets all five fields, including cpastatus, which is declared below. No no-arg
         * constructor is needed for Java deserialization because the first non-serializable
         * superclass is Object.
         */
        public AppInfo(String pagename, long adid, int dlevel, int palytime, int cpastatus) {
            this.pagename = pagename;
            this.adid = adid;
            this.dlevel = dlevel;
            this.palytime = palytime;
            this.cpastatus = cpastatus;
        }

        private int cpastatus;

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

        public int getDlevel() {
            return dlevel;
        }

        public void setDlevel(int dlevel) {
            this.dlevel = dlevel;
        }

        public int getPalytime() {
            return palytime;
        }

        public void setPalytime(int palytime) {
            this.palytime = palytime;
        }

        public int getCpastatus() {
            return cpastatus;
        }

        public void setCpastatus(int cpastatus) {
            this.cpastatus = cpastatus;
        }
    }
}
