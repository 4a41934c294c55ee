/*
 * Holds one tier of the table built by BreakContract: an int type and the list of EggBean entries,
 * each pairing a czType with a czEggs amount.
 */
package com.lorsario.android.game.data;

import java.util.List;

/**
 * 递进蛋
 */
public class CzEggsBean {

    /**
     * -1 marks a tier whose type has not yet been set.
     */
    int type = -1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stays null until setEggsList is called; BreakContract always sets it before adding the tier
     * to its list.
     */
    List<EggBean> eggsList;

    public List<EggBean> getEggsList() {
        return eggsList;
    }

    public void setEggsList(List<EggBean> eggsList) {
        this.eggsList = eggsList;
    }

    public static class EggBean {
        /**
         * Both default to -1, so an entry the builder never assigns shows -1 rather than 0.
         */
        int czType = -1;
        long czEggs = -1;

        public int getCzType() {
            return czType;
        }

        public void setCzType(int czType) {
            this.czType = czType;
        }

        public long getCzEggs() {
            return czEggs;
        }

        public void setCzEggs(long czEggs) {
            this.czEggs = czEggs;
        }
    }
}
