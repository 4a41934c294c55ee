/*
 * Groups five lists of MoneyInnerCommonBean items, a list of AllWorkData.AdbannerBean banners and
 * an int position. Because adlist, hotrecommend, fastlist, newlist and depthlist share one element
 * type, any code written against MoneyInnerCommonBean accepts an item from any of them.
 * Serializing this object also serializes every banner in adbanner, so AllWorkData.AdbannerBean
 * has to be Serializable too.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class MoneyInnerBean implements Serializable {


    private List<MoneyInnerCommonBean> adlist;
    private List<AllWorkData.AdbannerBean> adbanner;
    private List<MoneyInnerCommonBean> hotrecommend;
    private List<MoneyInnerCommonBean> fastlist;
    private List<MoneyInnerCommonBean> newlist;
    /**
     * 深度试玩
     */
    private List<MoneyInnerCommonBean> depthlist;

    /**
     * position has no link to any list in this class. It reads 0 until set, and nothing here
     * checks it against a list size.
     */
    private int position;

    public List<MoneyInnerCommonBean> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<MoneyInnerCommonBean> adlist) {
        this.adlist = adlist;
    }

    public List<AllWorkData.AdbannerBean> getAdbanner() {
        return adbanner;
    }

    public void setAdbanner(List<AllWorkData.AdbannerBean> adbanner) {
        this.adbanner = adbanner;
    }

    public List<MoneyInnerCommonBean> getHotrecommend() {
        return hotrecommend;
    }

    public void setHotrecommend(List<MoneyInnerCommonBean> hotrecommend) {
        this.hotrecommend = hotrecommend;
    }

    public List<MoneyInnerCommonBean> getFastlist() {
        return fastlist;
    }

    public void setFastlist(List<MoneyInnerCommonBean> fastlist) {
        this.fastlist = fastlist;
    }

    public List<MoneyInnerCommonBean> getDepthlist() {
        return depthlist;
    }

    public void setDepthlist(List<MoneyInnerCommonBean> depthlist) {
        this.depthlist = depthlist;
    }

    public List<MoneyInnerCommonBean> getNewlist() {
        return newlist;
    }

    public void setNewlist(List<MoneyInnerCommonBean> newlist) {
        this.newlist = newlist;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
