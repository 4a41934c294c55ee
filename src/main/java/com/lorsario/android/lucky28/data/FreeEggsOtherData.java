/*
 * Holds two Strings, eggs and title, with a getter and setter each. Unlike the other beans, it is
 * not Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.lorsario.android.lucky28.data;

public class FreeEggsOtherData {
    private String eggs;
    private String title;

    public String getEggs() {
        return eggs;
    }

    public void setEggs(String eggs) {
        this.eggs = eggs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
