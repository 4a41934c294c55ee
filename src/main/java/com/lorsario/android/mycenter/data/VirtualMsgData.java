/*
 * Wraps a list of one-string items behind a getter and setter. Both levels implement Serializable,
 * and items1 stays null until its setter runs.
 */
package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

public class VirtualMsgData implements Serializable {

    private List<Items1Bean> items1;

    public List<Items1Bean> getItems1() {
        return items1;
    }

    public void setItems1(List<Items1Bean> items1) {
        this.items1 = items1;
    }

    /**
     * Must stay Serializable for an outer instance holding these items to serialize.
     */
    public static class Items1Bean implements Serializable {
        private String resMsg;

        public String getResMsg() {
            return resMsg;
        }

        public void setResMsg(String resMsg) {
            this.resMsg = resMsg;
        }
    }
}
