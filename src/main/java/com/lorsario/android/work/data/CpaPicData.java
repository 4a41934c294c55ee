package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * One picture slot of a CPA task step: the sample picture (note), the picture already uploaded
 * (checkpicture) and the one just picked on the phone (fileName, a local path).
 */
public class CpaPicData implements Serializable {

    private String note;
    private String checkpicture;
    private String fileName;

    public CpaPicData(String note, String checkpicture, String fileName) {
        this.note = note;
        this.checkpicture = checkpicture;
        this.fileName = fileName;
    }

    public String getNote() {
        return note;
    }

    public String getCheckpicture() {
        return checkpicture;
    }

    public void setCheckpicture(String checkpicture) {
        this.checkpicture = checkpicture;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
