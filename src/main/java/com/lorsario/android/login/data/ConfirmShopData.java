/*
 * Serializable holder for a list of display items, each with a title, two description strings and
 * an image path. Both the outer class and the nested Items1Bean implement Serializable, so the
 * whole object can go through Java serialization as long as the list implementation is
 * serializable too.
 */
package com.lorsario.android.login.data;

import java.io.Serializable;
import java.util.List;

public class ConfirmShopData implements Serializable {


    /**
     * Stays null until setItems1 is called. The getter returns the same list reference, so a
     * caller that edits that list changes this object.
     */
    private List<Items1Bean> items1;

    public List<Items1Bean> getItems1() {
        return items1;
    }

    public void setItems1(List<Items1Bean> items1) {
        this.items1 = items1;
    }

    /**
     * A plain bean with a getter and setter per field, and no validation.
     */
    public static class Items1Bean implements Serializable {
        private String descript;
        private String title;
        private String newdescript;
        private String imgpath;

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNewdescript() {
            return newdescript;
        }

        public void setNewdescript(String newdescript) {
            this.newdescript = newdescript;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
