/*
 * Holds one contact string and a check flag, which isCheck() and setCheck read and write and which
 * starts false.
 */
package com.lorsario.android.task.data;

public class InnerStatueBean {

    private boolean isCheck;
    private String Contact;

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean  Check) {
        isCheck = Check;
    }

}
