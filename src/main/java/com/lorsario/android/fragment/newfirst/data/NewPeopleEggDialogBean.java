package com.lorsario.android.fragment.newfirst.data;

import java.io.Serializable;

/**
 * Reply of NB_IndexGetEggs: which pop-up the new user sees (ctype 1/2 welfare, 3 strategy, 4 a toast, 5 the egg dialog) and its texts.
 */
public class NewPeopleEggDialogBean implements Serializable {
    private int status;
    private String msg;
    private int ctype;
    private String title;
    private String content;
    private String descript;
    private String btnname;
    private String click;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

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

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getBtnname() {
        return btnname;
    }

    public void setBtnname(String btnname) {
        this.btnname = btnname;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
