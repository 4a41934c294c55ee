// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served): a parsed SVGA file, kept as its source name and bytes.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final String source;
    private final byte[] data;

    SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + source + ", " + data.length + " bytes)";
    }
}
