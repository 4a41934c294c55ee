/*
 * Holds an exchange order list as items1. Each entry carries five Strings: a send order, a result
 * message, a button name, a title and an image path. Both the outer class and Items1Bean implement
 * Serializable, so the whole object can go through Java serialization.
 */
package com.lorsario.android.activity.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 兑换列表
 */
public class ExchangeListOrderData implements Serializable {

    /**
     * Java serialization includes the elements of items1, because Items1Bean
     * implements Serializable.
     */
    private List<Items1Bean> items1;

    /**
     * Returns the stored list itself, so changes made through it change this object. It is null
     * until setItems1 is called.
     */
    public List<Items1Bean> getItems1() {
        return items1;
    }

    public void setItems1(List<Items1Bean> items1) {
        this.items1 = items1;
    }

    /**
     * All five fields start as null and take whatever strings are set, with no checks.
     */
    public static class Items1Bean implements Serializable {
        private String sendorder;
        private String resMsg;
        private String btnname;
        private String title;
        private String imgpath;

        public String getSendorder() {
            return sendorder;
        }

        public void setSendorder(String sendorder) {
            this.sendorder = sendorder;
        }

        public String getResMsg() {
            return resMsg;
        }

        public void setResMsg(String resMsg) {
            this.resMsg = resMsg;
        }

        public String getBtnname() {
            return btnname;
        }

        public void setBtnname(String btnname) {
            this.btnname = btnname;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
