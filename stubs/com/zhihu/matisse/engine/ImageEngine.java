// Stand-in for Matisse's ImageEngine (library not served). The stand-in Matisse hands picking to the system's picker, which draws its own thumbnails, so an engine is only carried along.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
