package com.lorsario.android.fragment.newfirst.data;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a reward for a watched video or picture ad: the first item holds the reward shown.
 */
public class CallBackBean implements Serializable {
    private int status;
    private String msg;
    private List<ItemBean> item;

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

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean implements Serializable {
        private String gold;
        private String newgold;
        private String img;
        private String tname;
        private String click;

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getNewgold() {
            return newgold;
        }

        public void setNewgold(String newgold) {
            this.newgold = newgold;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }
    }
}
