/*
 * Holds a list of ad entries, each pairing a long adid with an int apptemplate. Both the outer
 * class and AdinfoBean implement Serializable. Java serialization of the outer object needs both,
 * because the list holds AdinfoBean instances.
 */
package com.lorsario.android.fragment.newfirst.data;

import java.io.Serializable;
import java.util.List;

public class ChangeData implements Serializable {
    private List<AdinfoBean> adinfo;

    public List<AdinfoBean> getAdinfo() {
        return adinfo;
    }

    public void setAdinfo(List<AdinfoBean> adinfo) {
        this.adinfo = adinfo;
    }

    public static class AdinfoBean implements Serializable {
        private long adid;
        private int  apptemplate;

        public long getAdid() {
            return adid;
        }

        public void setAdid(long adid) {
            this.adid = adid;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }
    }
}
