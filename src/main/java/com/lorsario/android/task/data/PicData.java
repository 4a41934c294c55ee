package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Answer of tad_Fast_SubPicture: the name under which the server stored an uploaded picture.
 */
public class PicData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
