/*
 * Pairs a contact String with a boolean check flag; the boolean accessors are isCheck and
 * setCheck, following the JavaBeans pattern for boolean properties.
 */
package com.lorsario.android.work.data;

public class InnerStatueBean {
    private String Contact;
    private boolean isCheck;

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
