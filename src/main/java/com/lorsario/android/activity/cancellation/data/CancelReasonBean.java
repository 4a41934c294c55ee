/*
 * Holds two lists of plain data that are read back through getters: selectable reason entries and
 * account-related info strings. Each ItimeBean carries an id, a reason text and an isChecked flag
 * that SelectCancelAdapter reads to pick the selected or unselected icon for its row.
 */
package com.lorsario.android.activity.cancellation.data;

import java.util.List;

public class CancelReasonBean {

    private List<ItimeBean> itime;

    private List<ApplyinfoBean> applyinfo;

    public List<ItimeBean> getItime() {
        return itime;
    }

    public void setItime(List<ItimeBean> itime) {
        this.itime = itime;
    }

    public List<ApplyinfoBean> getApplyinfo() {
        return applyinfo;
    }

    public void setApplyinfo(List<ApplyinfoBean> applyinfo) {
        this.applyinfo = applyinfo;
    }

    public static class ItimeBean {

        private int id;
        private String reason;

        /**
         * This is selection state, not reason data. It is false until setChecked or the data
         * source sets it, and setChecked is the only writer shown.
         */
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    /**
     * This holds the phone number and text fields used around the request, with no logic of its
     * own.
     */
    public static class ApplyinfoBean {

        /**
         * This is kept as an int rather than a boolean, so its values come from the data source
         * and are not interpreted here.
         */
        private int isapplylogout;
        private String mobileno;   //默认绑定手机号
        private String applynote;  //回显注销说明
        private String applyinfo;  //弹窗注销申请说明


        public int getIsapplylogout() {
            return isapplylogout;
        }

        public void setIsapplylogout(int isapplylogout) {
            this.isapplylogout = isapplylogout;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public String getApplyinfo() {
            return applyinfo;
        }

        public void setApplyinfo(String applyinfo) {
            this.applyinfo = applyinfo;
        }

        public String getApplynote() {
            return applynote;
        }

        public void setApplynote(String applynote) {
            this.applynote = applynote;
        }
    }
}
