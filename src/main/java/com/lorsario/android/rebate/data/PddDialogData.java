/*
 * Carries a list of BaseinfoBean entries, each with two parallel groups of settings: float image,
 * type and url, and tc image, type and url. Both classes implement Serializable, so the whole
 * object can go through Java serialization with its list rows. The getters and setters only store
 * and return values.
 */
package com.lorsario.android.rebate.data;

import java.io.Serializable;
import java.util.List;

public class PddDialogData implements Serializable {

    private List<BaseinfoBean> baseinfo;

    public List<BaseinfoBean> getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(List<BaseinfoBean> baseinfo) {
        this.baseinfo = baseinfo;
    }

    /**
     * Must stay Serializable: the outer object holds a list of these, and serializing it would
     * otherwise fail with NotSerializableException.
     */
    public static class BaseinfoBean implements Serializable {
        private String floatimg;
        /**
         * The type codes are plain ints with no checks and default to 0 when unset.
         */
        private int floattype;
        private String floaturl;
        private String tcimg;
        private int tctype;
        private String tcurl;


        public String getFloatimg() {
            return floatimg;
        }

        public void setFloatimg(String floatimg) {
            this.floatimg = floatimg;
        }

        public String getFloaturl() {
            return floaturl;
        }

        public void setFloaturl(String floaturl) {
            this.floaturl = floaturl;
        }

        public int getFloattype() {
            return floattype;
        }

        public void setFloattype(int floattype) {
            this.floattype = floattype;
        }

        public String getTcimg() {
            return tcimg;
        }

        public void setTcimg(String tcimg) {
            this.tcimg = tcimg;
        }

        public String getTcurl() {
            return tcurl;
        }

        public void setTcurl(String tcurl) {
            this.tcurl = tcurl;
        }

        public int getTctype() {
            return tctype;
        }

        public void setTctype(int tctype) {
            this.tctype = tctype;
        }
    }

}
