package com.lorsario.android.change.data;

import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;

/**
 * Entertain_EggsGiftComfirm: the pack bought, for the success dialog.
 */
public class EggBuySubmitBean extends CodeData implements Serializable {
    private String gtype;
    private String title;
    private String descript;

    public String getGtype() {
        return gtype;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }
}
