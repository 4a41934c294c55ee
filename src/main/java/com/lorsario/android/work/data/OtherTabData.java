/*
 * Holds adid, awardgroup and extratype together with a select flag, all given at once through the
 * only constructor, which takes four arguments, and each one can be replaced later by its setter.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;

public class OtherTabData implements Serializable {


    /**
     * adid is a long here, while ADInfoBean and SearchData.ListBean hold it as an int, so passing
     * this value to them needs a narrowing cast.
     */
    private long adid;
    private int awardgroup;
    private int extratype;
    private boolean select;

    public OtherTabData(long adid, int awardgroup , int extratype, boolean select) {
        this.adid = adid;
        this.awardgroup = awardgroup;
        this.extratype = extratype;
        this.select = select;
    }





    public long getAdid() {
        return adid;
    }

    public void setAdid(long adid) {
        this.adid = adid;
    }

    public int getAwardgroup() {
        return awardgroup;
    }

    public void setAwardgroup(int awardgroup) {
        this.awardgroup = awardgroup;
    }

    public int getExtratype() {
        return extratype;
    }

    public void setExtratype(int extratype) {
        this.extratype = extratype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
