package com.lorsario.android.splash.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of NoticeChecked: the notice's type (checked, 1 must be read, 2 is an agreement to accept)
 * and its text.
 */
public class NoticeData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<CheckedBean> checked;
        private List<TextBean> text;

        public List<CheckedBean> getChecked() {
            return checked;
        }

        public void setChecked(List<CheckedBean> checked) {
            this.checked = checked;
        }

        public List<TextBean> getText() {
            return text;
        }

        public void setText(List<TextBean> text) {
            this.text = text;
        }

        public static class CheckedBean implements Serializable {
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class TextBean implements Serializable {
            private String title;
            private String content;
            private String agrurl;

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

            public String getAgrurl() {
                return agrurl;
            }

            public void setAgrurl(String agrurl) {
                this.agrurl = agrurl;
            }
        }
    }
}
