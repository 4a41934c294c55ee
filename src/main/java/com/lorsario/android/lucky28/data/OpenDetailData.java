/*
 * A Serializable record of one bet round, with amounts as longs, status flags as ints and text
 * fields as Strings. Each field has a plain getter and setter with no checks, so values are stored
 * exactly as the caller or a deserializer supplies them.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class OpenDetailData implements Serializable {

    /**
     * No comment documents this field. Like the other longs, it reads 0 until set.
     */
    private long gmoney_u;
    /**
     * 总下注
     */
    private long sum;
    /**
     * :是否已经下注：0：未下注，1：已下注
     */
    private int isinvest;
    /**
     * 是否已经开奖:0：未开奖，1：开奖
     */
    private int isopen;
    /**
     * 开奖期数
     */
    private String timenum;
    /**
     * 下注时间
     */
    private String ctime;
    /**
     * 单列详情
     */
    private String list;
    /**
     * :收益，已开奖需要此字段
     */
    private long revenue;
    /**
     * 开奖结果
     */
    private String openresult;

    public long getGmoney_u() {
        return gmoney_u;
    }

    public void setGmoney_u(long gmoney_u) {
        this.gmoney_u = gmoney_u;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    /**
     * The flag is a raw int, so values other than the documented 0 and 1 are accepted and returned
     * unchanged. The same holds for isinvest.
     */
    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getIsinvest() {
        return isinvest;
    }

    public void setIsinvest(int isinvest) {
        this.isinvest = isinvest;
    }

    public String getTimenum() {
        return timenum;
    }

    public void setTimenum(String timenum) {
        this.timenum = timenum;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    /**
     * Defaults to 0, so until it is set, an unopened round and a round that earned nothing read
     * the same.
     */
    public long getRevenue() {
        return revenue;
    }

    public void setRevenue(long revenue) {
        this.revenue = revenue;
    }

    public String getOpenresult() {
        return openresult;
    }

    public void setOpenresult(String openresult) {
        this.openresult = openresult;
    }
}
