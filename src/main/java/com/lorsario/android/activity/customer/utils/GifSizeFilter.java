package com.lorsario.android.activity.customer.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.util.Locale;

/**
 * 相册选图过滤: a picked GIF is kept only when it is at least minWidth x minHeight pixels and at
 * most maxSize bytes; any other picture passes.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        boolean gif = "image/gif".equals(options.outMimeType) || path.toLowerCase(Locale.ROOT).endsWith(".gif");
        if (!gif) {
            return true;
        }
        return options.outWidth >= minWidth && options.outHeight >= minHeight && new File(path).length() <= maxSize;
    }
}
