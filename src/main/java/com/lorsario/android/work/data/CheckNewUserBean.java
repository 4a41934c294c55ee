/*
 * Wraps a list of OthersBean entries, each holding two int flags; getOthers returns the stored
 * list, or null if it was never set.
 */
package com.lorsario.android.work.data;

import java.util.List;

public class CheckNewUserBean {
    /**
     * The field name is capitalised, but its accessors still use getOthers and setOthers.
     */
    private List<OthersBean> Others;

    public List<OthersBean> getOthers() {
        return Others;
    }

    public void setOthers(List<OthersBean> Others) {
        this.Others = Others;
    }

    public static class OthersBean {
        private int isnewer;
        private int isGraySheme;

        public int getIsGraySheme() {
            return isGraySheme;
        }

        public void setIsGraySheme(int isGraySheme) {
            this.isGraySheme = isGraySheme;
        }

        public int getIsnewer() {
            return isnewer;
        }

        public void setIsnewer(int isnewer) {
            this.isnewer = isnewer;
        }
    }
}
