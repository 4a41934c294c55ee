package com.lorsario.android.information.data;

import java.io.Serializable;

/**
 * The answer to a like ("addupvote").
 */
public class ThumbsBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * The post's likes after this one.
         */
        private long data;

        public long getData() {
            return data;
        }

        public void setData(long data) {
            this.data = data;
        }
    }
}
