/*
 * Flat Serializable bean of twelve fields, a mix of long, int and String, with one getter and one
 * setter per field and no logic. Instances start with zeros and nulls and take values only through
 * the setters. ctime stays a String here, so any date or time arithmetic needs parsing by the
 * caller.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class CurrentOpenData implements Serializable {

    private long id;
    private String issue;
    private String ctime;
    /**
     * detailedlresult and lresult are both raw Strings. Nothing here derives one from the other,
     * so each must be set on its own.
     */
    private String detailedlresult;
    private String lresult;
    private long tmoney;
    /**
     * tmember and wmember are ints here, while IssueData's tmember is a long. Copying from there
     * into this class needs a narrowing cast that wraps above 2147483647.
     */
    private int tmember;
    private int wmember;
    private String nickname;
    private String headurl;
    private long winmoney;
    private long mymoney;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getDetailedlresult() {
        return detailedlresult;
    }

    public void setDetailedlresult(String detailedlresult) {
        this.detailedlresult = detailedlresult;
    }

    public String getLresult() {
        return lresult;
    }

    public void setLresult(String lresult) {
        this.lresult = lresult;
    }

    public long getTmoney() {
        return tmoney;
    }

    public void setTmoney(long tmoney) {
        this.tmoney = tmoney;
    }

    public int getTmember() {
        return tmember;
    }

    public void setTmember(int tmember) {
        this.tmember = tmember;
    }

    public int getWmember() {
        return wmember;
    }

    public void setWmember(int wmember) {
        this.wmember = wmember;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public long getWinmoney() {
        return winmoney;
    }

    public void setWinmoney(long winmoney) {
        this.winmoney = winmoney;
    }

    public long getMymoney() {
        return mymoney;
    }

    public void setMymoney(long mymoney) {
        this.mymoney = mymoney;
    }
}
