package com.lorsario.android.activity.customer.data;

import java.util.List;

public class FeedBackRecordBean {
    private List<ListBean> list;
    public List<ListBean> getList() {
        return list;
    }
    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public static class ListBean {
        private String type;
        public String getType() {
            return type;
        }
        public void setType(String type) {
            this.type = type;
        }
        private String description;
        public String getDescription() {
            return description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        private String itime;
        public String getItime() {
            return itime;
        }
        public void setItime(String itime) {
            this.itime = itime;
        }
        private String status;
        public String getStatus() {
            return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        private int state;
        public int getState() {
            return state;
        }
        public void setState(int state) {
            this.state = state;
        }
        private int hasreply;
        public int getHasreply() {
            return hasreply;
        }
        public void setHasreply(int hasreply) {
            this.hasreply = hasreply;
        }
        private String replybtn;
        public String getReplybtn() {
            return replybtn;
        }
        public void setReplybtn(String replybtn) {
            this.replybtn = replybtn;
        }
        private int noticecnt;
        public int getNoticecnt() {
            return noticecnt;
        }
        public void setNoticecnt(int noticecnt) {
            this.noticecnt = noticecnt;
        }
    }

}
