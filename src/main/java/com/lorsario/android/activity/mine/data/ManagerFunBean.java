/*
 * Holds the parsed result of the function list request: two lists of FunctionBean and a list of
 * Userinfo. Each field has a plain getter and setter with no checks. The getters return the stored
 * lists themselves.
 */
package com.lorsario.android.activity.mine.data;

import java.util.List;

public class ManagerFunBean {


    private List<FunctionBean> myfunction;
    private List<FunctionBean> otherfunction;
    private List<Userinfo> userinfo;

    public List<ManagerFunBean.FunctionBean> getMyfunction() {
        return myfunction;
    }

    public void setMyfunction(List<FunctionBean> myfunction) {
        this.myfunction = myfunction;
    }

    public List<ManagerFunBean.FunctionBean> getOtherfunction() {
        return otherfunction;
    }

    public void setOtherfunction(List<FunctionBean> otherfunction) {
        this.otherfunction = otherfunction;
    }

    public List<Userinfo> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<Userinfo> userinfo) {
        this.userinfo = userinfo;
    }


    /**
     * Carries only a chatstatus int; nothing shown here reads or interprets it.
     */
    public static class Userinfo {
        private int chatstatus;

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
        }
    }

    /**
     * One tile's data. The adapters read hide for icon visibility and background, and
     * MineManagerAdapter treats fid 99 specially and allows edit-mode deletion only when isedit is
     * 1. The click string is passed to the host listeners untouched.
     */
    public static class FunctionBean  {
        private boolean hide;
        private int fid;
        private String fname;
        private String imgurl;
        private int isedit;
        private String click;

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getIsedit() {
            return isedit;
        }

        public void setIsedit(int isedit) {
            this.isedit = isedit;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }
    }
}
