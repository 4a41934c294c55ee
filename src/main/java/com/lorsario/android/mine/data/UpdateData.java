package com.lorsario.android.mine.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Change_UpdateVerifyMobile (retrofit): the issue that binding the new phone goes on with, in data.
 */
public class UpdateData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String issue;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }
    }
}
