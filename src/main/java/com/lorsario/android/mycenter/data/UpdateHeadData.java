package com.lorsario.android.mycenter.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * 上传头像的结果(MyCenter_GetHeadImg): the name the picture is stored under.
 */
public class UpdateHeadData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
