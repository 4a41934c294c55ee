package com.lorsario.android.activity.customer.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 相册图片加载引擎, handed to Matisse.imageEngine. Matisse picks through the system's picker here,
 * which draws its own thumbnails, so it asks this engine for nothing.
 */
public class Glide4Engine implements ImageEngine {
}
