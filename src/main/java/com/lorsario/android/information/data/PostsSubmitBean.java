package com.lorsario.android.information.data;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a picture upload ("uploadimg").
 */
public class PostsSubmitBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Addresses of the pictures uploaded, in the order sent.
         */
        private List<String> data;

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
