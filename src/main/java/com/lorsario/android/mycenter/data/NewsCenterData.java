package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * 消息中心(TG_MessageList): one page of notices or announcements.
 */
public class NewsCenterData implements Serializable {
    private List<MsgListBean> msglist;

    public List<MsgListBean> getMsgList() {
        return msglist;
    }

    public void setMsgList(List<MsgListBean> msglist) {
        this.msglist = msglist;
    }

    /**
     * status 0: unread; ctype says what a tap opens (clickinto).
     */
    public static class MsgListBean implements Serializable {
        private String title;
        private String message;
        private String itime;
        private int status;
        private int ctype;
        private String clickinto;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public String getClickinto() {
            return clickinto;
        }

        public void setClickinto(String clickinto) {
            this.clickinto = clickinto;
        }
    }
}
