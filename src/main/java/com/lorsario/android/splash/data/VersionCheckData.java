package com.lorsario.android.splash.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of VersionCheck: the newest version, its notes and download, and upgrade (0 none, 1
 * optional, 2 forced).
 */
public class VersionCheckData extends CodeData implements Serializable {
    private int v_versionid;
    private String version;
    private List<String> note;
    private int upgrade;
    private String url;
    private String packagesize;

    public int getV_versionid() {
        return v_versionid;
    }

    /**
     * The same version id, under the name util.UptateUtils reads it by.
     */
    public int getVersionid() {
        return v_versionid;
    }

    public void setV_versionid(int v_versionid) {
        this.v_versionid = v_versionid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getNote() {
        return note;
    }

    public void setNote(List<String> note) {
        this.note = note;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackagesize() {
        return packagesize;
    }

    public void setPackagesize(String packagesize) {
        this.packagesize = packagesize;
    }
}
