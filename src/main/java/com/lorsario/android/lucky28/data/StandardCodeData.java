/*
 * Describes one code with a name, odds text, enabled and writable flags, a price and a selection
 * state. The constructor sets everything except codeSelect, which starts false and changes only
 * through setCodeSelect.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class StandardCodeData implements Serializable {
    public boolean isCodeSelect() {
        return codeSelect;
    }

    public void setCodeSelect(boolean codeSelect) {
        this.codeSelect = codeSelect;
    }

    /**
     * The two booleans sit next to each other, so passing them in swapped order still compiles.
     */
    public StandardCodeData(String name, String odds, boolean isEabled, boolean isCanWrite, long price) {
        this.name = name;
        this.odds = odds;
        this.isEabled = isEabled;
        this.isCanWrite = isCanWrite;
        this.price = price;
    }

    private String name;
    /**
     * Odds are kept as text, so any arithmetic on them needs parsing first.
     */
    private String odds;
    private boolean isEabled;
    private boolean isCanWrite;
    private boolean codeSelect;

    private long price;

    public boolean isCanWrite() {
        return isCanWrite;
    }

    /**
     * Setters drop the is prefix while getters keep it.
     */
    public void setCanWrite(boolean canWrite) {
        isCanWrite = canWrite;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public boolean isEabled() {
        return isEabled;
    }

    public void setEabled(boolean eabled) {
        isEabled = eabled;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
