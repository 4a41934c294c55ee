package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * Answer of tad_Fast_SubPicture: the name under which the server stored the uploaded picture.
 */
public class PicData implements Serializable {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
