// Stand-in for the Calrizo ad SDK's video info: the video's URLs.
package com.calrizo.core.model;

import java.util.List;

public class VideoInfo {
    private final List<String> urlList;

    public VideoInfo(List<String> urlList) {
        this.urlList = urlList;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
