/*
 * Parses a JSON string with Gson into a list of NewPeopleHomeBean.SupperadlistDTO read from the
 * tabadlist key. objectFromData creates a new Gson on each call, and malformed JSON makes Gson
 * throw JsonSyntaxException.
 */
package com.lorsario.android.fragment.newfirst.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewPeopleChangeBean {

    @SerializedName("tabadlist")
    private List<NewPeopleHomeBean.SupperadlistDTO> tabadlist;

    public static NewPeopleChangeBean objectFromData(String str) {

        return new Gson().fromJson(str, NewPeopleChangeBean.class);
    }

    public List<NewPeopleHomeBean.SupperadlistDTO> getTabadlist() {
        return tabadlist;
    }

    public void setTabadlist(List<NewPeopleHomeBean.SupperadlistDTO> tabadlist) {
        this.tabadlist = tabadlist;
    }

}
