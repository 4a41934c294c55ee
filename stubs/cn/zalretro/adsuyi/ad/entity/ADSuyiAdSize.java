// Stand-in for the ADSuyi ad SDK's ad size (px; height 0 = fit the content).
package cn.zalretro.adsuyi.ad.entity;

public class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width) {
        this(width, 0);
    }

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
