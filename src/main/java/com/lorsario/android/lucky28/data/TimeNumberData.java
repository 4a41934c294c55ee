/*
 * Holds a code string with two int values, standard and current, all set by the single constructor
 * and replaceable through setters.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class TimeNumberData implements Serializable {
    /**
     * Arguments run code, standard, current. The two ints share a type, so swapping them compiles
     * unnoticed.
     */
    public TimeNumberData(String code, int standard, int current) {
        this.code = code;
        this.standard = standard;
        this.current = current;
    }

    private String code;

    private int standard;
    private int current;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
