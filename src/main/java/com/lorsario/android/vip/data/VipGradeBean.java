/*
 * Holds one tier option for selection: a name, two int amounts, an int flag, tip text and a
 * checked state. All are supplied through the only constructor and can be changed later by the
 * setters.
 */
package com.lorsario.android.vip.data;

public class VipGradeBean {
    private String vipname;
    private int vipmoney;
    private int yvipmoney;
    private int isactivity;
    private String viptip;
    private boolean check;

    /**
     * The parameter order differs from the field order, and vipmoney, isactivity and yvipmoney are
     * all int, so swapped arguments still compile. For example, new VipGradeBean("a", 100, 1,
     * true, 80, "t") gives vipmoney 100, isactivity 1, yvipmoney 80.
     */
    public VipGradeBean(String vipname, int vipmoney,int isactivity, boolean check,int yvipmoney,String viptip) {
        this.vipname = vipname;
        this.vipmoney = vipmoney;
        this.isactivity=isactivity;
        this.check = check;
        this.yvipmoney=yvipmoney;
        this.viptip=viptip;
    }

    public int getYvipmoney() {
        return yvipmoney;
    }

    public void setYvipmoney(int yvipmoney) {
        this.yvipmoney = yvipmoney;
    }

    public String getViptip() {
        return viptip;
    }

    public void setViptip(String viptip) {
        this.viptip = viptip;
    }

    public int getIsactivity() {
        return isactivity;
    }

    public void setIsactivity(int isactivity) {
        this.isactivity = isactivity;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public int getVipmoney() {
        return vipmoney;
    }

    public void setVipmoney(int vipmoney) {
        this.vipmoney = vipmoney;
    }
}
