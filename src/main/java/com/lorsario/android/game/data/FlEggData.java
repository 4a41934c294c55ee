/*
 * Serializable holder of progress-related fields: a long reeggs, three text fields, an int
 * progress and an int eggtype. The sample comment shows newlogoutstr empty, so blank and null both
 * need handling.
 */
package com.lorsario.android.game.data;

import java.io.Serializable;

public class FlEggData implements Serializable {


    /**
     * reeggs : 9
     * rewardstr : 烦恼离你远去
     * logoutstr : 砸蛋个数，离4元提现！
     * progress : 4
     * prostr : 0.8/4
     * eggtype : 1
     * newlogoutstr :
     */

    private long reeggs;
    private String rewardstr;
    private String logoutstr;
    /**
     * progress (an int) and prostr (text such as "0.8/4") are stored separately; neither is
     * computed from the other.
     */
    private int progress;
    private String prostr;
    /**
     * eggtype is an int defaulting to 0 when absent, which a caller cannot tell apart from a real
     * 0.
     */
    private int eggtype;
    private String newlogoutstr;

    public long getReeggs() {
        return reeggs;
    }

    public void setReeggs(long reeggs) {
        this.reeggs = reeggs;
    }

    public String getRewardstr() {
        return rewardstr;
    }

    public void setRewardstr(String rewardstr) {
        this.rewardstr = rewardstr;
    }

    public String getLogoutstr() {
        return logoutstr;
    }

    public void setLogoutstr(String logoutstr) {
        this.logoutstr = logoutstr;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getProstr() {
        return prostr;
    }

    public void setProstr(String prostr) {
        this.prostr = prostr;
    }

    public int getEggtype() {
        return eggtype;
    }

    public void setEggtype(int eggtype) {
        this.eggtype = eggtype;
    }

    public String getNewlogoutstr() {
        return newlogoutstr;
    }

    public void setNewlogoutstr(String newlogoutstr) {
        this.newlogoutstr = newlogoutstr;
    }
}
