package com.lorsario.android.game.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class AtmosphereBean implements Serializable {

    private List<CclistBean> cclist;

    public List<CclistBean> getCclist() {
        return cclist;
    }

    public void setCclist(List<CclistBean> cclist) {
        this.cclist = cclist;
    }

    public static class CclistBean implements Serializable {

        private String headimg;
        private String title;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
