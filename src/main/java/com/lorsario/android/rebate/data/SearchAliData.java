package com.lorsario.android.rebate.data;

/**
 * cps_SeachUrlNew: the Taobao search link for a keyword; islink "1" when the keyword already is a link.
 */
public class SearchAliData {

    private String url;
    private String islink;

    public String getUrl() {
        return url;
    }

    public String getIslink() {
        return islink;
    }
}
