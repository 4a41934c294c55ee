package com.lorsario.android.change.data;

import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;

/**
 * Change_UpdateVerifyMobile: the issue that binding the new phone goes on with.
 */
public class UpdateData extends CodeData implements Serializable {
    private String issue;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
