/*
 * Holds a list of gold-egg records, each with a signed amount, a description, a type, a user id
 * and a time string, which EggListAdapter displays.
 */
package com.lorsario.android.playhall.data;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the whole object can be written with Java serialization. This requires
 * RanklistBean to be Serializable as well, or writing a filled list fails with
 * NotSerializableException.
 */
public class EggsListData implements Serializable {

    private List<RanklistBean> ranklist;

    public List<RanklistBean> getRanklist() {
        return ranklist;
    }

    public void setRanklist(List<RanklistBean> ranklist) {
        this.ranklist = ranklist;
    }

    public static class RanklistBean implements Serializable {

        /**
         * Signed: EggListAdapter shows values of zero or more as gains and negative values as
         * losses.
         */
        private long goldeggs;
        private String descript;
        private String type;
        private String userid;
        /**
         * Kept as a string and shown as-is, with no parsing.
         */
        private String itime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }
    }
}
