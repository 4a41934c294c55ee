/*
 * Wraps a Serializable list of FluxBean records, each describing one past entry with a row number,
 * names, status text, an image name, an integer type, a time and a count. The setter stores the
 * list reference given, and getFlux returns null until it is set.
 */
package com.lorsario.android.game.data;

import java.io.Serializable;
import java.util.List;

public class BreakEggRecordData implements Serializable {
    private List<FluxBean> flux;

    public List<FluxBean> getFlux() {
        return flux;
    }

    public void setFlux(List<FluxBean> flux) {
        this.flux = flux;
    }

    /**
     * Serializable so the enclosing list can be serialized along with its elements.
     */
    public static class FluxBean implements Serializable {
        /**
         * rn : 1
         * eggname : 大蛋/小蛋
         * status : 恭喜获得0.6元提现
         * img : 1.jpg
         */

        private int rn;
        private String eggname;
        /**
         * status is a String of display text, not a numeric code as it is in BreakEggData.
         */
        private String status;
        private String img;
        private int eggtype;
        /**
         * itime and eggsnum are Strings, so sorting or summing them requires parsing first; an
         * unset value is null.
         */
        private String itime;
        private String eggsnum;

        public String getEggname() {
            return eggname;
        }

        public void setEggname(String eggname) {
            this.eggname = eggname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getEggtype() {
            return eggtype;
        }

        public void setEggtype(int eggtype) {
            this.eggtype = eggtype;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEggsnum() {
            return eggsnum;
        }

        public void setEggsnum(String eggsnum) {
            this.eggsnum = eggsnum;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }
    }
}
