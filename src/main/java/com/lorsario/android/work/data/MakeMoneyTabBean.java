package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_Tab_Tablist as the make-money list reads it: its tabs (data.typelist).
 */
public class MakeMoneyTabBean implements Serializable {

    private DataBean data;

    public List<TypelistBean> getTypelist() {
        return data == null ? null : data.typelist;
    }

    public static class DataBean implements Serializable {
        private List<TypelistBean> typelist;
    }

    public static class TypelistBean implements Serializable {
        private int stype;
        private String typename;
        /**
         * Not sent by the server: whether this tab is the one selected.
         */
        private boolean isChecked;

        public int getStype() {
            return stype;
        }

        public String getTypename() {
            return typename;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
