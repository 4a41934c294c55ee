package com.lorsario.android.withdraw.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * 提现结果(wd_Withdraw_Alipay): the texts of the success dialog.
 */
public class DrawResultBean extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String content;
        private String detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
