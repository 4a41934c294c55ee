/*
 * Serializable holder of six values, an int idcardstatus and five strings, each with a plain
 * getter and setter and no checks.
 */
package com.lorsario.android.mycenter.data;

import java.io.Serializable;

/**
 * 用户提取金额
 */
public class ConMsgData implements Serializable {

    /**
     * An int that defaults to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int idcardstatus;
    private String challenge;
    private String content;
    /**
     * The amounts are strings, so any arithmetic needs parsing first, and a non-numeric value only
     * fails at that point.
     */
    private String goldmoney;
    private String title;
    private String redmoney;

    public int getIdcardstatus() {
        return idcardstatus;
    }

    public void setIdcardstatus(int idcardstatus) {
        this.idcardstatus = idcardstatus;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoldmoney() {
        return goldmoney;
    }

    public void setGoldmoney(String goldmoney) {
        this.goldmoney = goldmoney;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRedmoney() {
        return redmoney;
    }

    public void setRedmoney(String redmoney) {
        this.redmoney = redmoney;
    }
}
