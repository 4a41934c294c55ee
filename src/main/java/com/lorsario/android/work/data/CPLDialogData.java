/*
 * Holds the state of one dialog as four int status values and six Strings, each with a plain
 * getter and setter that store and return the value unchanged.
 */
package com.lorsario.android.work.data;

/**
 * Not Serializable, unlike award beans such as AdAwardMsg.
 */
public class CPLDialogData {

    private String gamemoney;
    private int gamestatus;
    private String taskmoney;
    private String taskgold;

    /**
     * These accessors are declared before their field; Java allows members in any order, so they
     * still use the btnomoney field declared further down.
     */
    public String getBtnomoney() {
        return btnomoney;
    }

    public void setBtnomoney(String btnomoney) {
        this.btnomoney = btnomoney;
    }

    /**
     * btnmoney and btnomoney are separate fields with separate accessors; setting one leaves the
     * other null.
     */
    private String btnmoney;
    private String btnomoney;
    private String title;
    /**
     * The status ints default to 0 until set, and no code here maps them to states.
     */
    private int taskstatus;
    private int thirdshow;
    private int btnstatus;

    public int getBtnstatus() {
        return btnstatus;
    }

    public void setBtnstatus(int btnstatus) {
        this.btnstatus = btnstatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskmoney() {
        return taskmoney;
    }

    public void setTaskmoney(String taskmoney) {
        this.taskmoney = taskmoney;
    }

    public String getTaskgold() {
        return taskgold;
    }

    public void setTaskgold(String taskgold) {
        this.taskgold = taskgold;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }



    public String getGamemoney() {
        return gamemoney;
    }

    public void setGamemoney(String gamemoney) {
        this.gamemoney = gamemoney;
    }

    public int getGamestatus() {
        return gamestatus;
    }

    public void setGamestatus(int gamestatus) {
        this.gamestatus = gamestatus;
    }
    public int getThirdshow() {
        return thirdshow;
    }

    public void setThirdshow(int thirdshow) {
        this.thirdshow = thirdshow;
    }

    public String getBtnmoney() {
        return btnmoney;
    }

    public void setBtnmoney(String btnmoney) {
        this.btnmoney = btnmoney;
    }


}
