/*
 * Serializable bean holding a single long goldeggs value, which reads as 0 until setGoldeggs is
 * called.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class AddEggsData implements Serializable {

    private long goldeggs;

    public long getGoldeggs() {
        return goldeggs;
    }

    public void setGoldeggs(long goldeggs) {
        this.goldeggs = goldeggs;
    }
}
