/*
 * Holds a contact string paired with an int drawid; the constructor sets both, and the setters can
 * replace them later.
 */
package com.lorsario.android.activity.customer.data;

public class CostomerOptionBean {
    private String contact;
    private int drawid;

    public CostomerOptionBean(String contact, int drawid) {
        this.contact = contact;
        this.drawid = drawid;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getDrawid() {
        return drawid;
    }

    public void setDrawid(int drawid) {
        this.drawid = drawid;
    }
}
