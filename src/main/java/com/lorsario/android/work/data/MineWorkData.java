/*
 * Holds one list of AdmineBean entries, each pairing an int playnum with a headimgs string. The
 * list is null until set, its getter returns the stored list itself, and playnum reads 0 until
 * set.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class MineWorkData implements Serializable {

    private List<AdmineBean> admine;

    public List<AdmineBean> getAdmine() {
        return admine;
    }

    public void setAdmine(List<AdmineBean> admine) {
        this.admine = admine;
    }

    public static class AdmineBean implements Serializable {

        private int playnum;
        private String headimgs;

        public int getPlaynum() {
            return playnum;
        }

        public void setPlaynum(int playnum) {
            this.playnum = playnum;
        }

        public String getHeadimgs() {
            return headimgs;
        }

        public void setHeadimgs(String headimgs) {
            this.headimgs = headimgs;
        }
    }
}
