package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class EditCodeData implements Serializable {

    private long price;
    private boolean codeChecked;
    private String name;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean isCodeChecked() {
        return codeChecked;
    }

    public void setCodeChecked(boolean codeChecked) {
        this.codeChecked = codeChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EditCodeData() {
    }

    public EditCodeData(String name) {
        this.name = name;
    }
}
