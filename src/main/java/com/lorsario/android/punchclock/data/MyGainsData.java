/*
 * Holds a list of ItemsBean records, each a flat set of string, double and int values read and
 * written only through plain getters and setters, with no checks or derived values. Both classes
 * implement Serializable, so Java serialization can write an instance as a whole.
 */
package com.lorsario.android.punchclock.data;

import java.io.Serializable;
import java.util.List;

public class MyGainsData implements Serializable {


    /**
     * Null until setItems is called; getItems returns this same list reference, so changes made
     * through it show in this object.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Must stay Serializable itself, because serializing the outer object with a non-empty list
     * would otherwise fail.
     */
    public static class ItemsBean implements Serializable {

        private String itime;
        private double takemoney;
        private int statuscolor;
        private String statusmsg;
        private double bringmoney;
        private int rn;

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public double getTakemoney() {
            return takemoney;
        }

        public void setTakemoney(double takemoney) {
            this.takemoney = takemoney;
        }

        public int getStatuscolor() {
            return statuscolor;
        }

        public void setStatuscolor(int statuscolor) {
            this.statuscolor = statuscolor;
        }

        public String getStatusmsg() {
            return statusmsg;
        }

        public void setStatusmsg(String statusmsg) {
            this.statusmsg = statusmsg;
        }

        public double getBringmoney() {
            return bringmoney;
        }

        public void setBringmoney(double bringmoney) {
            this.bringmoney = bringmoney;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }
    }
}
