package com.lorsario.android.fragment.newplay.data;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Entertain_Activity: the play hall's floating pop-up, its first entry shown.
 */
public class UserEggsBean implements Serializable {
    private int status;
    private String msg;
    private List<ActivityFloatBean> activityFloat;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ActivityFloatBean> getActivityFloat() {
        return activityFloat;
    }

    public void setActivityFloat(List<ActivityFloatBean> activityFloat) {
        this.activityFloat = activityFloat;
    }

    public static class ActivityFloatBean implements Serializable {
        private int aid;
        private String imgurl;
        private String click;
        private int width;
        private int height;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
